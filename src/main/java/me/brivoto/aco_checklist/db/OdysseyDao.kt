package me.brivoto.aco_checklist.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

/**
 * Each entity type follows the same upsert pattern: an IGNORE insert returns -1 on conflict, and a
 * targeted update then refreshes only the content columns. Check state such as isChecked or flag
 * is never in those updates, so re-seeding data keeps the user's progress.
 */
@Dao
interface OdysseyDao {

    /**
     * Room re-runs this query and emits a new list after every write to mainquest, so collectors
     * see check changes without asking again.
     */
    @Query("SELECT * FROM mainquest")
    fun allMain(): Flow<List<MainQuest>>

    /**
     * For no rows Room returns an empty list, not null.
     */
    @Query("SELECT * FROM mainquest")
    suspend fun allMainList(): List<MainQuest>?

    @Query("SELECT * FROM mainquest where rowId = :id")
    suspend fun getMain(id: Int): MainQuest?

    @Query("SELECT * FROM mainquest where rowId = :id")
    fun getMainFlow(id: Int): Flow<MainQuest?>

    /**
     * IGNORE makes a conflicting insert a no-op that returns -1 instead of throwing; the upsert
     * helpers rely on that value.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertMainQuest(mainQuest: MainQuest): Long

    // Inserts the row, or updates it in place when a row with the same id already exists
    suspend fun upsertMainQuest(mainQuest: MainQuest) {
        // -1 means the insert was skipped because of a conflict, so the existing row is updated
        // instead. Any other value is the new row's id and needs no follow-up.
        if (insertMainQuest(mainQuest) == -1L) {
            // Only name is rewritten, so the stored flag survives the upsert. The insert and the
            // update run as two separate statements.
            updateMainQuest(mainQuest.rowId, mainQuest.name)
        }
    }

    /**
     * Matches by rowId; when no row has that id, nothing changes and no error is raised.
     */
    @Query("Update mainquest SET name = :name WHERE rowId = :rowId")
    suspend fun updateMainQuest(rowId: Int, name: String)

    @Query("DELETE FROM mainquest WHERE rowId=:id")
    suspend fun deleteById(id: Int)

    /**
     * No WHERE clause, so every main quest gets the same flag.
     */
    @Query("UPDATE mainquest SET flag = :flag")
    suspend fun updateAllFlags(flag: Boolean)

    @Query("UPDATE mainquest SET flag = :checked WHERE rowId = :id")
    suspend fun setCheckedMainById(id: Int, checked: Boolean)

    /**
     * Same IGNORE contract as insertMainQuest: -1 on conflict.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertLegacyQuest(quest: LegacyQuest): Long

    /**
     * Inserts the row or, on conflict, rewrites name, episode and type for the same rowId.
     * isChecked and location are left as stored.
     */
    suspend fun upsertLegacyQuest(legacyQuest: LegacyQuest) {
        if (insertLegacyQuest(legacyQuest) == -1L) {
            updateLegacyQuest(legacyQuest.rowId, legacyQuest.name, legacyQuest.episode, legacyQuest.type)
        }
    }

    @Query("SELECT * FROM legacyquests")
    fun listLegacyQuests(): Flow<List<LegacyQuest>>

    @Query("SELECT * FROM legacyquests WHERE episode = :episode")
    fun listEpisodeQuests(episode: Int): Flow<List<LegacyQuest>>

    @Query("SELECT * FROM legacyquests WHERE location = :location")
    fun listLocationQuests(location: Int): Flow<List<LegacyQuest>>

    @Query("SELECT * FROM legacyquests WHERE rowId = :id")
    fun getLegacyQuestFlow(id: Int): Flow<LegacyQuest?>

    /**
     * BETWEEN is inclusive at both ends. For example, from = 1 and to = 10 covers ids 1 through
     * 10. When from > to, no rows match.
     */
    @Query("SELECT * FROM legacyquests WHERE rowId BETWEEN :from AND :to")
    fun listLegacyRange(from: Int, to: Int): Flow<List<LegacyQuest>>

    /**
     * Room expands the array into one bind parameter per element. An empty array gives an empty IN
     * list, so no rows match.
     */
    @Query("SELECT * FROM legacyquests WHERE episode = :episode AND type IN (:types)")
    fun listLegacyEpisodeTypes(episode: Int, types: IntArray): Flow<List<LegacyQuest>>

    @Query("SELECT * FROM legacyquests WHERE episode IN (:episodes) AND type IN (:types)")
    fun listLegacyEpisodesTypes(episodes: IntArray, types: IntArray): Flow<List<LegacyQuest>>

    /**
     * Booleans are stored as 0/1. Pass booleanArrayOf(false, true) for every quest of the episode,
     * or a single value to filter by state.
     */
    @Query("SELECT * FROM legacyquests WHERE episode = :episode AND isChecked IN (:checked)")
    fun listLegacyEpisodeChecked(episode: Int, checked: BooleanArray): Flow<List<LegacyQuest>>

    @Query("SELECT * FROM legacyquests")
    suspend fun getAllLegacyQuests(): List<LegacyQuest>

    /**
     * Emits null when no row has this id.
     */
    @Query("SELECT * FROM legacyquests WHERE rowId = :id")
    suspend fun getLegacyQuest(id: Int): LegacyQuest?

    @Query("SELECT * FROM legacyquests WHERE name = :name")
    suspend fun getLegacyQuestByName(name: String): LegacyQuest?

    @Query("SELECT * FROM legacyquests WHERE name = :name AND isChecked IN (:checked)")
    suspend fun getLegacyQuestsByNameChecked(name: String, checked: BooleanArray): List<LegacyQuest>

    /**
     * Both lists must be non-empty to get any rows.
     */
    @Query("SELECT * FROM legacyquests WHERE episode IN (:episodes) AND isChecked IN (:checked)")
    suspend fun getLegacyEpisodesChecked(episodes: IntArray, checked: BooleanArray): List<LegacyQuest>

    @Query("DELETE FROM legacyquests WHERE rowId = :id")
    suspend fun deleteLegacyQuest(id: Int)

    @Query("DELETE FROM legacyquests")
    suspend fun deleteAllLegacyQuests()

    /**
     * Leaves isChecked and location untouched.
     */
    @Query("Update legacyquests SET name = :name, episode = :episode, type = :type WHERE rowId = :rowId")
    suspend fun updateLegacyQuest(rowId: Int, name: String, episode: Int, type: Int)

    /**
     * Every listed id gets the same name.
     */
    @Query("Update legacyquests SET name = :name WHERE rowId IN (:ids)")
    suspend fun renameLegacyQuests(ids: IntArray, name: String)

    @Query("Update legacyquests SET isChecked = :checked WHERE episode = :episode")
    suspend fun setCheckedEpisode(episode: Int, checked: Boolean)

    @Query("Update legacyquests SET isChecked = :checked WHERE location = :location")
    suspend fun setCheckedLocation(location: Int, checked: Boolean)

    @Query("Update legacyquests SET isChecked = :checked WHERE rowId = :id")
    suspend fun setCheckedLegacyById(id: Int, checked: Boolean)

    @Query("Update legacyquests SET isChecked = :checked WHERE rowId IN (:ids)")
    suspend fun setCheckedLegacyByIds(ids: IntArray, checked: Boolean)

    /**
     * Unchecks every legacy quest, with no filter.
     */
    @Query("Update legacyquests SET isChecked = 0")
    suspend fun clearChecked()

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertFateQuest(quest: FateQuest): Long

    /**
     * Upsert that rewrites name and type on conflict and keeps isChecked.
     */
    suspend fun upsertFateQuest(fateQuest: FateQuest) {
        if (insertFateQuest(fateQuest) == -1L) {
            // The episode column is not part of this update.
            updateFateQuest(fateQuest.rowId, fateQuest.name, fateQuest.type)
        }
    }

    @Query("Update fatequests SET name = :name, type = :type WHERE rowId = :rowId")
    suspend fun updateFateQuest(rowId: Int, name: String, type: Int)

    @Query("SELECT * FROM fatequests")
    fun listFateQuest(): Flow<List<FateQuest>>

    @Query("SELECT * FROM fatequests WHERE type = :type")
    fun listFateTypeQuests(type: Int): Flow<List<FateQuest>>

    @Query("SELECT * FROM fatequests WHERE rowId = :id")
    fun getFateQuestFlow(id: Int): Flow<FateQuest?>

    @Query("SELECT * FROM fatequests WHERE type = :type AND isChecked IN (:checked)")
    fun listFateTypeChecked(type: Int, checked: BooleanArray): Flow<List<FateQuest>>

    @Query("SELECT * FROM fatequests")
    suspend fun getAllFateQuests(): List<FateQuest>

    @Query("SELECT * FROM fatequests WHERE rowId = :id")
    suspend fun getFateQuest(id: Int): FateQuest?

    @Query("SELECT * FROM fatequests WHERE name = :name")
    suspend fun getFateQuestByName(name: String): FateQuest?

    @Query("DELETE FROM fatequests WHERE rowId = :id")
    suspend fun deleteFateQuest(id: Int)

    @Query("DELETE FROM fatequests")
    suspend fun deleteAllFateQuests()

    @Query("Update fatequests SET isChecked = :checked WHERE type = :type")
    suspend fun setCheckedQuestType(type: Int, checked: Boolean)

    @Query("Update fatequests SET isChecked = :checked WHERE episode = :episode")
    suspend fun setCheckedFate(episode: Int, checked: Boolean)

    @Query("Update fatequests SET isChecked = :checked WHERE rowId = :id")
    suspend fun setCheckedFateById(id: Int, checked: Boolean)

    @Query("Update fatequests SET isChecked = :checked WHERE rowId IN (:ids)")
    suspend fun setCheckedFateByIds(ids: IntArray, checked: Boolean)

    /**
     * Unchecks every fate quest, with no filter.
     */
    @Query("Update fatequests SET isChecked = 0")
    suspend fun resetAll()

    @Query("SELECT * FROM legendaryCollectibles")
    suspend fun allLegacyItems(): List<LegendaryCollectible>?

    @Query("SELECT * FROM legendaryCollectibles where rowId = :id")
    suspend fun getLegacyItem(id: Int): LegendaryCollectible?

    @Query("SELECT * FROM legendaryCollectibles where name = :name")
    suspend fun getLegacyItem(name: String): LegendaryCollectible?

    @Query("SELECT * FROM legendaryCollectibles WHERE rowId IN (:ids)")
    suspend fun getLegendaryByIds(ids: IntArray): List<LegendaryCollectible>

    @Query("SELECT * FROM legendaryCollectibles WHERE dlc = :dlc AND type IN (:types)")
    suspend fun getLegendaryDlcTypes(dlc: Int, types: IntArray): List<LegendaryCollectible>

    @Query("SELECT * FROM legendaryCollectibles WHERE dlc IN (:dlcs) AND type IN (:types)")
    suspend fun getLegendaryDlcsTypes(dlcs: IntArray, types: IntArray): List<LegendaryCollectible>

    @Query("SELECT * FROM legendaryCollectibles WHERE type = :type")
    fun listLegendaryType(type: Int): Flow<List<LegendaryCollectible>>

    @Query("SELECT * FROM legendaryCollectibles WHERE dlc = :dlc")
    fun listLegendaryDlc(dlc: Int): Flow<List<LegendaryCollectible>>

    /**
     * Inclusive range, same as listLegacyRange.
     */
    @Query("SELECT * FROM legendaryCollectibles WHERE rowId BETWEEN :from AND :to")
    fun listLegendaryRange(from: Int, to: Int): Flow<List<LegendaryCollectible>>

    @Query("SELECT * FROM legendaryCollectibles WHERE dlc = :dlc AND type IN (:types)")
    fun listLegendaryDlcTypes(dlc: Int, types: IntArray): Flow<List<LegendaryCollectible>>

    @Query("SELECT * FROM legendaryCollectibles WHERE dlc IN (:dlcs) AND type IN (:types)")
    fun listLegendaryDlcsTypes(dlcs: IntArray, types: IntArray): Flow<List<LegendaryCollectible>>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertLegendaryCollectible(item: LegendaryCollectible): Long

    /**
     * Upsert that rewrites name, type and dlc on conflict and keeps isChecked.
     */
    suspend fun upsertLegendaryCollectible(legendaryCollectible: LegendaryCollectible) {
        if (insertLegendaryCollectible(legendaryCollectible) == -1L) {
            updateLegendaryCollectible(legendaryCollectible.rowId, legendaryCollectible.name, legendaryCollectible.type, legendaryCollectible.dlc)
        }
    }

    @Query("Update legendarycollectibles SET name = :name, type = :type, dlc = :dlc WHERE rowId = :rowId")
    suspend fun updateLegendaryCollectible(rowId: Int, name: String, type: Int, dlc: Int)

    @Query("DELETE FROM legendaryCollectibles where rowId = :id")
    suspend fun deleteLegacyItem(id: Int)

    @Query("DELETE FROM legendaryCollectibles")
    suspend fun deleteAllLegendary()

    /**
     * No WHERE clause, so this sets the state of every legendary collectible.
     */
    @Query("UPDATE legendaryCollectibles SET isChecked = :checked")
    suspend fun setAllLegendary(checked: Boolean)

    @Query("UPDATE legendaryCollectibles SET isChecked = :checked WHERE rowId=:id")
    suspend fun setCheckedLegendaryById(id: Int, checked: Boolean)

    @Query("SELECT * FROM achievements")
    fun listAchievements(): Flow<List<Achievement>>

    @Query("SELECT * FROM achievements WHERE rowId BETWEEN :from AND :to")
    fun listAchievementsInRange(from: Int, to: Int): Flow<List<Achievement>?>

    @Query("SELECT * FROM achievements WHERE type = :type")
    fun listAchievementsType(type: Int): Flow<List<Achievement>>

    @Query("SELECT * FROM achievements WHERE type = :type AND rowId IN (:ids)")
    fun listAchievementsTypeIds(type: Int, ids: IntArray): Flow<List<Achievement>>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAchievement(achievement: Achievement): Long

    /**
     * Upsert that rewrites name, secondary text, type and isSecret on conflict. isChecked is kept.
     */
    suspend fun upsertAchievement(achievement: Achievement) {
        if (insertAchievement(achievement) == -1L) {
            // secondString is written to the column named secondary.
            updateAchievement(achievement.rowId, achievement.name, achievement.secondString, achievement.type, achievement.isSecret)
        }
    }

    @Query("Update achievements SET name = :name, secondary = :secondString, type = :type, isSecret = :isSecret WHERE rowId = :rowId")
    suspend fun updateAchievement(rowId: Int, name: String, secondString: String, type: Int, isSecret: Boolean)

    @Query("SELECT * FROM achievements where rowId = :id")
    suspend fun getAchievement(id: Int): Achievement?

    @Query("SELECT * FROM achievements where name = :name")
    suspend fun getAchievementByName(name: String): Achievement?

    @Query("SELECT * FROM achievements")
    suspend fun getAllAchievements(): List<Achievement>

    @Query("DELETE FROM achievements WHERE rowId = :id")
    suspend fun deleteAchievement(id: Int)

    @Query("DELETE FROM achievements")
    suspend fun deleteAllAchievements()

    /**
     * Applies to every achievement row.
     */
    @Query("UPDATE achievements SET isChecked = :checked")
    suspend fun setAllAchievements(checked: Boolean)

    @Query("UPDATE achievements SET isChecked = :checked WHERE rowId = :id")
    suspend fun setCheckedAchievementById(id: Int, checked: Boolean)

    @Query("UPDATE achievements SET isChecked = :checked WHERE type = :type")
    suspend fun setCheckedAchievementType(type: Int, checked: Boolean)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertKosmos(kosmos: Kosmos): Long

    /**
     * Upsert that rewrites name and type on conflict and keeps isChecked.
     */
    suspend fun upsertKosmos(kosmos: Kosmos) {
        if (insertKosmos(kosmos) == -1L) {
            updateKosmos(kosmos.rowId, kosmos.name, kosmos.type)
        }
    }

    @Query("Update kosmos SET name = :name, type = :type WHERE rowId = :rowId")
    suspend fun updateKosmos(rowId: Int, name: String, type: Int)

    @Query("SELECT * FROM kosmos")
    fun listKosmos(): Flow<List<Kosmos>>

    @Query("SELECT * FROM kosmos WHERE type = :type")
    fun listKosmosType(type: Int): Flow<List<Kosmos>>

    @Query("SELECT * FROM kosmos WHERE rowId = :id")
    fun getKosmosFlow(id: Int): Flow<Kosmos?>

    /**
     * Inclusive range; no rows when from > to.
     */
    @Query("SELECT * FROM kosmos WHERE rowId BETWEEN :from AND :to")
    fun listKosmosRange(from: Int, to: Int): Flow<List<Kosmos>>

    /**
     * Pass booleanArrayOf(false, true) for every entry of the type, or one value to filter.
     */
    @Query("SELECT * FROM kosmos WHERE type = :type AND isChecked IN (:checked)")
    fun listKosmosTypeChecked(type: Int, checked: BooleanArray): Flow<List<Kosmos>>

    @Query("SELECT * FROM kosmos")
    suspend fun getAllKosmos(): List<Kosmos>

    @Query("SELECT * FROM kosmos WHERE rowId = :id")
    suspend fun getKosmos(id: Int): Kosmos?

    @Query("SELECT * FROM kosmos WHERE name = :name")
    suspend fun getKosmosByName(name: String): Kosmos?

    @Query("SELECT * FROM kosmos WHERE type = :type AND isChecked IN (:checked)")
    suspend fun getKosmosTypeChecked(type: Int, checked: BooleanArray): List<Kosmos>

    @Query("DELETE FROM kosmos WHERE rowId=:id")
    suspend fun deleteKosmos(id: Int)

    /**
     * Inclusive on both ends. For example, startNum = 5 and endNum = 7 covers ids 5, 6 and 7.
     */
    @Query("SELECT * FROM fatequests WHERE rowid BETWEEN :startNum AND :endNum")
    fun listFateRange(startNum: Int, endNum: Int): Flow<List<FateQuest>>

    @Query("UPDATE fatequests SET isChecked = :checked")
    suspend fun setAllFate(checked: Boolean)

    @Query("UPDATE kosmos SET isChecked = :checked WHERE type = :type")
    suspend fun setCheckedKosmos(type: Int, checked: Boolean)

    @Query("UPDATE kosmos SET isChecked = :checked WHERE rowId=:id")
    suspend fun setCheckedKosmosById(id: Int, checked: Boolean)

    @Query("UPDATE kosmos SET isChecked = :checked")
    suspend fun setAllKosmos(checked: Boolean)

    @Query("DELETE FROM kosmos")
    suspend fun deleteAllKosmos()

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertMainSideQuest(mainSideQuest: MainSideQuest): Long

    /**
     * Upsert that rewrites name, secondary text and mainland on conflict and keeps isChecked.
     */
    suspend fun upsertMainSideQuest(mainSideQuest: MainSideQuest) {
        if (insertMainSideQuest(mainSideQuest) == -1L) {
            // The entity's location field is stored in the mainland column.
            updateMainSideQuest(mainSideQuest.rowId, mainSideQuest.name, mainSideQuest.secondString, mainSideQuest.location)
        }
    }

    @Query("SELECT * FROM mainSideQuest")
    fun listMainSideQuests(): Flow<List<MainSideQuest>>

    /**
     * Filters on the mainland column, which upsertMainSideQuest fills from location.
     */
    @Query("SELECT * FROM mainSideQuest WHERE mainland = :mainland")
    fun listMainLandQuests(mainland: Int): Flow<List<MainSideQuest>>

    @Query("SELECT * FROM mainSideQuest")
    suspend fun getAllMainSideQuests(): List<MainSideQuest>

    @Query("SELECT * FROM mainSideQuest WHERE rowId = :id")
    suspend fun getMainSideQuest(id: Int): MainSideQuest?

    @Query("SELECT * FROM mainSideQuest WHERE name = :name")
    suspend fun getMainSideQuestByName(name: String): MainSideQuest?

    @Query("DELETE FROM mainSideQuest WHERE rowId = :id")
    suspend fun deleteMainSideQuest(id: Int)

    @Query("DELETE FROM mainSideQuest")
    suspend fun deleteAllMainSideQuests()

    @Query("Update mainSideQuest SET name = :name, secondary = :secondString, mainland = :location WHERE rowId = :rowId")
    suspend fun updateMainSideQuest(rowId: Int, name: String, secondString: String, location: Int)

    /**
     * Besides the check state, this writes type = 0 on every row with that mainland.
     */
    @Query("UPDATE mainSideQuest SET isChecked = :checked, type = 0 WHERE mainland = :location")
    suspend fun setCheckedLocationMain(location: Int, checked: Boolean)

    @Query("UPDATE mainSideQuest SET isChecked = :checked WHERE rowId = :id")
    suspend fun setCheckedMainSideById(id: Int, checked: Boolean)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertCrossoverActivity(activity: CrossoverActivity): Long

    /**
     * Upsert that rewrites name, secondary text and type on conflict and keeps isChecked.
     */
    suspend fun upsertCrossoverActivity(crossoverActivity: CrossoverActivity) {
        if (insertCrossoverActivity(crossoverActivity) == -1L) {
            updateCrossoverActivity(crossoverActivity.rowId, crossoverActivity.name, crossoverActivity.secondString, crossoverActivity.type)
        }
    }

    @Query("Update crossoverActivity SET name = :name, secondary = :secondString, type = :type WHERE rowId = :rowId")
    suspend fun updateCrossoverActivity(rowId: Int, name: String, secondString: String, type: Int)

    @Query("SELECT * FROM crossoverActivity WHERE type = :type")
    fun listCrossoverActivities(type: Int): Flow<List<CrossoverActivity>>

    @Query("SELECT * FROM crossoverActivity")
    suspend fun getAllCrossoverActivities(): List<CrossoverActivity>

    @Query("SELECT * FROM crossoverActivity WHERE name = :name")
    suspend fun getCrossoverActivityByName(name: String): CrossoverActivity?

    @Query("DELETE FROM crossoverActivity WHERE rowId = :id")
    suspend fun deleteCrossoverActivity(id: Int)

    @Query("DELETE FROM crossoverActivity")
    suspend fun deleteAllCrossoverActivities()

    @Query("UPDATE crossoverActivity SET isChecked = :checked WHERE rowId = :id")
    suspend fun setCheckedCrossoverActivityById(id: Int, checked: Boolean)

    @Query("SELECT * FROM fateOther")
    fun listFateOtherQuests(): Flow<List<FateOther>>

    @Query("SELECT * FROM fateOther WHERE type = :type")
    fun listFateOtherType(type: Int): Flow<List<FateOther>>

    @Query("SELECT * FROM fateOther WHERE location = :location")
    fun listFateOtherLocation(location: Int): Flow<List<FateOther>>

    @Query("SELECT * FROM fateOther WHERE location = :location AND type IN (:types)")
    fun listFateOtherLocationTypes(location: Int, types: IntArray): Flow<List<FateOther>>

    @Query("SELECT * FROM fateOther")
    suspend fun getAllFateOther(): List<FateOther>

    @Query("SELECT * FROM fateOther WHERE name = :name")
    suspend fun getFateOtherByName(name: String): FateOther?

    @Query("DELETE FROM fateOther WHERE rowId = :id")
    suspend fun deleteFateOther(id: Int)

    @Query("DELETE FROM fateOther")
    suspend fun deleteAllFateOther()

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertFateOther(other: FateOther): Long

    /**
     * Upsert that refreshes the row on conflict and keeps isChecked.
     */
    suspend fun upsertFateOther(fateOther: FateOther) {
        if (insertFateOther(fateOther) == -1L) {
            updateFateOther(fateOther.rowId, fateOther.name, fateOther.secondString, fateOther.location, fateOther.type)
        }
    }

    @Query("Update fateOther SET name = :name, secondary = :secondString, type = :type WHERE rowId = :rowId")
    suspend fun updateFateOther(rowId: Int, name: String, secondString: String, location: Int, type: Int)

    @Query("Update fateOther SET isChecked = :checked WHERE type = :type")
    suspend fun setCheckedFateType(type: Int, checked: Boolean)

    @Query("Update fateOther SET isChecked = :checked WHERE rowId = :id")
    suspend fun setCheckedFateOtherById(id: Int, checked: Boolean)

    @Query("UPDATE fateOther SET isChecked = :checked")
    suspend fun setAllFateOther(checked: Boolean)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertOrderAncient(ancient: OrderAncient): Long

    /**
     * Upsert that rewrites name and type on conflict and keeps isChecked.
     */
    suspend fun upsertOrderAncient(orderAncient: OrderAncient) {
        if (insertOrderAncient(orderAncient) == -1L) {
            // This entity exposes its id as rowid, not rowId.
            updateOrderAncient(orderAncient.rowid, orderAncient.name, orderAncient.type)
        }
    }

    @Query("SELECT * FROM ancients")
    fun allOrderAncients(): Flow<List<OrderAncient>>

    @Query("SELECT * FROM ancients WHERE type = :type")
    fun listOrderAncientsType(type: Int): Flow<List<OrderAncient>>

    /**
     * SQLite identifiers are case-insensitive, so rowid and rowId name the same column.
     */
    @Query("UPDATE ancients SET name = :name, type = :type WHERE rowid = :rowId")
    suspend fun updateOrderAncient(rowId: Int, name: String, type: Int)

    @Query("SELECT * FROM ancients")
    suspend fun getAllAncients(): MutableList<OrderAncient>?

    @Query("SELECT * FROM ancients WHERE rowid = :id")
    suspend fun getOrderAncient(id: Int): OrderAncient?

    @Query("SELECT * FROM ancients WHERE name = :name")
    suspend fun getOrderAncientByName(name: String): OrderAncient?

    @Query("DELETE FROM ancients WHERE rowid=:id")
    suspend fun deleteOrderAncient(id: Int)

    @Query("DELETE FROM ancients")
    suspend fun deleteAllAncients()

    @Query("UPDATE ancients SET isChecked = :checked WHERE rowid = :id")
    suspend fun setCheckedAncientById(id: Int, checked: Boolean)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertCrossoverQuest(quest: CrossoverQuest): Long

    /**
     * Upsert that rewrites only the name on conflict and keeps isChecked.
     */
    suspend fun upsertCrossoverQuest(crossoverQuest: CrossoverQuest) {
        if (insertCrossoverQuest(crossoverQuest) == -1L) {
            updateCrossoverQuest(crossoverQuest.rowId, crossoverQuest.name)
        }
    }

    @Query("SELECT * FROM crossovers")
    fun listCrossoverQuests(): Flow<List<CrossoverQuest>?>

    @Query("SELECT * FROM crossovers")
    suspend fun getAllCrossoverQuests(): List<CrossoverQuest>

    @Query("SELECT * FROM crossovers WHERE name = :name")
    suspend fun getCrossoverQuestByName(name: String): CrossoverQuest?

    @Query("DELETE FROM crossovers WHERE rowId = :id")
    suspend fun deleteCrossoverQuest(id: Int)

    @Query("DELETE FROM crossovers")
    suspend fun deleteAllCrossoverQuests()

    @Query("UPDATE crossovers SET isChecked = :checked WHERE rowId = :id")
    suspend fun setCheckedCrossoverById(id: Int, checked: Boolean)

    @Query("Update crossovers SET name = :name WHERE rowId = :rowId")
    suspend fun updateCrossoverQuest(rowId: Int, name: String)

    /**
     * The quests table is keyed by id, not rowId.
     */
    @Query("UPDATE quests SET type = :type WHERE id = :id")
    suspend fun updateType(id: Int, type: Int)

    /**
     * Matches type 15 only.
     */
    @Query("UPDATE quests SET isChecked = :checked WHERE type = 15")
    suspend fun setCheckedQuestsAnc(checked: Boolean)

    /**
     * BETWEEN is inclusive, so types 1, 2 and 3 are affected.
     */
    @Query("UPDATE quests SET isChecked = :checked WHERE type BETWEEN 1 AND 3")
    suspend fun setCheckedQuestsLegacy(checked: Boolean)

    /**
     * Covers types 7 through 11 inclusive, five values.
     */
    @Query("UPDATE quests SET isChecked = :checked WHERE type BETWEEN 7 AND 11")
    suspend fun setCheckedQuestsFate(checked: Boolean)

    /**
     * Covers types 12 and 13.
     */
    @Query("UPDATE quests SET isChecked = :checked WHERE type BETWEEN 12 AND 13")
    suspend fun setCheckedQuestsIso(checked: Boolean)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertLostTale(lostTale: LostTale): Long

    /**
     * Upsert that rewrites name and type on conflict and keeps isChecked.
     */
    suspend fun upsertLostTale(lostTale: LostTale) {
        if (insertLostTale(lostTale) == -1L) {
            updateLostTale(lostTale.rowId, lostTale.name, lostTale.type)
        }
    }

    @Query("Update lostTales SET name = :name, type = :type WHERE rowId = :rowId")
    suspend fun updateLostTale(rowId: Int, name: String, type: Int)

    @Query("SELECT * FROM lostTales WHERE type = :type")
    fun listLostTales(type: Int): Flow<List<LostTale>>

    @Query("SELECT * FROM lostTales")
    suspend fun getAllLostTales(): List<LostTale>

    @Query("SELECT * FROM lostTales WHERE name = :name")
    suspend fun getLostTaleByName(name: String): LostTale?

    @Query("DELETE FROM lostTales WHERE rowId = :id")
    suspend fun deleteLostTale(id: Int)

    @Query("DELETE FROM lostTales")
    suspend fun deleteAllLostTales()

    /**
     * Applies to every lost tale row.
     */
    @Query("UPDATE lostTales SET isChecked = :checked")
    suspend fun setAllLostTales(checked: Boolean)

    @Query("UPDATE lostTales SET isChecked = :checked WHERE rowId = :id")
    suspend fun setCheckedLostTaleById(id: Int, checked: Boolean)

    @Query("UPDATE lostTales SET isChecked = :checked WHERE type = :type")
    suspend fun setCheckedLostTaleType(type: Int, checked: Boolean)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertMainOther(mainOther: MainOther): Long

    /**
     * Upsert that rewrites name, secondary text, type and location on conflict and keeps
     * isChecked.
     */
    suspend fun upsertMainOther(mainOther: MainOther) {
        if (insertMainOther(mainOther) == -1L) {
            updateMainOther(mainOther.rowId, mainOther.name, mainOther.secondString, mainOther.type, mainOther.location)
        }
    }

    @Query("Update mainOther SET name = :name, secondary = :secondString, type = :type, location = :location WHERE rowId = :rowId")
    suspend fun updateMainOther(rowId: Int, name: String, secondString: String, type: Int, location: Int)

    @Query("SELECT * FROM mainOther WHERE location = :location")
    fun listMainOthers(location: Int): Flow<List<MainOther>>

    @Query("SELECT * FROM mainOther WHERE type = :type")
    fun listMainOtherType(type: Int): Flow<List<MainOther>>

    /**
     * An empty types array matches no rows.
     */
    @Query("SELECT * FROM mainOther WHERE location = :location AND type IN (:types)")
    fun listMainOtherLocationTypes(location: Int, types: IntArray): Flow<List<MainOther>>

    @Query("SELECT * FROM mainOther")
    suspend fun getAllMainOther(): List<MainOther>

    @Query("DELETE FROM mainOther WHERE rowId = :id")
    suspend fun deleteMainOther(id: Int)

    @Query("UPDATE mainOther SET isChecked = :checked WHERE rowId = :id")
    suspend fun setCheckedMainOtherById(id: Int, checked: Boolean)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertWeapon(weapon: Weapon): Long

    /**
     * Upsert that rewrites name, type and dlc on conflict and keeps isChecked.
     */
    suspend fun upsertWeapon(weapon: Weapon) {
        if (insertWeapon(weapon) == -1L) {
            updateWeapon(weapon.rowId, weapon.name, weapon.type, weapon.dlc)
        }
    }

    @Query("Update weapons SET name = :name, type = :type, dlc = :dlc WHERE rowId = :rowId")
    suspend fun updateWeapon(rowId: Int, name: String, type: Int, dlc: Int)

    @Query("SELECT * FROM weapons WHERE type = :type")
    fun listWeapons(type: Int): Flow<List<Weapon>>

    @Query("SELECT * FROM weapons WHERE dlc = :dlc")
    fun listWeaponsDlc(dlc: Int): Flow<List<Weapon>>

    /**
     * Room expands types into one bind parameter per element. An empty array returns an empty
     * list.
     */
    @Query("SELECT * FROM weapons WHERE dlc = :dlc AND type IN (:types)")
    fun listWeaponsDlcTypes(dlc: Int, types: IntArray): Flow<List<Weapon>>

    @Query("SELECT * FROM weapons WHERE dlc IN (:dlcs) AND type IN (:types)")
    fun listWeaponsDlcsTypes(dlcs: IntArray, types: IntArray): Flow<List<Weapon>>

    @Query("SELECT * FROM weapons WHERE rowId IN (:ids)")
    suspend fun getWeaponsByIds(ids: IntArray): List<Weapon>

    @Query("SELECT * FROM weapons WHERE dlc IN (:dlcs) AND type IN (:types)")
    suspend fun getWeaponsDlcsTypes(dlcs: IntArray, types: IntArray): List<Weapon>

    @Query("SELECT * FROM weapons WHERE name = :name")
    suspend fun getWeaponByName(name: String): Weapon?

    @Query("DELETE FROM weapons WHERE rowId = :id")
    suspend fun deleteWeapon(id: Int)

    /**
     * No WHERE clause, so this sets every weapon at once.
     */
    @Query("UPDATE weapons SET isChecked = :checked")
    suspend fun setAllWeapons(checked: Boolean)

    @Query("UPDATE weapons SET isChecked = :checked WHERE rowId = :id")
    suspend fun setCheckedWeaponById(id: Int, checked: Boolean)

    @Query("UPDATE weapons SET isChecked = :checked WHERE type = :type")
    suspend fun setCheckedWeaponType(type: Int, checked: Boolean)
}
