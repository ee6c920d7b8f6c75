/*
 * Gives Room access to fourteen checklist tables; every row has a name, an isChecked flag and, in
 * most tables, grouping columns such as type, location, episode or dlc. Reads come in three forms:
 * Flow queries that Room re-runs when their table changes, one-shot suspend reads, and name
 * searches. Progress queries return SUM(isChecked) as value and COUNT(rowid) as total in a
 * PercentHelper. Writes are content upserts built from an IGNORE insert plus an update, single-row
 * toggles by rowid, and bulk toggles by group or over a whole table. The interface's default
 * bodies call the annotated methods on the same generated instance.
 */
package me.brivoto.aco_checklist.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import me.brivoto.aco_checklist.helpers.BackupRestoreUpdateHelper
import me.brivoto.aco_checklist.helpers.BaseOne
import me.brivoto.aco_checklist.helpers.BaseTwo
import me.brivoto.aco_checklist.helpers.JsonHelper
import me.brivoto.aco_checklist.helpers.PercentHelper

/**
 * Each entity type follows the same upsert pattern: an IGNORE insert returns -1 on conflict, and a
 * targeted update then refreshes only the content columns. Check state such as isChecked is never
 * in those updates, so re-seeding data keeps the user's progress.
 */
@Dao
interface OdysseyDao {

    /**
     * The checked rows of every table, once, in the groups of a backup (see JsonHelper).
     */
    fun getAllOdysseyData(): Flow<JsonHelper> = flow {
        // Collecting the flow runs the fourteen checked-rowid queries one after another, emits a
        // single JsonHelper and then completes. Later table changes produce no new emission, and
        // each new collection repeats all the reads. The arguments are positional, so their order
        // must match the JsonHelper constructor. Swapping two lines would file one table's ids
        // under another table's group.
        emit(JsonHelper(
            getCheckedMainQuestRowIds(), getCheckedMainSideQuestRowIds(), getCheckedMainOtherRowIds(),
            getCheckedKosmosRowIds(), getCheckedLegendaryCollectibleRowIds(), getCheckedWeaponRowIds(),
            getCheckedAchievementRowIds(), getCheckedLostTaleRowIds(), getCheckedLegacyQuestRowIds(),
            getCheckedOrderAncientRowIds(), getCheckedFateQuestRowIds(), getCheckedFateOtherRowIds(),
            getCheckedCrossoverQuestRowIds(), getCheckedCrossoverActivityRowIds()
        ))
    }

    /**
     * Projects each row to BaseOne, which holds only rowid, name and isChecked, not the full
     * entity. Room emits a fresh list whenever MainQuest is written, including after a toggle.
     */
    @Query("SELECT rowid, name, isChecked FROM MainQuest ORDER BY rowid ASC")
    fun observeMainQuests(): Flow<List<BaseOne>>

    /**
     * Returns only the ids of checked rows, in ascending order; these ids are all that
     * getAllOdysseyData gathers for this table. An empty list means no main quest is checked.
     */
    @Query("SELECT rowid FROM MainQuest WHERE isChecked=1 ORDER BY rowid")
    suspend fun getCheckedMainQuestRowIds(): List<BackupRestoreUpdateHelper>

    /**
     * Reads once and returns every column of the entity, unlike the observe queries, which return
     * the projected BaseOne rows.
     */
    @Query("SELECT * FROM MainQuest WHERE rowid=:rowid")
    suspend fun getMainQuest(rowid: Int): MainQuest

    /**
     * Room stores isChecked as 0 or 1, so ascending order puts unchecked rows first, and rowid
     * breaks ties. Example: id 1 checked and ids 2 and 3 unchecked come out in the order 2, 3, 1.
     */
    @Query("SELECT rowid, name, isChecked FROM MainQuest ORDER BY isChecked ASC, rowid ASC")
    fun observeMainQuestsUncheckedFirst(): Flow<List<BaseOne>>

    /**
     * On success Room returns the new row's rowid. The upsert only tests whether the result equals
     * -1.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertMainQuest(quest: MainQuest): Long

    // Inserts the row, or updates it in place when a row with the same id already exists
    suspend fun upsertMainQuest(mainQuest: MainQuest) {
        // Example: re-seeding rowId 7 with a new name while row 7 is checked. The insert is
        // ignored and returns -1, updateMainQuest then renames row 7, and its isChecked stays 1. A
        // fresh id instead stores the whole entity, including the isChecked value it carries.
        if (insertMainQuest(mainQuest) == -1L) {
            updateMainQuest(mainQuest.rowId, mainQuest.name)
        }
    }

    /**
     * Only the name column changes. An id with no row matches nothing, so nothing is written and
     * no error is raised.
     */
    @Query("UPDATE MainQuest SET name=:name WHERE rowid=:rowid")
    suspend fun updateMainQuest(rowid: Int, name: String?)

    /**
     * Finds names that contain the text: the parameter is wrapped in % wildcards, and SQLite's
     * LIKE ignores case for ASCII letters. A null name makes the whole pattern NULL, so no row
     * matches. Results are sorted by name, not rowid.
     */
    @Query("SELECT * FROM MainQuest WHERE name LIKE '%'||:name||'%' ORDER BY name ASC")
    suspend fun searchMainQuests(name: String?): List<MainQuest>

    /**
     * Has no WHERE clause, so one statement sets every main quest. Observers of MainQuest are
     * notified for that single write.
     */
    @Query("UPDATE MainQuest SET isChecked=:checked")
    suspend fun setAllMainQuestsChecked(checked: Boolean)

    /**
     * Changes one row. Every flow over MainQuest, both lists and progress, then re-runs its query.
     */
    @Query("UPDATE MainQuest SET isChecked=:checked WHERE rowid=:id")
    suspend fun setMainQuestChecked(id: Int, checked: Boolean)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertLegacyQuest(quest: LegacyQuest): Long

    /**
     * Inserts the row or, on conflict, rewrites name, episode and type for the same rowId.
     * isChecked is left as stored.
     */
    suspend fun upsertLegacyQuest(legacyQuest: LegacyQuest) {
        // On conflict, episode and type are rewritten as well as name. A re-seed can therefore
        // move a quest into another episode or type group, and its check state moves with it.
        if (insertLegacyQuest(legacyQuest) == -1L) {
            updateLegacyQuest(legacyQuest.rowId, legacyQuest.name, legacyQuest.episode, legacyQuest.type)
        }
    }

    /**
     * Filters on both episode and type. Within that group, unchecked rows come first, each part in
     * rowid order.
     */
    @Query("SELECT rowid, name, isChecked FROM LegacyQuest WHERE episode=:episode AND type=:type ORDER BY isChecked ASC, rowid ASC")
    fun observeLegacyQuestsUncheckedFirst(episode: Int, type: Int): Flow<List<BaseOne>>

    /**
     * SUM(isChecked) counts checked rows because each value is 0 or 1, and COUNT(rowid) counts all
     * matching rows. Example: 5 quests in the group with 2 checked give value 2 and total 5. When
     * no row matches, SQLite still returns one row, with SUM NULL and COUNT 0.
     */
    @Query("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM LegacyQuest WHERE episode=:episode AND type=:type")
    fun observeLegacyQuestProgress(episode: Int, type: Int): Flow<PercentHelper?>

    /**
     * Location must match exactly, while type may be any value in types. Room expands the IntArray
     * into one bound placeholder per element.
     */
    @Query("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM MainOther WHERE location=:location AND type in (:types)")
    fun observeMainOtherProgress(location: Int, types: IntArray): Flow<PercentHelper?>

    /**
     * Filters on type alone, so it counts rows at every location.
     */
    @Query("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM MainOther WHERE type=:type")
    fun observeMainOtherProgressByType(type: Int): Flow<PercentHelper?>

    /**
     * BaseTwo adds secondString to the BaseOne columns. The location and types filter is the same
     * as in observeMainOtherProgress, so this list and that progress describe the same rows.
     */
    @Query("SELECT rowid, name, secondString, isChecked FROM MainOther WHERE location=:location AND type IN (:types) ORDER BY isChecked ASC, rowid ASC")
    fun observeMainOtherListUncheckedFirst(location: Int, types: IntArray): Flow<List<BaseTwo>>

    /**
     * Plain rowid order for the same group as observeLegacyQuestsUncheckedFirst. Checked rows keep
     * their place instead of moving to the end.
     */
    @Query("SELECT rowid, name, isChecked FROM LegacyQuest WHERE episode=:episode AND type=:type ORDER BY rowid ASC")
    fun observeLegacyQuests(episode: Int, type: Int): Flow<List<BaseOne>>

    @Query("SELECT rowid, name, isChecked FROM LostTale WHERE type=:type ORDER BY isChecked ASC, rowid ASC")
    fun observeLostTalesUncheckedFirst(type: Int): Flow<List<BaseOne>>

    @Query("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM LostTale WHERE type=:type")
    fun observeLostTaleProgress(type: Int): Flow<PercentHelper?>

    /**
     * Covers the whole table with no filter. It reads once and does not update afterwards.
     */
    @Query("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM LegacyQuest")
    suspend fun getLegacyQuestProgress(): PercentHelper

    @Query("SELECT * FROM LegacyQuest WHERE rowid=:rowid")
    suspend fun getLegacyQuest(rowid: Int): LegacyQuest

    /**
     * Counts every type within one episode, so it equals the sum of getLegacyQuestProgressByType
     * over that episode's types.
     */
    @Query("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM LegacyQuest WHERE episode=:episode")
    suspend fun getLegacyQuestProgressByEpisode(episode: Int): PercentHelper

    /**
     * Same statement as observeLegacyQuestProgress, but read once instead of observed.
     */
    @Query("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM LegacyQuest WHERE episode=:episode AND type=:type")
    suspend fun getLegacyQuestProgressByType(episode: Int, type: Int): PercentHelper

    /**
     * Same containment search as searchMainQuests, returning full LegacyQuest entities.
     */
    @Query("SELECT * FROM LegacyQuest WHERE name LIKE '%'||:name||'%' ORDER BY name ASC")
    suspend fun searchLegacyQuests(name: String?): List<LegacyQuest>

    @Query("SELECT rowid FROM LegacyQuest WHERE isChecked=1 ORDER BY rowid")
    suspend fun getCheckedLegacyQuestRowIds(): List<BackupRestoreUpdateHelper>

    /**
     * Supplies the MainOther group of getAllOdysseyData. It ignores location and type, so checked
     * rows of every group are included.
     */
    @Query("SELECT rowid FROM MainOther WHERE isChecked=1 ORDER BY rowid")
    suspend fun getCheckedMainOtherRowIds(): List<BackupRestoreUpdateHelper>

    /**
     * Leaves isChecked untouched.
     */
    @Query("UPDATE LegacyQuest SET name=:name, episode=:episode, type=:type WHERE rowid=:rowid")
    suspend fun updateLegacyQuest(rowid: Int, name: String?, episode: Int, type: Int)

    /**
     * Filters by type only, across all locations, unlike observeMainOtherProgress, which also
     * requires a location.
     */
    @Query("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM MainOther WHERE type IN (:types)")
    suspend fun getMainOtherProgressByTypes(types: IntArray): PercentHelper

    /**
     * key is an episode value. Every type within that episode is set in one statement.
     */
    @Query("UPDATE LegacyQuest SET isChecked=:checked WHERE episode=:key")
    suspend fun setLegacyQuestCheckedByEpisode(key: Int, checked: Boolean)

    /**
     * Counts every type at one location, unlike observeMainOtherProgress, which also narrows by
     * type.
     */
    @Query("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM MainOther WHERE location=:location")
    suspend fun getMainOtherProgressByLocation(location: Int): PercentHelper

    @Query("UPDATE LegacyQuest SET isChecked=:checked WHERE rowid=:id")
    suspend fun setLegacyQuestChecked(id: Int, checked: Boolean)

    /**
     * The parameter named ids holds type values, not rowids. Matching rows are set at every
     * location.
     */
    @Query("UPDATE MainOther SET isChecked=:checked WHERE type IN (:ids)")
    suspend fun setMainOthersCheckedByTypes(ids: IntArray, checked: Boolean)

    /**
     * Sets every legacy quest, with no filter.
     */
    @Query("UPDATE LegacyQuest SET isChecked=:checked")
    suspend fun setAllLegacyQuestsChecked(checked: Boolean)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertFateQuest(quest: FateQuest): Long

    /**
     * On conflict only name and type are rewritten. A re-seed can move a fate quest into another
     * type group while its check survives.
     */
    suspend fun upsertFateQuest(fateQuest: FateQuest) {
        if (insertFateQuest(fateQuest) == -1L) {
            updateFateQuest(fateQuest.rowId, fateQuest.name, fateQuest.type)
        }
    }

    @Query("UPDATE FateQuest SET name=:name, type=:type WHERE rowid=:rowid")
    suspend fun updateFateQuest(rowid: Int, name: String?, type: Int)

    /**
     * One type group with unchecked rows first, then rowid order within each part.
     */
    @Query("SELECT rowid, name, isChecked FROM FateQuest WHERE type=:type ORDER BY isChecked ASC, rowid ASC")
    fun observeFateQuestsUncheckedFirst(type: Int): Flow<List<BaseOne>>

    @Query("SELECT rowid, name, isChecked FROM FateQuest WHERE type=:type ORDER BY rowid ASC")
    fun observeFateQuests(type: Int): Flow<List<BaseOne>>

    @Query("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM FateQuest WHERE type=:type")
    fun observeFateQuestProgress(type: Int): Flow<PercentHelper?>

    /**
     * Covers the whole CrossoverQuest table; no query here groups this table by any column.
     */
    @Query("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM CrossoverQuest")
    fun observeCrossoverQuestProgress(): Flow<PercentHelper?>

    @Query("SELECT * FROM FateQuest WHERE name LIKE '%'||:name||'%' ORDER BY name ASC")
    suspend fun searchFateQuests(name: String?): List<FateQuest>

    @Query("SELECT * FROM FateQuest WHERE rowid=:rowid")
    suspend fun getFateQuest(rowid: Int): FateQuest

    /**
     * Same statement as observeFateQuestProgress, but read once.
     */
    @Query("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM FateQuest WHERE type=:type")
    suspend fun getFateQuestProgressByType(type: Int): PercentHelper

    @Query("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM FateQuest")
    suspend fun getFateQuestProgress(): PercentHelper

    @Query("SELECT rowid FROM FateQuest WHERE isChecked=1 ORDER BY rowid")
    suspend fun getCheckedFateQuestRowIds(): List<BackupRestoreUpdateHelper>

    /**
     * key is a type value; every fate quest of that type is set at once.
     */
    @Query("UPDATE FateQuest SET isChecked=:checked WHERE type=:key")
    suspend fun setFateQuestCheckedByType(key: Int, checked: Boolean)

    /**
     * Containment search over MainOther names, with the same null rule as searchMainQuests.
     */
    @Query("SELECT * FROM MainOther WHERE name LIKE '%'||:name||'%' ORDER BY name ASC")
    suspend fun searchMainOther(name: String?): List<MainOther>

    @Query("UPDATE FateQuest SET isChecked=:checked WHERE rowid=:id")
    suspend fun setFateQuestChecked(id: Int, checked: Boolean)

    @Query("SELECT * FROM MainOther WHERE rowid=:rowid")
    suspend fun getMainOther(rowid: Int): MainOther

    /**
     * Totals for every lost tale with no type filter, read once.
     */
    @Query("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM LostTale")
    suspend fun getLostTaleProgress(): PercentHelper

    /**
     * A row counts only if both its type is in types and its dlc is in dlcs. Leaving a value out
     * of dlcs drops those rows from both value and total.
     */
    @Query("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM LegendaryCollectible WHERE type IN (:types) AND dlc IN (:dlcs)")
    suspend fun getLegendaryCollectibleProgress(types: IntArray, dlcs: IntArray): PercentHelper

    @Query("SELECT * FROM LegendaryCollectible WHERE rowid=:rowid")
    suspend fun getLegendaryCollectible(rowid: Int): LegendaryCollectible

    @Query("SELECT rowid FROM LegendaryCollectible WHERE isChecked=1 ORDER BY rowid")
    suspend fun getCheckedLegendaryCollectibleRowIds(): List<BackupRestoreUpdateHelper>

    /**
     * Combines the type filter with the name search but has no dlc filter, so rows of every dlc
     * can match. A null name matches nothing.
     */
    @Query("SELECT * FROM LegendaryCollectible WHERE (name LIKE '%'||:name||'%') AND (type IN (:types)) ORDER BY name ASC")
    suspend fun searchLegendaryCollectibles(types: IntArray, name: String?): List<LegendaryCollectible>

    /**
     * Runs the same statement as getLegendaryCollectibleProgress.
     */
    @Query("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM LegendaryCollectible WHERE type IN (:types) AND dlc IN (:dlcs)")
    suspend fun loadLegendaryCollectibleProgress(types: IntArray, dlcs: IntArray): PercentHelper

    /**
     * Returns an ArrayList, which Room fills directly. A backup uses these ids for the crossover
     * quest group.
     */
    @Query("SELECT rowid FROM CrossoverQuest WHERE isChecked=1 ORDER BY rowid")
    suspend fun getCheckedCrossoverQuestRowIds(): ArrayList<BackupRestoreUpdateHelper>

    @Query("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM LegendaryCollectible WHERE type IN (:types) AND dlc IN (:dlcs)")
    fun observeLegendaryCollectibleProgress(types: IntArray, dlcs: IntArray): Flow<PercentHelper?>

    /**
     * Sorts by name within each check state, whereas the quest tables break ties by rowid.
     */
    @Query("SELECT rowid, name, isChecked FROM LegendaryCollectible WHERE type IN (:types) AND dlc IN (:dlcs) ORDER BY isChecked ASC, name ASC")
    fun observeLegendaryCollectiblesUncheckedFirst(types: IntArray, dlcs: IntArray): Flow<List<BaseOne>>

    @Query("SELECT rowid, name, isChecked FROM CrossoverQuest ORDER BY isChecked ASC, rowid ASC")
    fun observeCrossoverQuestsUncheckedFirst(): Flow<List<BaseOne>>

    @Query("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM MainQuest")
    fun observeMainQuestProgress(): Flow<PercentHelper?>

    /**
     * Same type and dlc filter as the progress queries, so the list length matches their total.
     */
    @Query("SELECT rowid, name, isChecked FROM LegendaryCollectible WHERE type IN (:types) AND dlc IN (:dlcs) ORDER BY name ASC")
    fun observeLegendaryCollectibles(types: IntArray, dlcs: IntArray): Flow<List<BaseOne>>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertLegendaryCollectible(collectible: LegendaryCollectible): Long

    /**
     * On conflict, name, type and dlc are rewritten. A re-seed can therefore move a collectible
     * into or out of a caller's type or dlc filter.
     */
    suspend fun upsertLegendaryCollectible(legendaryCollectible: LegendaryCollectible) {
        if (insertLegendaryCollectible(legendaryCollectible) == -1L) {
            updateLegendaryCollectible(legendaryCollectible.rowId, legendaryCollectible.name, legendaryCollectible.type, legendaryCollectible.dlc)
        }
    }

    @Query("UPDATE LegendaryCollectible SET name=:name, type=:type, dlc=:dlc WHERE rowid=:rowid")
    suspend fun updateLegendaryCollectible(rowid: Int, name: String?, type: Int, dlc: Int)

    /**
     * Filters on dlc only and counts every weapon type. observeWeaponProgress and
     * getWeaponProgress also require one type.
     */
    @Query("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM Weapon WHERE dlc IN (:dlcs)")
    suspend fun getWeaponProgressByDlcs(dlcs: IntArray): PercentHelper

    /**
     * Table-wide read once; observeMainQuestProgress returns the same numbers as a flow.
     */
    @Query("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM MainQuest")
    suspend fun getMainQuestProgress(): PercentHelper

    /**
     * Sets the state of every legendary collectible whose type is in ids.
     */
    @Query("UPDATE LegendaryCollectible SET isChecked=:checked WHERE type IN (:ids)")
    suspend fun setLegendaryCollectiblesCheckedByTypes(ids: IntArray, checked: Boolean)

    /**
     * Changes one row by id regardless of type, unlike setLegendaryCollectiblesCheckedByTypes.
     */
    @Query("UPDATE LegendaryCollectible SET isChecked=:checked WHERE rowid=:id")
    suspend fun setLegendaryCollectibleChecked(id: Int, checked: Boolean)

    /**
     * secrets chooses which isSecret values pass, with booleans bound as 0 and 1. Example: [false]
     * keeps only non-secret achievements, and [true, false] keeps all of them.
     */
    @Query("SELECT rowid, name, secondString, isChecked FROM Achievement WHERE type=:type AND isSecret IN (:secrets) ORDER BY isChecked ASC, name ASC")
    fun observeAchievementsUncheckedFirst(type: Int, secrets: BooleanArray): Flow<List<BaseTwo>>

    /**
     * Callers must pass the same type and secrets as the list query for value and total to
     * describe the rows that list shows.
     */
    @Query("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM Achievement WHERE type=:type AND isSecret IN (:secrets)")
    fun observeAchievementProgress(type: Int, secrets: BooleanArray): Flow<PercentHelper?>

    @Query("SELECT rowid, name, secondString, isChecked FROM Achievement WHERE type=:type AND isSecret IN (:secrets) ORDER BY name ASC")
    fun observeAchievements(type: Int, secrets: BooleanArray): Flow<List<BaseTwo>>

    @Query("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM OrderAncient WHERE type=:type")
    fun observeOrderAncientProgress(type: Int): Flow<PercentHelper?>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAchievement(achievement: Achievement): Long

    /**
     * Also rewrites secondString, type and isSecret on conflict. A re-seed can change whether a
     * row passes a secrets filter, while its check is kept.
     */
    suspend fun upsertAchievement(achievement: Achievement) {
        if (insertAchievement(achievement) == -1L) {
            updateAchievement(achievement.rowId, achievement.name, achievement.secondString, achievement.type, achievement.isSecret)
        }
    }

    @Query("UPDATE Achievement SET name=:name, secondString=:secondString, type=:type, isSecret=:secret WHERE rowid=:rowid")
    suspend fun updateAchievement(rowid: Int, name: String?, secondString: String?, type: Int, secret: Boolean)

    @Query("SELECT * FROM Achievement WHERE rowid=:rowid")
    suspend fun getAchievement(rowid: Int): Achievement

    /**
     * The only search that also takes a secrets filter, so rows with the excluded isSecret values
     * stay out of the results.
     */
    @Query("SELECT * FROM Achievement WHERE name LIKE '%'||:name||'%' AND isSecret IN (:secrets) ORDER BY name ASC")
    suspend fun searchAchievements(name: String?, secrets: BooleanArray): ArrayList<Achievement>

    @Query("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM Achievement WHERE type=:type AND isSecret IN (:secrets)")
    suspend fun getAchievementProgress(type: Int, secrets: BooleanArray): PercentHelper

    /**
     * Counts several types at once under the same secrets rule as getAchievementProgress.
     */
    @Query("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM Achievement WHERE type IN (:types) AND isSecret IN (:secrets)")
    suspend fun getAchievementProgressByTypes(types: IntArray, secrets: BooleanArray): PercentHelper

    @Query("SELECT rowid FROM Achievement WHERE isChecked=1 ORDER BY rowid")
    suspend fun getCheckedAchievementRowIds(): ArrayList<BackupRestoreUpdateHelper>

    @Query("UPDATE Achievement SET isChecked=:checked")
    suspend fun setAllAchievementsChecked(checked: Boolean)

    @Query("UPDATE Achievement SET isChecked=:checked WHERE rowid=:id")
    suspend fun setAchievementChecked(id: Int, checked: Boolean)

    /**
     * key is a type value. No secrets filter applies, so both secret and non-secret achievements
     * of that type are set.
     */
    @Query("UPDATE Achievement SET isChecked=:checked WHERE type=:key")
    suspend fun setAchievementCheckedByType(key: Int, checked: Boolean)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertKosmos(kosmos: Kosmos): Long

    /**
     * Rewrites name and type on conflict; the update is keyed on kosmos.rowId.
     */
    suspend fun upsertKosmos(kosmos: Kosmos) {
        if (insertKosmos(kosmos) == -1L) {
            updateKosmos(kosmos.rowId, kosmos.name, kosmos.type)
        }
    }

    @Query("UPDATE Kosmos SET name=:name, type=:type WHERE rowid=:rowid")
    suspend fun updateKosmos(rowid: Int, name: String?, type: Int)

    /**
     * Name order within each check state, unchecked first.
     */
    @Query("SELECT rowid, name, isChecked FROM Kosmos WHERE type=:type ORDER BY isChecked ASC, name ASC")
    fun observeKosmosUncheckedFirst(type: Int): Flow<List<BaseOne>>

    @Query("SELECT rowid, name, isChecked FROM Kosmos WHERE type=:type ORDER BY name ASC")
    fun observeKosmos(type: Int): Flow<List<BaseOne>>

    @Query("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM Kosmos WHERE type=:type")
    fun observeKosmosProgress(type: Int): Flow<PercentHelper?>

    /**
     * Room fills an ArrayList for each emission. Rows of every type at the location are included,
     * unchecked first, then in rowid order.
     */
    @Query("SELECT rowid, name, secondString, isChecked FROM FateOther WHERE location=:location ORDER BY isChecked ASC, rowid ASC")
    fun observeFateOthersUncheckedFirst(location: Int): Flow<ArrayList<BaseTwo>>

    /**
     * Sorted by name within each check state, unlike the FateOther list, which breaks ties by
     * rowid.
     */
    @Query("SELECT rowid, name, secondString, isChecked FROM MainSideQuest WHERE location=:location ORDER BY isChecked ASC, name ASC")
    fun observeMainSideQuestsUncheckedFirst(location: Int): Flow<List<BaseTwo>>

    @Query("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM Kosmos")
    suspend fun getKosmosProgress(): PercentHelper

    @Query("SELECT * FROM Kosmos WHERE rowid=:rowid")
    suspend fun getKosmos(rowid: Int): Kosmos

    @Query("SELECT * FROM Kosmos WHERE name LIKE '%'||:name||'%' ORDER BY name ASC")
    suspend fun searchKosmos(name: String?): List<Kosmos>

    @Query("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM Kosmos WHERE type=:type")
    suspend fun getKosmosProgressByType(type: Int): PercentHelper

    @Query("SELECT rowid FROM Kosmos WHERE isChecked=1 ORDER BY rowid")
    suspend fun getCheckedKosmosRowIds(): List<BackupRestoreUpdateHelper>

    /**
     * Table-wide progress for crossover activities; getCrossoverActivityProgress is the one-shot
     * form.
     */
    @Query("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM CrossoverActivity")
    fun observeCrossoverActivityProgress(): Flow<PercentHelper?>

    /**
     * No WHERE clause: sets every fate quest of every type. setFateQuestCheckedByType limits the
     * change to one type.
     */
    @Query("UPDATE FateQuest SET isChecked=:checked")
    suspend fun setAllFateQuestsChecked(checked: Boolean)

    /**
     * key is a type value; all Kosmos rows of that type are set together.
     */
    @Query("UPDATE Kosmos SET isChecked=:checked WHERE type=:key")
    suspend fun setKosmosCheckedByType(key: Int, checked: Boolean)

    @Query("UPDATE Kosmos SET isChecked=:checked WHERE rowid=:id")
    suspend fun setKosmosChecked(id: Int, checked: Boolean)

    @Query("UPDATE Kosmos SET isChecked=:checked")
    suspend fun setAllKosmosChecked(checked: Boolean)

    @Query("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM OrderAncient WHERE type=:type")
    suspend fun getOrderAncientProgressByType(type: Int): PercentHelper

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertMainSideQuest(quest: MainSideQuest): Long

    /**
     * Upsert that rewrites name, secondary text and location on conflict and keeps isChecked.
     */
    suspend fun upsertMainSideQuest(mainSideQuest: MainSideQuest) {
        // Example: re-seeding a side quest with a new location moves it to that location's list
        // and progress, and it keeps its check.
        if (insertMainSideQuest(mainSideQuest) == -1L) {
            updateMainSideQuest(mainSideQuest.rowId, mainSideQuest.name, mainSideQuest.secondString, mainSideQuest.location)
        }
    }

    /**
     * Filters on location only; this table is not split by type here.
     */
    @Query("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM MainSideQuest WHERE location=:location")
    fun observeMainSideQuestProgress(location: Int): Flow<PercentHelper?>

    @Query("SELECT rowid, name, secondString, isChecked FROM MainSideQuest WHERE location=:location ORDER BY name ASC")
    fun observeMainSideQuests(location: Int): Flow<List<BaseTwo>>

    @Query("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM MainSideQuest")
    suspend fun getMainSideQuestProgress(): PercentHelper

    @Query("SELECT * FROM MainSideQuest WHERE rowid=:rowid")
    suspend fun getMainSideQuest(rowid: Int): MainSideQuest

    @Query("UPDATE MainSideQuest SET isChecked=:checked")
    suspend fun setAllMainSideQuestsChecked(checked: Boolean)

    @Query("SELECT rowid FROM MainSideQuest WHERE isChecked=1 ORDER BY rowid")
    suspend fun getCheckedMainSideQuestRowIds(): List<BackupRestoreUpdateHelper>

    @Query("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM MainSideQuest WHERE location=:location")
    suspend fun getMainSideQuestProgressByLocation(location: Int): PercentHelper

    /**
     * Parameters are bound by name, so rowid selects the row and the other three columns are
     * overwritten.
     */
    @Query("UPDATE MainSideQuest SET name=:name, secondString=:secondString, location=:location WHERE rowid=:rowid")
    suspend fun updateMainSideQuest(rowid: Int, name: String?, secondString: String?, location: Int)

    /**
     * key is a location value; every side quest there is set in one statement.
     */
    @Query("UPDATE MainSideQuest SET isChecked=:checked WHERE location=:key")
    suspend fun setMainSideQuestCheckedByLocation(key: Int, checked: Boolean)

    @Query("UPDATE MainSideQuest SET isChecked=:checked WHERE rowid=:id")
    suspend fun setMainSideQuestChecked(id: Int, checked: Boolean)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertCrossoverActivity(activity: CrossoverActivity): Long

    /**
     * On conflict, name, secondString and type are rewritten and the check is kept.
     */
    suspend fun upsertCrossoverActivity(crossoverActivity: CrossoverActivity) {
        if (insertCrossoverActivity(crossoverActivity) == -1L) {
            updateCrossoverActivity(crossoverActivity.rowId, crossoverActivity.name, crossoverActivity.secondString, crossoverActivity.type)
        }
    }

    @Query("UPDATE CrossoverActivity SET name=:name, secondString=:secondString, type=:type WHERE rowid=:rowid")
    suspend fun updateCrossoverActivity(rowid: Int, name: String?, secondString: String?, type: Int)

    /**
     * Lists every activity with no filter, in rowid order, refreshed on each write to
     * CrossoverActivity.
     */
    @Query("SELECT rowid, name, secondString, isChecked FROM CrossoverActivity ORDER BY rowid ASC")
    fun observeCrossoverActivities(): Flow<ArrayList<BaseTwo>>

    @Query("SELECT * FROM CrossoverActivity WHERE name LIKE '%'||:name||'%' ORDER BY name ASC")
    suspend fun searchCrossoverActivities(name: String?): ArrayList<CrossoverActivity>

    @Query("SELECT rowid FROM CrossoverActivity WHERE isChecked=1 ORDER BY rowid")
    suspend fun getCheckedCrossoverActivityRowIds(): ArrayList<BackupRestoreUpdateHelper>

    /**
     * Sets every crossover activity in one unfiltered statement.
     */
    @Query("UPDATE CrossoverActivity SET isChecked=:checked")
    suspend fun setAllCrossoverActivitiesChecked(checked: Boolean)

    @Query("SELECT * FROM CrossoverActivity WHERE rowid=:rowid")
    suspend fun getCrossoverActivity(rowid: Int): CrossoverActivity

    @Query("UPDATE CrossoverActivity SET isChecked=:checked WHERE rowid=:id")
    suspend fun setCrossoverActivityChecked(id: Int, checked: Boolean)

    /**
     * Covers every type at the location, while observeFateOthersByType narrows the list to one
     * type.
     */
    @Query("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM FateOther WHERE location=:location")
    fun observeFateOtherProgress(location: Int): Flow<PercentHelper?>

    /**
     * Both location and type must match. Unchecked rows come first, then rowid order.
     */
    @Query("SELECT rowid, name, secondString, isChecked FROM FateOther WHERE location=:location AND type=:type ORDER BY isChecked ASC, rowid ASC")
    fun observeFateOthersByTypeUncheckedFirst(location: Int, type: Int): Flow<ArrayList<BaseTwo>>

    @Query("SELECT rowid, name, secondString, isChecked FROM FateOther WHERE location=:location ORDER BY rowid ASC")
    fun observeFateOthers(location: Int): Flow<ArrayList<BaseTwo>>

    @Query("SELECT rowid, name, secondString, isChecked FROM FateOther WHERE location=:location AND type=:type ORDER BY rowid ASC")
    fun observeFateOthersByType(location: Int, type: Int): Flow<ArrayList<BaseTwo>>

    @Query("SELECT rowid FROM FateOther WHERE isChecked=1 ORDER BY rowid")
    suspend fun getCheckedFateOtherRowIds(): ArrayList<BackupRestoreUpdateHelper>

    /**
     * Totals over the whole FateOther table, read once.
     */
    @Query("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM FateOther")
    suspend fun getFateOtherProgress(): PercentHelper

    @Query("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM FateOther WHERE location=:location")
    suspend fun getFateOtherProgressByLocation(location: Int): PercentHelper

    @Query("SELECT * FROM FateOther WHERE rowid=:rowid")
    suspend fun getFateOther(rowid: Int): FateOther

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertFateOther(other: FateOther): Long

    /**
     * Rewrites location and type on conflict, so a re-seed can move a row between location and
     * type groups.
     */
    suspend fun upsertFateOther(fateOther: FateOther) {
        if (insertFateOther(fateOther) == -1L) {
            updateFateOther(fateOther.rowId, fateOther.name, fateOther.secondString, fateOther.location, fateOther.type)
        }
    }

    @Query("UPDATE FateOther SET name=:name, secondString=:secondString, location=:location, type=:type WHERE rowid=:rowid")
    suspend fun updateFateOther(rowid: Int, name: String?, secondString: String?, location: Int, type: Int)

    /**
     * key is a location value. All types at that location are set together.
     */
    @Query("UPDATE FateOther SET isChecked=:checked WHERE location=:key")
    suspend fun setFateOtherCheckedByLocation(key: Int, checked: Boolean)

    @Query("UPDATE FateOther SET isChecked=:checked WHERE rowid=:id")
    suspend fun setFateOtherChecked(id: Int, checked: Boolean)

    /**
     * Sets every FateOther row in a single unfiltered statement.
     */
    @Query("UPDATE FateOther SET isChecked=:checked")
    suspend fun setAllFateOthersChecked(checked: Boolean)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertOrderAncient(ancient: OrderAncient): Long

    /**
     * Uses orderAncient.rowid as the update key and rewrites only name and type.
     */
    suspend fun upsertOrderAncient(orderAncient: OrderAncient) {
        if (insertOrderAncient(orderAncient) == -1L) {
            updateOrderAncient(orderAncient.rowid, orderAncient.name, orderAncient.type)
        }
    }

    /**
     * Unchecked first, then by name within each part.
     */
    @Query("SELECT rowid, name, isChecked FROM OrderAncient WHERE type=:type ORDER BY isChecked ASC, name ASC")
    fun observeOrderAncientsUncheckedFirst(type: Int): Flow<List<BaseOne>>

    @Query("SELECT rowid, name, isChecked FROM OrderAncient WHERE type=:type ORDER BY name ASC")
    fun observeOrderAncients(type: Int): Flow<List<BaseOne>>

    @Query("UPDATE OrderAncient SET name=:name, type=:type WHERE rowid=:rowid")
    suspend fun updateOrderAncient(rowid: Int, name: String?, type: Int)

    /**
     * key is a type value; every OrderAncient row of that type is set.
     */
    @Query("UPDATE OrderAncient SET isChecked=:checked WHERE type=:key")
    suspend fun setOrderAncientCheckedByType(key: Int, checked: Boolean)

    @Query("SELECT * FROM OrderAncient WHERE rowid=:rowid")
    suspend fun getOrderAncient(rowid: Int): OrderAncient

    /**
     * Returns a MutableList. The search matches names and uses the same null rule as
     * searchMainQuests.
     */
    @Query("SELECT * FROM OrderAncient WHERE name LIKE '%'||:name||'%' ORDER BY name ASC")
    suspend fun searchOrderAncients(name: String?): MutableList<OrderAncient>

    @Query("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM OrderAncient")
    suspend fun getOrderAncientProgress(): PercentHelper

    /**
     * Supplies the OrderAncient group of getAllOdysseyData, in ascending id order.
     */
    @Query("SELECT rowid FROM OrderAncient WHERE isChecked=1 ORDER BY rowid")
    suspend fun getCheckedOrderAncientRowIds(): MutableList<BackupRestoreUpdateHelper>

    @Query("UPDATE OrderAncient SET isChecked=:checked WHERE rowid=:id")
    suspend fun setOrderAncientChecked(id: Int, checked: Boolean)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertCrossoverQuest(quest: CrossoverQuest): Long

    /**
     * CrossoverQuest has only name as content here, so a conflict renames the row and leaves the
     * rest unchanged.
     */
    suspend fun upsertCrossoverQuest(crossoverQuest: CrossoverQuest) {
        if (insertCrossoverQuest(crossoverQuest) == -1L) {
            updateCrossoverQuest(crossoverQuest.rowId, crossoverQuest.name)
        }
    }

    @Query("SELECT rowid, name, isChecked FROM CrossoverQuest ORDER BY rowid ASC")
    fun observeCrossoverQuests(): Flow<List<BaseOne>>

    @Query("SELECT * FROM CrossoverQuest WHERE rowid=:rowid")
    suspend fun getCrossoverQuest(rowid: Int): CrossoverQuest

    @Query("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM CrossoverQuest")
    suspend fun getCrossoverQuestProgress(): PercentHelper

    /**
     * Sets every crossover quest at once; there is no grouped variant for this table.
     */
    @Query("UPDATE CrossoverQuest SET isChecked=:checked")
    suspend fun setAllCrossoverQuestsChecked(checked: Boolean)

    @Query("SELECT * FROM CrossoverQuest WHERE name LIKE '%'||:name||'%' ORDER BY name ASC")
    suspend fun searchCrossoverQuests(name: String?): ArrayList<CrossoverQuest>

    @Query("UPDATE CrossoverQuest SET isChecked=:checked WHERE rowid=:id")
    suspend fun setCrossoverQuestChecked(id: Int, checked: Boolean)

    @Query("UPDATE CrossoverQuest SET name=:name WHERE rowid=:rowid")
    suspend fun updateCrossoverQuest(rowid: Int, name: String?)

    /**
     * Sets every OrderAncient row of every type in one statement.
     */
    @Query("UPDATE OrderAncient SET isChecked=:checked")
    suspend fun setAllOrderAncientsChecked(checked: Boolean)

    @Query("SELECT * FROM FateOther WHERE name LIKE '%'||:name||'%' ORDER BY name ASC")
    suspend fun searchFateOthers(name: String?): ArrayList<FateOther>

    @Query("SELECT * FROM MainSideQuest WHERE name LIKE '%'||:name||'%' ORDER BY name ASC")
    suspend fun searchMainSideQuests(name: String?): List<MainSideQuest>

    @Query("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM CrossoverActivity")
    suspend fun getCrossoverActivityProgress(): PercentHelper

    /**
     * Same rows as observeCrossoverActivities, with unchecked ones moved ahead and rowid order
     * inside each part.
     */
    @Query("SELECT rowid, name, secondString, isChecked FROM CrossoverActivity ORDER BY isChecked ASC, rowid ASC")
    fun observeCrossoverActivitiesUncheckedFirst(): Flow<ArrayList<BaseTwo>>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertLostTale(tale: LostTale): Long

    /**
     * Rewrites name and type on conflict and keeps the stored check.
     */
    suspend fun upsertLostTale(lostTale: LostTale) {
        if (insertLostTale(lostTale) == -1L) {
            updateLostTale(lostTale.rowId, lostTale.name, lostTale.type)
        }
    }

    @Query("UPDATE LostTale SET name=:name, type=:type WHERE rowid=:rowid")
    suspend fun updateLostTale(rowid: Int, name: String?, type: Int)

    @Query("SELECT rowid, name, isChecked FROM LostTale WHERE type=:type ORDER BY rowid ASC")
    fun observeLostTales(type: Int): Flow<List<BaseOne>>

    /**
     * One-shot form of observeLostTaleProgress for a single type.
     */
    @Query("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM LostTale WHERE type=:type")
    suspend fun getLostTaleProgressByType(type: Int): PercentHelper

    @Query("SELECT * FROM LostTale WHERE rowid=:rowid")
    suspend fun getLostTale(rowid: Int): LostTale

    @Query("SELECT * FROM LostTale WHERE name LIKE '%'||:name||'%' ORDER BY name ASC")
    suspend fun searchLostTales(name: String?): List<LostTale>

    @Query("SELECT rowid FROM LostTale WHERE isChecked=1 ORDER BY rowid")
    suspend fun getCheckedLostTaleRowIds(): List<BackupRestoreUpdateHelper>

    @Query("UPDATE LostTale SET isChecked=:checked")
    suspend fun setAllLostTalesChecked(checked: Boolean)

    @Query("UPDATE LostTale SET isChecked=:checked WHERE rowid=:id")
    suspend fun setLostTaleChecked(id: Int, checked: Boolean)

    /**
     * key is a type value; all lost tales of that type are set together.
     */
    @Query("UPDATE LostTale SET isChecked=:checked WHERE type=:key")
    suspend fun setLostTaleCheckedByType(key: Int, checked: Boolean)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertMainOther(other: MainOther): Long

    suspend fun upsertMainOther(mainOther: MainOther) {
        if (insertMainOther(mainOther) == -1L) {
            // Arguments follow updateMainOther's parameter order (secondString, then location,
            // then type), which differs from the SET order in its query.
            updateMainOther(mainOther.rowId, mainOther.name, mainOther.secondString, mainOther.location, mainOther.type)
        }
    }

    /**
     * Columns are bound by name, so the SET order differing from the parameter order has no
     * effect.
     */
    @Query("UPDATE MainOther SET name=:name, type=:type, secondString=:secondString, location=:location WHERE rowid=:rowid")
    suspend fun updateMainOther(rowid: Int, name: String?, secondString: String?, location: Int, type: Int)

    /**
     * A single Int bound into IN (...) acts as equality on type. Rows from every location appear,
     * unchecked first.
     */
    @Query("SELECT rowid, name, isChecked FROM MainOther WHERE type IN (:type) ORDER BY isChecked ASC, rowid ASC")
    fun observeMainOtherListByTypeUncheckedFirst(type: Int): Flow<List<BaseOne>>

    @Query("SELECT rowid, name, isChecked FROM MainOther WHERE type IN (:type) ORDER BY rowid ASC")
    fun observeMainOtherListByType(type: Int): Flow<List<BaseOne>>

    /**
     * Shares its filter with observeMainOtherProgress and observeMainOtherListUncheckedFirst, but
     * keeps rowid order.
     */
    @Query("SELECT rowid, name, secondString, isChecked FROM MainOther WHERE location=:location AND type IN (:types) ORDER BY rowid ASC")
    fun observeMainOtherList(location: Int, types: IntArray): Flow<List<BaseTwo>>

    /**
     * Writes 0 to every MainOther row. It takes no check value, unlike the setAll methods of the
     * other tables.
     */
    @Query("UPDATE MainOther SET isChecked=0")
    suspend fun uncheckAllMainOthers()

    /**
     * key is a location value; every type at that location is set.
     */
    @Query("UPDATE MainOther SET isChecked=:checked WHERE location=:key")
    suspend fun setMainOtherCheckedByLocation(key: Int, checked: Boolean)

    @Query("UPDATE MainOther SET isChecked=:checked WHERE rowid=:id")
    suspend fun setMainOtherChecked(id: Int, checked: Boolean)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertWeapon(weapon: Weapon): Long

    /**
     * Keys the update on weapon.rowid and rewrites name, type and dlc, keeping the check.
     */
    suspend fun upsertWeapon(weapon: Weapon) {
        if (insertWeapon(weapon) == -1L) {
            updateWeapon(weapon.rowid, weapon.name, weapon.type, weapon.dlc)
        }
    }

    @Query("UPDATE Weapon SET name=:name, type=:type, dlc=:dlc WHERE rowid=:rowid")
    suspend fun updateWeapon(rowid: Int, name: String?, type: Int, dlc: Int)

    /**
     * One type limited to the listed dlcs, in name order.
     */
    @Query("SELECT rowid, name, isChecked FROM Weapon WHERE type=:type AND dlc IN (:dlcs) ORDER BY name ASC")
    fun observeWeapons(type: Int, dlcs: IntArray): Flow<List<BaseOne>>

    @Query("SELECT rowid, name, isChecked FROM Weapon WHERE type=:type AND dlc IN (:dlcs) ORDER BY isChecked ASC, name ASC")
    fun observeWeaponsUncheckedFirst(type: Int, dlcs: IntArray): Flow<List<BaseOne>>

    @Query("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM Weapon WHERE type=:type AND dlc IN (:dlcs)")
    fun observeWeaponProgress(type: Int, dlcs: IntArray): Flow<PercentHelper?>

    /**
     * Same statement as observeWeaponProgress, read once.
     */
    @Query("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM Weapon WHERE type=:type AND dlc IN (:dlcs)")
    suspend fun getWeaponProgress(type: Int, dlcs: IntArray): PercentHelper

    /**
     * Deletes every weapon whose name equals 'TBD'. The = comparison uses SQLite's default binary
     * collation, so case must match. The rows' checks go with them, and their ids no longer appear
     * in getCheckedWeaponRowIds.
     */
    @Query("DELETE FROM Weapon WHERE name='TBD'")
    suspend fun deleteTbdWeapons()

    @Query("SELECT * FROM Weapon WHERE name LIKE '%'||:name||'%' ORDER BY name ASC")
    suspend fun searchWeapons(name: String?): MutableList<Weapon>

    /**
     * Supplies the weapon group of getAllOdysseyData; the ids cover every type and dlc.
     */
    @Query("SELECT rowid FROM Weapon WHERE isChecked=1 ORDER BY rowid")
    suspend fun getCheckedWeaponRowIds(): List<BackupRestoreUpdateHelper>

    @Query("SELECT * FROM Weapon WHERE rowid=:rowid")
    suspend fun getWeapon(rowid: Int): Weapon

    /**
     * Sets every weapon in one unfiltered statement.
     */
    @Query("UPDATE Weapon SET isChecked=:checked")
    suspend fun setAllWeaponsChecked(checked: Boolean)

    @Query("UPDATE Weapon SET isChecked=:checked WHERE rowid=:id")
    suspend fun setWeaponChecked(id: Int, checked: Boolean)

    /**
     * key is a type value; weapons of every dlc with that type are set.
     */
    @Query("UPDATE Weapon SET isChecked=:checked WHERE type=:key")
    suspend fun setWeaponCheckedByType(key: Int, checked: Boolean)
}
