/*
 * Serves the checklist tables' reads and writes by building SQL, binding arguments and handing a
 * callable to Room's coroutine helpers. One-shot reads go through CoroutinesRoom.execute with no
 * transaction and a CancellationSignal. List and progress views go through
 * CoroutinesRoom.createFlow, which re-runs the query whenever a named table changes. Plain writes
 * and inserts run through execute inside a transaction, while upserts pass a tagged
 * OdysseyDaoDispatcher to withTransaction. Adapters and shared statements are built once in init
 * and kept as fields that callables given this DAO can reach; array filters expand to one
 * placeholder per element.
 */
package me.brivoto.aco_checklist.db

import android.os.CancellationSignal

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.appendPlaceholders
import androidx.room.withTransaction

import kotlinx.coroutines.flow.Flow

import me.brivoto.aco_checklist.helpers.BackupRestoreUpdateHelper
import me.brivoto.aco_checklist.helpers.BaseOne
import me.brivoto.aco_checklist.helpers.BaseTwo
import me.brivoto.aco_checklist.helpers.PercentHelper

/**
 * Room DAO implementation for OdysseyDao over the given RoomDatabase. Every query, statement and
 * adapter is built against this one database instance.
 */
// OdysseyDaoDispatcher is a Java Function1, the shape a suspend block compiles to, so the casts in
// the upsert methods succeed at run time although the compiler cannot tell.
@Suppress("CAST_NEVER_SUCCEEDS")
class OdysseyDao_Impl(val database: RoomDatabase) : OdysseyDao {
    /**
     * Holds one Room insertion adapter per entity class, each built over the same database in
     * init. The insert methods below never read these fields themselves: they pass this DAO to an
     * Insert…Callable, which can reach the adapter through the field. Adding an entity means
     * adding a field here and one assignment in init, since a val left unassigned will not
     * compile.
     */
    val achievementInsertionAdapter: EntityInsertionAdapter<Achievement>
    val mainSideQuestInsertionAdapter: EntityInsertionAdapter<MainSideQuest>
    val orderAncientInsertionAdapter: EntityInsertionAdapter<OrderAncient>
    val weaponInsertionAdapter: EntityInsertionAdapter<Weapon>
    val crossoverQuestInsertionAdapter: EntityInsertionAdapter<CrossoverQuest>
    val crossoverActivityInsertionAdapter: EntityInsertionAdapter<CrossoverActivity>
    val fateOtherInsertionAdapter: EntityInsertionAdapter<FateOther>
    val fateQuestInsertionAdapter: EntityInsertionAdapter<FateQuest>
    val kosmosInsertionAdapter: EntityInsertionAdapter<Kosmos>
    val legacyQuestInsertionAdapter: EntityInsertionAdapter<LegacyQuest>
    val legendaryCollectibleInsertionAdapter: EntityInsertionAdapter<LegendaryCollectible>
    val lostTaleInsertionAdapter: EntityInsertionAdapter<LostTale>
    val mainOtherInsertionAdapter: EntityInsertionAdapter<MainOther>
    val mainQuestInsertionAdapter: EntityInsertionAdapter<MainQuest>
    /**
     * Holds the reusable write statements, one field per update, set-checked, by-group, set-all or
     * delete action. A SharedSQLiteStatement keeps one compiled statement and lends it out through
     * acquire() and back through release(). A caller that asks while it is lent gets a freshly
     * compiled one, so two concurrent writes never share bindings. The methods below never read
     * these fields directly; the callables given this DAO can.
     */
    val updateAchievementStatement: SharedSQLiteStatement
    val setAchievementCheckedStatement: SharedSQLiteStatement
    val setAchievementCheckedByTypeStatement: SharedSQLiteStatement
    val setAllAchievementsCheckedStatement: SharedSQLiteStatement
    val updateFateOtherStatement: SharedSQLiteStatement
    val setFateOtherCheckedStatement: SharedSQLiteStatement
    val setFateOtherCheckedByLocationStatement: SharedSQLiteStatement
    val setAllFateOthersCheckedStatement: SharedSQLiteStatement
    val updateFateQuestStatement: SharedSQLiteStatement
    val setFateQuestCheckedStatement: SharedSQLiteStatement
    val setFateQuestCheckedByTypeStatement: SharedSQLiteStatement
    val setAllFateQuestsCheckedStatement: SharedSQLiteStatement
    val updateKosmosStatement: SharedSQLiteStatement
    val setKosmosCheckedStatement: SharedSQLiteStatement
    val setKosmosCheckedByTypeStatement: SharedSQLiteStatement
    val setAllKosmosCheckedStatement: SharedSQLiteStatement
    val updateLegacyQuestStatement: SharedSQLiteStatement
    val setLegacyQuestCheckedStatement: SharedSQLiteStatement
    val setLegacyQuestCheckedByEpisodeStatement: SharedSQLiteStatement
    val setAllLegacyQuestsCheckedStatement: SharedSQLiteStatement
    val updateLegendaryCollectibleStatement: SharedSQLiteStatement
    /**
     * LegendaryCollectible has only update and single-row statements here. Its bulk write,
     * setLegendaryCollectiblesCheckedByTypes, hands its IntArray to the callable instead, because
     * a shared statement keeps one fixed SQL text and so cannot hold a list whose length changes
     * from call to call.
     */
    val setLegendaryCollectibleCheckedStatement: SharedSQLiteStatement
    val updateLostTaleStatement: SharedSQLiteStatement
    val setLostTaleCheckedStatement: SharedSQLiteStatement
    val setLostTaleCheckedByTypeStatement: SharedSQLiteStatement
    val setAllLostTalesCheckedStatement: SharedSQLiteStatement
    val updateMainOtherStatement: SharedSQLiteStatement
    val setMainOtherCheckedStatement: SharedSQLiteStatement
    val setMainOtherCheckedByLocationStatement: SharedSQLiteStatement
    /**
     * MainOther's all-rows statement is the one field named for unchecking rather than setting.
     * Matching that, uncheckAllMainOthers gives its callable no checked flag, unlike every
     * setAll…Checked method, which forwards one.
     */
    val uncheckAllMainOthersStatement: SharedSQLiteStatement
    val updateMainQuestStatement: SharedSQLiteStatement
    val setMainQuestCheckedStatement: SharedSQLiteStatement
    /**
     * MainQuest, like CrossoverQuest and CrossoverActivity, has no by-group statement, only
     * update, single-row and set-all ones. So there is no set…CheckedBy… method for these three
     * tables.
     */
    val setAllMainQuestsCheckedStatement: SharedSQLiteStatement
    val updateMainSideQuestStatement: SharedSQLiteStatement
    val setMainSideQuestCheckedStatement: SharedSQLiteStatement
    val setMainSideQuestCheckedByLocationStatement: SharedSQLiteStatement
    val setAllMainSideQuestsCheckedStatement: SharedSQLiteStatement
    val updateOrderAncientStatement: SharedSQLiteStatement
    val setOrderAncientCheckedStatement: SharedSQLiteStatement
    val setOrderAncientCheckedByTypeStatement: SharedSQLiteStatement
    val setAllOrderAncientsCheckedStatement: SharedSQLiteStatement
    val updateWeaponStatement: SharedSQLiteStatement
    val setWeaponCheckedStatement: SharedSQLiteStatement
    val setWeaponCheckedByTypeStatement: SharedSQLiteStatement
    val setAllWeaponsCheckedStatement: SharedSQLiteStatement
    /**
     * The only delete statement among these fields. deleteTbdWeapons passes nothing but this DAO
     * to its callable, so no value chosen by the caller can reach this statement.
     */
    val deleteTbdWeaponsStatement: SharedSQLiteStatement
    val updateCrossoverQuestStatement: SharedSQLiteStatement
    val setCrossoverQuestCheckedStatement: SharedSQLiteStatement
    val setAllCrossoverQuestsCheckedStatement: SharedSQLiteStatement
    val updateCrossoverActivityStatement: SharedSQLiteStatement
    val setCrossoverActivityCheckedStatement: SharedSQLiteStatement
    val setAllCrossoverActivitiesCheckedStatement: SharedSQLiteStatement

    /**
     * Builds the 14 insertion adapters and the 52 shared statements once per DAO.
     * Each field is a val, so Kotlin requires exactly one assignment here before any method can
     * use it.
     */
    init {
        // No assignment in init reads another field, so the order of these lines does not matter.
        // What matters is that each val is assigned here exactly once, before any method can run.
        this.achievementInsertionAdapter = AchievementInsertionAdapter(database)
        this.fateOtherInsertionAdapter = FateOtherInsertionAdapter(database)
        this.fateQuestInsertionAdapter = FateQuestInsertionAdapter(database)
        this.kosmosInsertionAdapter = KosmosInsertionAdapter(database)
        this.legacyQuestInsertionAdapter = LegacyQuestInsertionAdapter(database)
        this.legendaryCollectibleInsertionAdapter = LegendaryCollectibleInsertionAdapter(database)
        this.lostTaleInsertionAdapter = LostTaleInsertionAdapter(database)
        this.mainOtherInsertionAdapter = MainOtherInsertionAdapter(database)
        this.mainQuestInsertionAdapter = MainQuestInsertionAdapter(database)
        this.mainSideQuestInsertionAdapter = MainSideQuestInsertionAdapter(database)
        this.orderAncientInsertionAdapter = OrderAncientInsertionAdapter(database)
        this.weaponInsertionAdapter = WeaponInsertionAdapter(database)
        this.crossoverQuestInsertionAdapter = CrossoverQuestInsertionAdapter(database)
        this.crossoverActivityInsertionAdapter = CrossoverActivityInsertionAdapter(database)
        // Each SharedSQLiteStatement is kept for the life of this DAO rather than rebuilt per call.
        this.updateAchievementStatement = UpdateAchievementStatement(database)
        this.setAchievementCheckedStatement = SetAchievementCheckedStatement(database)
        this.setAchievementCheckedByTypeStatement = SetAchievementCheckedByTypeStatement(database)
        this.setAllAchievementsCheckedStatement = SetAllAchievementsCheckedStatement(database)
        this.updateFateOtherStatement = UpdateFateOtherStatement(database)
        this.setFateOtherCheckedStatement = SetFateOtherCheckedStatement(database)
        this.setFateOtherCheckedByLocationStatement = SetFateOtherCheckedByLocationStatement(database)
        this.setAllFateOthersCheckedStatement = SetAllFateOthersCheckedStatement(database)
        this.updateFateQuestStatement = UpdateFateQuestStatement(database)
        this.setFateQuestCheckedStatement = SetFateQuestCheckedStatement(database)
        this.setFateQuestCheckedByTypeStatement = SetFateQuestCheckedByTypeStatement(database)
        this.setAllFateQuestsCheckedStatement = SetAllFateQuestsCheckedStatement(database)
        this.updateKosmosStatement = UpdateKosmosStatement(database)
        this.setKosmosCheckedStatement = SetKosmosCheckedStatement(database)
        this.setKosmosCheckedByTypeStatement = SetKosmosCheckedByTypeStatement(database)
        this.setAllKosmosCheckedStatement = SetAllKosmosCheckedStatement(database)
        this.updateLegacyQuestStatement = UpdateLegacyQuestStatement(database)
        this.setLegacyQuestCheckedStatement = SetLegacyQuestCheckedStatement(database)
        this.setLegacyQuestCheckedByEpisodeStatement = SetLegacyQuestCheckedByEpisodeStatement(database)
        this.setAllLegacyQuestsCheckedStatement = SetAllLegacyQuestsCheckedStatement(database)
        this.updateLegendaryCollectibleStatement = UpdateLegendaryCollectibleStatement(database)
        this.setLegendaryCollectibleCheckedStatement = SetLegendaryCollectibleCheckedStatement(database)
        this.updateLostTaleStatement = UpdateLostTaleStatement(database)
        this.setLostTaleCheckedStatement = SetLostTaleCheckedStatement(database)
        this.setLostTaleCheckedByTypeStatement = SetLostTaleCheckedByTypeStatement(database)
        this.setAllLostTalesCheckedStatement = SetAllLostTalesCheckedStatement(database)
        this.updateMainOtherStatement = UpdateMainOtherStatement(database)
        this.setMainOtherCheckedStatement = SetMainOtherCheckedStatement(database)
        this.setMainOtherCheckedByLocationStatement = SetMainOtherCheckedByLocationStatement(database)
        this.uncheckAllMainOthersStatement = UncheckAllMainOthersStatement(database)
        this.updateMainQuestStatement = UpdateMainQuestStatement(database)
        this.setMainQuestCheckedStatement = SetMainQuestCheckedStatement(database)
        this.setAllMainQuestsCheckedStatement = SetAllMainQuestsCheckedStatement(database)
        this.updateMainSideQuestStatement = UpdateMainSideQuestStatement(database)
        this.setMainSideQuestCheckedStatement = SetMainSideQuestCheckedStatement(database)
        this.setMainSideQuestCheckedByLocationStatement = SetMainSideQuestCheckedByLocationStatement(database)
        this.setAllMainSideQuestsCheckedStatement = SetAllMainSideQuestsCheckedStatement(database)
        this.updateOrderAncientStatement = UpdateOrderAncientStatement(database)
        this.setOrderAncientCheckedStatement = SetOrderAncientCheckedStatement(database)
        this.setOrderAncientCheckedByTypeStatement = SetOrderAncientCheckedByTypeStatement(database)
        this.setAllOrderAncientsCheckedStatement = SetAllOrderAncientsCheckedStatement(database)
        this.updateWeaponStatement = UpdateWeaponStatement(database)
        this.setWeaponCheckedStatement = SetWeaponCheckedStatement(database)
        this.setWeaponCheckedByTypeStatement = SetWeaponCheckedByTypeStatement(database)
        this.setAllWeaponsCheckedStatement = SetAllWeaponsCheckedStatement(database)
        this.deleteTbdWeaponsStatement = DeleteTbdWeaponsStatement(database)
        this.updateCrossoverQuestStatement = UpdateCrossoverQuestStatement(database)
        this.setCrossoverQuestCheckedStatement = SetCrossoverQuestCheckedStatement(database)
        this.setAllCrossoverQuestsCheckedStatement = SetAllCrossoverQuestsCheckedStatement(database)
        this.updateCrossoverActivityStatement = UpdateCrossoverActivityStatement(database)
        this.setCrossoverActivityCheckedStatement = SetCrossoverActivityCheckedStatement(database)
        this.setAllCrossoverActivitiesCheckedStatement = SetAllCrossoverActivitiesCheckedStatement(database)
    }

    /**
     * Rows come back unchecked first: isChecked ASC puts false (0) before true (1), and rowid
     * breaks ties inside each group. For rows (rowid 1, checked), (2, unchecked) and (3,
     * unchecked), the order is 2, 3, 1. The one-element "IN (?)" matches the same rows as type=?.
     */
    override fun observeMainOtherListByTypeUncheckedFirst(type: Int): Flow<List<BaseOne>> {
        val stringBuilder = StringBuilder("SELECT rowid, name, isChecked FROM MainOther WHERE type IN (")
        stringBuilder.append("?")
        stringBuilder.append(") ORDER BY isChecked ASC, rowid ASC")
        // The second argument to acquire must equal the number of ? placeholders in the text,
        // because bind indices run from 1 up to that count. Here it is 1.
        val acquire = RoomSQLiteQuery.acquire(stringBuilder.toString(), 1)
        acquire.bindLong(1, type.toLong())
        val tableNames = arrayOf("MainOther")
        // Nothing is queried yet: the query first runs when the flow is collected, and again each
        // time MainOther is invalidated. The callable gets the database itself, not this DAO.
        return CoroutinesRoom.createFlow(this.database, false, tableNames, ObserveMainOtherListByTypeUncheckedFirstCallable(
            database,
            acquire
        ))
    }

    /**
     * The true argument makes Room run the callable inside a transaction. Unlike the reads, no
     * CancellationSignal is passed. The key is forwarded after checked, matching the (dao,
     * checked, key) order used by every set…Checked callable here.
     */
    override suspend fun setFateOtherCheckedByLocation(key: Int, checked: Boolean): Unit {
        val callable = SetFateOtherCheckedByLocationCallable(this, checked, key)
        return CoroutinesRoom.execute(this.database, true, callable)
    }

    /**
     * Runs the dispatcher inside withTransaction, so all of its writes commit together or are
     * rolled back if it throws. Each upsert method passes a different tag, and the values 0 through
     * 13 are each used once.
     */
    override suspend fun upsertOrderAncient(ancient: OrderAncient): Unit {
        // Tag 0 is used only by this OrderAncient upsert.
        val dispatcher = OdysseyDaoDispatcher(this, ancient, 0)
        return this.database.withTransaction(dispatcher as suspend () -> Unit)
    }

    /**
     * SUM(isChecked) counts checked rows, because each checked row adds 1 and each unchecked row
     * adds 0. For a type with 10 rows of which 4 are checked, the query gives value 4 and total
     * 10. The callable receives the database, not this DAO.
     */
    override suspend fun getLostTaleProgressByType(type: Int): PercentHelper {
        val acquire = RoomSQLiteQuery.acquire("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM LostTale WHERE type=?", 1)
        acquire.bindLong(1, type.toLong())
        // The signal is passed to execute so that cancelling the calling coroutine also cancels
        // the running SQLite query, instead of only abandoning the wait for it.
        val cancellationSignal = CancellationSignal()
        val callable = GetLostTaleProgressByTypeCallable(database, acquire)
        // If execute yields null, the elvis operator returns a fresh PercentHelper(), so callers
        // of this suspend function never see null.
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, callable) ?: PercentHelper()
    }

    /**
     * Looks a row up by SQLite's rowid, the same key the list queries select and the
     * getChecked…RowIds methods return. Unlike the progress reads, there is no default here.
     */
    override suspend fun getCrossoverQuest(rowid: Int): CrossoverQuest {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM CrossoverQuest WHERE rowid=?", 1)
        statement.bindLong(1, rowid.toLong())
        val cancellationSignal = CancellationSignal()
        val callable = GetCrossoverQuestCallable(this, statement)
        // If the callable yields null, !! throws NullPointerException instead of returning, so
        // this method never hands back null.
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, callable)!!
    }

    /**
     * Tag 11 belongs to LegacyQuest, and no other upsert here uses it. If the block throws,
     * withTransaction rolls the transaction back and rethrows to the caller.
     */
    override suspend fun upsertLegacyQuest(quest: LegacyQuest): Unit {
        val dispatcher = OdysseyDaoDispatcher(this, quest, 11)
        return this.database.withTransaction(dispatcher as suspend () -> Unit)
    }

    /**
     * Runs as one transaction, so the Weapon observers (observeWeapons,
     * observeWeaponsUncheckedFirst and observeWeaponProgress) re-query once after it commits, not
     * once per changed row. This follows from Room's invalidation tracking of the Weapon table.
     */
    override suspend fun setAllWeaponsChecked(checked: Boolean): Unit {
        val callable = SetAllWeaponsCheckedCallable(this, checked)
        return CoroutinesRoom.execute(this.database, true, callable)
    }

    /**
     * Unlike upsertAchievement, this goes through execute's own transaction instead of
     * withTransaction, and it returns the callable's Long instead of Unit.
     */
    override suspend fun insertAchievement(achievement: Achievement): Long {
        val callable = InsertAchievementCallable(this, achievement)
        return CoroutinesRoom.execute(this.database, true, callable)
    }

    override suspend fun getFateQuest(rowid: Int): FateQuest {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM FateQuest WHERE rowid=?", 1)
        statement.bindLong(1, rowid.toLong())
        val cancellationSignal = CancellationSignal()
        val callable = GetFateQuestCallable(this, statement)
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, callable)!!
    }

    /**
     * Takes no arguments and forwards only this DAO, so every call asks for the same delete.
     * Running it inside a transaction means observers of Weapon are notified once, after it
     * commits.
     */
    override suspend fun deleteTbdWeapons(): Unit {
        val callable = DeleteTbdWeaponsCallable(this)
        return CoroutinesRoom.execute(this.database, true, callable)
    }

    /**
     * No checked flag is passed on, unlike the setAll…Checked methods. The MainOther flows re-run
     * once after the transaction ends.
     */
    override suspend fun uncheckAllMainOthers(): Unit {
        val callable = UncheckAllMainOthersCallable(this)
        return CoroutinesRoom.execute(this.database, true, callable)
    }

    override suspend fun insertCrossoverActivity(activity: CrossoverActivity): Long {
        val callable = InsertCrossoverActivityCallable(this, activity)
        return CoroutinesRoom.execute(this.database, true, callable)
    }

    /**
     * Binding 1 to isChecked=? keeps only checked rows, ordered by rowid. If the checked rows have
     * rowids 7, 2 and 5, the list comes back as 2, 5, 7. No null fallback is applied: the
     * callable's list is returned as it is.
     */
    override suspend fun getCheckedMainQuestRowIds(): List<BackupRestoreUpdateHelper> {
        val statement = RoomSQLiteQuery.acquire("SELECT rowid FROM MainQuest WHERE isChecked=? ORDER BY rowid", 1)
        statement.bindLong(1, 1L)
        val cancellationSignal = CancellationSignal()
        val callable = GetCheckedMainQuestRowIdsCallable(this, statement)
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, callable)
    }

    /**
     * The SQL is built per call because the type list varies in length. For location 3 and types
     * [1, 4], the text ends "location=? AND type in (?,?)", acquire gets 3 arguments, and the
     * binds are index 1←3, 2←1 and 3←4. An empty array leaves "type in ()", which SQLite treats as
     * matching nothing.
     */
    override fun observeMainOtherProgress(location: Int, types: IntArray): Flow<PercentHelper?> {
        val stringBuilder = StringBuilder("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM MainOther WHERE location=? AND type in (")
        val typesCount = types.size
        appendPlaceholders(stringBuilder, typesCount)
        stringBuilder.append(")")
        // The count is the fixed location argument plus one per type. It must agree with the
        // placeholders appended just above.
        val acquire = RoomSQLiteQuery.acquire(stringBuilder.toString(), 1 + typesCount)
        acquire.bindLong(1, location.toLong())
        // Array values start at index 2 because index 1 already holds location. SQLite argument
        // indices are 1-based.
        var item_index = 2
        for (item in types) {
            acquire.bindLong(item_index, item.toLong())
            item_index++
        }
        val tableNames = arrayOf("MainOther")
        return CoroutinesRoom.createFlow(this.database, false, tableNames, ObserveMainOtherProgressCallable(
            database,
            acquire
        ))
    }

    /**
     * Both lists are spliced in. For types [2, 5] and dlcs [0, 1, 3], the text reads "type IN
     * (?,?) AND dlc IN (?,?,?)" and acquire gets 5 arguments. The types bind to indices 1–2 and
     * the dlcs to indices 3–5.
     */
    override fun observeLegendaryCollectibleProgress(types: IntArray, dlcs: IntArray): Flow<PercentHelper?> {
        val stringBuilder = StringBuilder("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM LegendaryCollectible WHERE type IN (")
        val typesCount = types.size
        appendPlaceholders(stringBuilder, typesCount)
        stringBuilder.append(") AND dlc IN (")
        val dlcsCount = dlcs.size
        appendPlaceholders(stringBuilder, dlcsCount)
        stringBuilder.append(")")
        // There is no fixed argument ahead of the arrays, so the count is just typesCount plus
        // dlcsCount; the + 0 adds nothing.
        val acquire = RoomSQLiteQuery.acquire(stringBuilder.toString(), typesCount + 0 + dlcsCount)
        var item_index = 1
        for (item in types) {
            acquire.bindLong(item_index, item.toLong())
            item_index++
        }
        // The dlc indices continue after the last type index. With 2 types the first dlc goes to
        // index 3; starting this loop at 1 would overwrite the type values.
        var item_index2 = typesCount + 1
        for (item2 in dlcs) {
            acquire.bindLong(item_index2, item2.toLong())
            item_index2++
        }
        val tableNames = arrayOf("LegendaryCollectible")
        return CoroutinesRoom.createFlow(this.database, false, tableNames, ObserveLegendaryCollectibleProgressCallable(
            this,
            acquire
        ))
    }

    override suspend fun insertCrossoverQuest(quest: CrossoverQuest): Long {
        val callable = InsertCrossoverQuestCallable(this, quest)
        return CoroutinesRoom.execute(this.database, true, callable)
    }

    /**
     * Binds exactly like observeLegendaryCollectibleProgress but returns the rows themselves,
     * sorted by name. It watches only LegendaryCollectible, so writes to other tables do not
     * re-run it.
     */
    override fun observeLegendaryCollectibles(types: IntArray, dlcs: IntArray): Flow<List<BaseOne>> {
        val stringBuilder = StringBuilder("SELECT rowid, name, isChecked FROM LegendaryCollectible WHERE type IN (")
        val typesCount = types.size
        appendPlaceholders(stringBuilder, typesCount)
        stringBuilder.append(") AND dlc IN (")
        val dlcsCount = dlcs.size
        appendPlaceholders(stringBuilder, dlcsCount)
        stringBuilder.append(") ORDER BY name ASC")
        val acquire = RoomSQLiteQuery.acquire(stringBuilder.toString(), typesCount + 0 + dlcsCount)
        var item_index = 1
        for (item in types) {
            acquire.bindLong(item_index, item.toLong())
            item_index++
        }
        var item_index2 = typesCount + 1
        for (item2 in dlcs) {
            acquire.bindLong(item_index2, item2.toLong())
            item_index2++
        }
        val tableNames = arrayOf("LegendaryCollectible")
        return CoroutinesRoom.createFlow(this.database, false, tableNames, ObserveLegendaryCollectiblesCallable(
            this,
            acquire
        ))
    }

    override suspend fun setAllKosmosChecked(checked: Boolean): Unit {
        val callable = SetAllKosmosCheckedCallable(this, checked)
        return CoroutinesRoom.execute(this.database, true, callable)
    }

    /**
     * Tag 2 is FateQuest's. Because withTransaction rolls back and rethrows on any exception from
     * the block, a failed upsert leaves FateQuest as it was and the exception reaches the caller.
     */
    override suspend fun upsertFateQuest(quest: FateQuest): Unit {
        val dispatcher = OdysseyDaoDispatcher(this, quest, 2)
        return this.database.withTransaction(dispatcher as suspend () -> Unit)
    }

    override suspend fun insertFateOther(other: FateOther): Long {
        val callable = InsertFateOtherCallable(this, other)
        return CoroutinesRoom.execute(this.database, true, callable)
    }

    /**
     * Acquires with zero arguments because the text has no placeholder, and total counts every
     * LegacyQuest row. With 12 rows of which 3 are checked, value is 3 and total is 12.
     */
    override suspend fun getLegacyQuestProgress(): PercentHelper {
        val acquire = RoomSQLiteQuery.acquire("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM LegacyQuest", 0)
        val cancellationSignal = CancellationSignal()
        val callable = GetLegacyQuestProgressCallable(this, acquire)
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, callable) ?: PercentHelper()
    }

    /**
     * Matches names that contain the text anywhere, ordered by name. SQLite's LIKE ignores case
     * only for ASCII letters, so "ATHENS" finds "Athens" but accented capitals do not fold.
     */
    override suspend fun searchMainQuests(name: String?): List<MainQuest> {
        val stringBuilder = StringBuilder("SELECT * FROM MainQuest WHERE name LIKE '%'||?||'%' ORDER BY name ASC")
        val acquire = RoomSQLiteQuery.acquire(stringBuilder.toString(), 1)
        // A null name binds SQL NULL. '%'||NULL||'%' is NULL, and LIKE against NULL is never true,
        // so a null name returns no rows. An empty string gives the pattern '%%', which matches
        // every non-null name.
        if (name == null) {
            acquire.bindNull(1)
        } else {
            acquire.bindString(1, name)
        }
        val cancellationSignal = CancellationSignal()
        val callable = SearchMainQuestsCallable(this, acquire)
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, callable)
    }

    /**
     * Same filter as observeLostTales, but unchecked rows come first, each group ordered by rowid.
     */
    override fun observeLostTalesUncheckedFirst(type: Int): Flow<List<BaseOne>> {
        val stringBuilder = StringBuilder("SELECT rowid, name, isChecked FROM LostTale WHERE type=?")
        stringBuilder.append(" ORDER BY isChecked ASC, rowid ASC")
        val acquire = RoomSQLiteQuery.acquire(stringBuilder.toString(), 1)
        acquire.bindLong(1, type.toLong())
        val tableNames = arrayOf("LostTale")
        return CoroutinesRoom.createFlow(this.database, false, tableNames, ObserveLostTalesUncheckedFirstCallable(
            this,
            acquire
        ))
    }

    override suspend fun insertFateQuest(quest: FateQuest): Long {
        val callable = InsertFateQuestCallable(this, quest)
        return CoroutinesRoom.execute(this.database, true, callable)
    }

    /**
     * The id is forwarded after checked. The single-row callables take (dao, checked, id), the
     * same order as the by-group ones.
     */
    override suspend fun setLegacyQuestChecked(id: Int, checked: Boolean): Unit {
        val callable = SetLegacyQuestCheckedCallable(this, checked, id)
        return CoroutinesRoom.execute(this.database, true, callable)
    }

    /**
     * The caller's text goes straight into the LIKE pattern, so a % or _ typed by the user acts as
     * a wildcard. Searching "a_e" matches "axe" as well as "a_e".
     */
    override suspend fun searchWeapons(name: String?): MutableList<Weapon> {
        val stringBuilder = StringBuilder("SELECT * FROM Weapon WHERE name LIKE '%'||?||'%' ORDER BY name ASC")
        val acquire = RoomSQLiteQuery.acquire(stringBuilder.toString(), 1)
        if (name == null) {
            acquire.bindNull(1)
        } else {
            acquire.bindString(1, name)
        }
        val cancellationSignal = CancellationSignal()
        val callable = SearchWeaponsCallable(this, acquire)
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, callable)
    }

    /**
     * Unchecked rows come first, as in the LostTale version, but inside each group rows are
     * ordered by name rather than rowid.
     */
    override fun observeOrderAncientsUncheckedFirst(type: Int): Flow<List<BaseOne>> {
        val stringBuilder = StringBuilder("SELECT rowid, name, isChecked FROM OrderAncient WHERE type=?")
        stringBuilder.append(" ORDER BY isChecked ASC, name ASC")
        val acquire = RoomSQLiteQuery.acquire(stringBuilder.toString(), 1)
        acquire.bindLong(1, type.toLong())
        val tableNames = arrayOf("OrderAncient")
        return CoroutinesRoom.createFlow(this.database, false, tableNames, ObserveOrderAncientsUncheckedFirstCallable(
            this,
            acquire
        ))
    }

    override suspend fun insertKosmos(kosmos: Kosmos): Long {
        val callable = InsertKosmosCallable(this, kosmos)
        return CoroutinesRoom.execute(this.database, true, callable)
    }

    /**
     * The name takes index 1 and the secret flags follow from index 2. For name "war" and secrets
     * [false], the text ends "isSecret IN (?)" with 2 arguments: 1←"war" and 2←0.
     */
    override suspend fun searchAchievements(name: String?, secrets: BooleanArray): ArrayList<Achievement> {
        val stringBuilder = StringBuilder("SELECT * FROM Achievement WHERE name LIKE '%'||?||'%' AND isSecret IN (")
        val secretsCount = secrets.size
        appendPlaceholders(stringBuilder, secretsCount)
        stringBuilder.append(") ORDER BY name ASC")
        val acquire = RoomSQLiteQuery.acquire(stringBuilder.toString(), 1 + secretsCount)
        if (name == null) {
            acquire.bindNull(1)
        } else {
            acquire.bindString(1, name)
        }
        var item_index = 2
        for (item in secrets) {
            // Booleans are stored as integers, so true binds 1 and false binds 0. [true] keeps
            // only secret rows, [false] only the others, [true, false] both, and an empty array
            // keeps none.
            acquire.bindLong(item_index, if (item) 1L else 0L)
            item_index++
        }
        val cancellationSignal = CancellationSignal()
        val callable = SearchAchievementsCallable(this, acquire)
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, callable)
    }

    /**
     * The callable is given the database rather than this DAO, like the other LostTale reads.
     */
    override suspend fun getLostTale(rowid: Int): LostTale {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM LostTale WHERE rowid=?", 1)
        statement.bindLong(1, rowid.toLong())
        val cancellationSignal = CancellationSignal()
        val callable = GetLostTaleCallable(database, statement)
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, callable)!!
    }

    /**
     * Rows are sorted only by name, so checked and unchecked rows are mixed.
     * observeKosmosUncheckedFirst gives the grouped order.
     */
    override fun observeKosmos(type: Int): Flow<List<BaseOne>> {
        val stringBuilder = StringBuilder("SELECT rowid, name, isChecked FROM Kosmos WHERE type=?")
        stringBuilder.append(" ORDER BY name ASC")
        val acquire = RoomSQLiteQuery.acquire(stringBuilder.toString(), 1)
        acquire.bindLong(1, type.toLong())
        val tableNames = arrayOf("Kosmos")
        return CoroutinesRoom.createFlow(this.database, false, tableNames, ObserveKosmosCallable(
            this,
            acquire
        ))
    }

    override suspend fun insertLegacyQuest(quest: LegacyQuest): Long {
        val callable = InsertLegacyQuestCallable(this, quest)
        return CoroutinesRoom.execute(this.database, true, callable)
    }

    override suspend fun setAllMainQuestsChecked(checked: Boolean): Unit {
        val callable = SetAllMainQuestsCheckedCallable(this, checked)
        return CoroutinesRoom.execute(this.database, true, callable)
    }

    /**
     * Covers all Kosmos rows. getKosmosProgressByType and observeKosmosProgress narrow the same
     * SUM/COUNT to one type.
     */
    override suspend fun getKosmosProgress(): PercentHelper {
        val acquire = RoomSQLiteQuery.acquire("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM Kosmos", 0)
        val cancellationSignal = CancellationSignal()
        val callable = GetKosmosProgressCallable(this, acquire)
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, callable) ?: PercentHelper()
    }

    /**
     * No arguments, so the acquired query has a count of 0 and nothing is bound. Rows come in
     * rowid order.
     */
    override fun observeCrossoverQuests(): Flow<List<BaseOne>> {
        val acquire = RoomSQLiteQuery.acquire("SELECT rowid, name, isChecked FROM CrossoverQuest ORDER BY rowid ASC", 0)
        val tableNames = arrayOf("CrossoverQuest")
        return CoroutinesRoom.createFlow(this.database, false, tableNames, ObserveCrossoverQuestsCallable(
            this,
            acquire
        ))
    }

    override suspend fun insertLegendaryCollectible(collectible: LegendaryCollectible): Long {
        val callable = InsertLegendaryCollectibleCallable(this, collectible)
        return CoroutinesRoom.execute(this.database, true, callable)
    }

    /**
     * Same substring rule as the other searches. The callable gets the database, not this DAO.
     */
    override suspend fun searchLostTales(name: String?): List<LostTale> {
        val stringBuilder = StringBuilder("SELECT * FROM LostTale WHERE name LIKE '%'||?||'%' ORDER BY name ASC")
        val acquire = RoomSQLiteQuery.acquire(stringBuilder.toString(), 1)
        if (name == null) {
            acquire.bindNull(1)
        } else {
            acquire.bindString(1, name)
        }
        val cancellationSignal = CancellationSignal()
        val callable = SearchLostTalesCallable(database, acquire)
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, callable)
    }

    /**
     * The key is forwarded like the other by-group keys. The matching shared field is
     * setLegacyQuestCheckedByEpisodeStatement, the only by-group statement here named for episode.
     */
    override suspend fun setLegacyQuestCheckedByEpisode(key: Int, checked: Boolean): Unit {
        val callable = SetLegacyQuestCheckedByEpisodeCallable(this, checked, key)
        return CoroutinesRoom.execute(this.database, true, callable)
    }

    /**
     * The callable takes name and type first and rowid last, the reverse of this method's
     * parameter order. type and rowid are both Int, so swapping them still compiles.
     */
    override suspend fun updateLostTale(rowid: Int, name: String?, type: Int): Unit {
        val callable = UpdateLostTaleCallable(this, name, type, rowid)
        return CoroutinesRoom.execute(this.database, true, callable)
    }

    override suspend fun insertLostTale(tale: LostTale): Long {
        val callable = InsertLostTaleCallable(this, tale)
        return CoroutinesRoom.execute(this.database, true, callable)
    }

    /**
     * The two fixed arguments bind in the order they appear in the text: index 1←episode, 2←type.
     * For episode 2 and type 0, only rows with both values match.
     */
    override fun observeLegacyQuestsUncheckedFirst(episode: Int, type: Int): Flow<List<BaseOne>> {
        val stringBuilder = StringBuilder("SELECT rowid, name, isChecked FROM LegacyQuest WHERE episode=? AND type=?")
        stringBuilder.append(" ORDER BY isChecked ASC, rowid ASC")
        val acquire = RoomSQLiteQuery.acquire(stringBuilder.toString(), 2)
        acquire.bindLong(1, episode.toLong())
        acquire.bindLong(2, type.toLong())
        val tableNames = arrayOf("LegacyQuest")
        return CoroutinesRoom.createFlow(this.database, false, tableNames, ObserveLegacyQuestsUncheckedFirstCallable(
            this,
            acquire
        ))
    }

    override suspend fun setAllLegacyQuestsChecked(checked: Boolean): Unit {
        val callable = SetAllLegacyQuestsCheckedCallable(this, checked)
        return CoroutinesRoom.execute(this.database, true, callable)
    }

    /**
     * Selects secondString as well, which is why the rows come back as BaseTwo rather than
     * BaseOne. Binding follows observeMainOtherProgress: location at index 1, types from index 2.
     */
    override fun observeMainOtherList(location: Int, types: IntArray): Flow<List<BaseTwo>> {
        val stringBuilder = StringBuilder("SELECT rowid, name, secondString, isChecked FROM MainOther WHERE location=? AND type IN (")
        val typesCount = types.size
        appendPlaceholders(stringBuilder, typesCount)
        stringBuilder.append(") ORDER BY rowid ASC")
        val acquire = RoomSQLiteQuery.acquire(stringBuilder.toString(), 1 + typesCount)
        acquire.bindLong(1, location.toLong())
        var item_index = 2
        for (item in types) {
            acquire.bindLong(item_index, item.toLong())
            item_index++
        }
        val tableNames = arrayOf("MainOther")
        return CoroutinesRoom.createFlow(this.database, false, tableNames, ObserveMainOtherListCallable(
            database,
            acquire
        ))
    }

    override suspend fun insertMainOther(other: MainOther): Long {
        val callable = InsertMainOtherCallable(this, other)
        return CoroutinesRoom.execute(this.database, true, callable)
    }

    /**
     * Same filter as observeKosmos, but unchecked rows come first, each group ordered by name.
     */
    override fun observeKosmosUncheckedFirst(type: Int): Flow<List<BaseOne>> {
        val stringBuilder = StringBuilder("SELECT rowid, name, isChecked FROM Kosmos WHERE type=?")
        stringBuilder.append(" ORDER BY isChecked ASC, name ASC")
        val acquire = RoomSQLiteQuery.acquire(stringBuilder.toString(), 1)
        acquire.bindLong(1, type.toLong())
        val tableNames = arrayOf("Kosmos")
        return CoroutinesRoom.createFlow(this.database, false, tableNames, ObserveKosmosUncheckedFirstCallable(
            this,
            acquire
        ))
    }

    /**
     * Returns BaseTwo rows including secondString, ordered by name. Only changes to MainSideQuest
     * re-run it.
     */
    override fun observeMainSideQuests(location: Int): Flow<List<BaseTwo>> {
        val stringBuilder = StringBuilder("SELECT rowid, name, secondString, isChecked FROM MainSideQuest WHERE location=?")
        stringBuilder.append(" ORDER BY name ASC")
        val acquire = RoomSQLiteQuery.acquire(stringBuilder.toString(), 1)
        acquire.bindLong(1, location.toLong())
        val tableNames = arrayOf("MainSideQuest")
        return CoroutinesRoom.createFlow(this.database, false, tableNames, ObserveMainSideQuestsCallable(
            this,
            acquire
        ))
    }

    override suspend fun updateMainOther(rowid: Int, name: String?, secondString: String?, location: Int, type: Int): Unit {
        // This callable takes type and location first and this last, unlike the other update
        // callables; its statement sets type before location. location, type and rowid are all
        // Int, so swapping any two still compiles but writes the wrong value.
        val callable = UpdateMainOtherCallable(type, location, rowid, name, secondString, this)
        return CoroutinesRoom.execute(this.database, true, callable)
    }

    override suspend fun insertMainQuest(quest: MainQuest): Long {
        val callable = InsertMainQuestCallable(this, quest)
        return CoroutinesRoom.execute(this.database, true, callable)
    }

    /**
     * Looks the row up by rowid. !! turns a null result into NullPointerException, so this method
     * never returns null.
     */
    override suspend fun getLegendaryCollectible(rowid: Int): LegendaryCollectible {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM LegendaryCollectible WHERE rowid=?", 1)
        statement.bindLong(1, rowid.toLong())
        val cancellationSignal = CancellationSignal()
        val callable = GetLegendaryCollectibleCallable(this, statement)
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, callable)!!
    }

    /**
     * The callable takes (dao, name, type, rowid), with the row key last, the same shape as
     * updateLostTale and updateKosmos.
     */
    override suspend fun updateOrderAncient(rowid: Int, name: String?, type: Int): Unit {
        val callable = UpdateOrderAncientCallable(this, name, type, rowid)
        return CoroutinesRoom.execute(this.database, true, callable)
    }

    /**
     * Declared to return ArrayList, where most getChecked…RowIds methods declare List. The query
     * is the same: rowids of checked rows in ascending order.
     */
    override suspend fun getCheckedFateOtherRowIds(): ArrayList<BackupRestoreUpdateHelper> {
        val statement = RoomSQLiteQuery.acquire("SELECT rowid FROM FateOther WHERE isChecked=? ORDER BY rowid", 1)
        statement.bindLong(1, 1L)
        val cancellationSignal = CancellationSignal()
        val callable = GetCheckedFateOtherRowIdsCallable(this, statement)
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, callable)
    }

    override suspend fun insertMainSideQuest(quest: MainSideQuest): Long {
        val callable = InsertMainSideQuestCallable(this, quest)
        return CoroutinesRoom.execute(this.database, true, callable)
    }

    /**
     * The flow's element type is nullable and no fallback is applied, so collectors must handle a
     * null emission. By contrast, getOrderAncientProgressByType runs the same SQL and substitutes
     * PercentHelper() for null.
     */
    override fun observeOrderAncientProgress(type: Int): Flow<PercentHelper?> {
        val acquire = RoomSQLiteQuery.acquire("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM OrderAncient WHERE type=?", 1)
        acquire.bindLong(1, type.toLong())
        val tableNames = arrayOf("OrderAncient")
        return CoroutinesRoom.createFlow(this.database, false, tableNames, ObserveOrderAncientProgressCallable(
            this,
            acquire
        ))
    }

    /**
     * No arguments and the whole table, so any write to CrossoverQuest re-emits.
     * getCrossoverQuestProgress runs the same SQL once.
     */
    override fun observeCrossoverQuestProgress(): Flow<PercentHelper?> {
        val acquire = RoomSQLiteQuery.acquire("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM CrossoverQuest", 0)
        val tableNames = arrayOf("CrossoverQuest")
        return CoroutinesRoom.createFlow(this.database, false, tableNames, ObserveCrossoverQuestProgressCallable(
            this,
            acquire
        ))
    }

    /**
     * The key goes to the callable after checked. setMainSideQuestCheckedByLocationStatement is
     * the matching by-group field.
     */
    override suspend fun setMainSideQuestCheckedByLocation(key: Int, checked: Boolean): Unit {
        val callable = SetMainSideQuestCheckedByLocationCallable(this, checked, key)
        return CoroutinesRoom.execute(this.database, true, callable)
    }

    override suspend fun insertOrderAncient(ancient: OrderAncient): Long {
        val callable = InsertOrderAncientCallable(this, ancient)
        return CoroutinesRoom.execute(this.database, true, callable)
    }

    /**
     * Runs the same SQL and binding as getLostTaleProgressByType, but as a flow that re-emits on
     * LostTale changes; the callable gets the database.
     */
    override fun observeLostTaleProgress(type: Int): Flow<PercentHelper?> {
        val acquire = RoomSQLiteQuery.acquire("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM LostTale WHERE type=?", 1)
        acquire.bindLong(1, type.toLong())
        val tableNames = arrayOf("LostTale")
        return CoroutinesRoom.createFlow(this.database, false, tableNames, ObserveLostTaleProgressCallable(
            database,
            acquire
        ))
    }

    override suspend fun setMainOtherCheckedByLocation(key: Int, checked: Boolean): Unit {
        val callable = SetMainOtherCheckedByLocationCallable(this, checked, key)
        return CoroutinesRoom.execute(this.database, true, callable)
    }

    /**
     * Argument order matches updateLostTale and updateOrderAncient: name, type, then rowid.
     */
    override suspend fun updateKosmos(rowid: Int, name: String?, type: Int): Unit {
        val callable = UpdateKosmosCallable(this, name, type, rowid)
        return CoroutinesRoom.execute(this.database, true, callable)
    }

    override suspend fun insertWeapon(weapon: Weapon): Long {
        val callable = InsertWeaponCallable(this, weapon)
        return CoroutinesRoom.execute(this.database, true, callable)
    }

    /**
     * Builds the same SQL and bindings as observeLegendaryCollectibleProgress and
     * loadLegendaryCollectibleProgress, but runs once and falls back to PercentHelper() on null.
     */
    override suspend fun getLegendaryCollectibleProgress(types: IntArray, dlcs: IntArray): PercentHelper {
        val stringBuilder = StringBuilder("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM LegendaryCollectible WHERE type IN (")
        val typesCount = types.size
        appendPlaceholders(stringBuilder, typesCount)
        stringBuilder.append(") AND dlc IN (")
        val dlcsCount = dlcs.size
        appendPlaceholders(stringBuilder, dlcsCount)
        stringBuilder.append(")")
        val acquire = RoomSQLiteQuery.acquire(stringBuilder.toString(), typesCount + 0 + dlcsCount)
        var item_index = 1
        for (item in types) {
            acquire.bindLong(item_index, item.toLong())
            item_index++
        }
        var item_index2 = typesCount + 1
        for (item2 in dlcs) {
            acquire.bindLong(item_index2, item2.toLong())
            item_index2++
        }
        val cancellationSignal = CancellationSignal()
        val callable = GetLegendaryCollectibleProgressCallable(this, acquire)
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, callable) ?: PercentHelper()
    }

    /**
     * Needs no arguments. Unchecked quests come first, then rowid order within each group.
     */
    override fun observeMainQuestsUncheckedFirst(): Flow<List<BaseOne>> {
        val acquire = RoomSQLiteQuery.acquire("SELECT rowid, name, isChecked FROM MainQuest ORDER BY isChecked ASC, rowid ASC", 0)
        val tableNames = arrayOf("MainQuest")
        return CoroutinesRoom.createFlow(this.database, false, tableNames, ObserveMainQuestsUncheckedFirstCallable(
            this,
            acquire
        ))
    }

    /**
     * The callable receives name, episode, type and rowid in that order. episode, type and rowid
     * are all Int, so any swap compiles.
     */
    override suspend fun updateLegacyQuest(rowid: Int, name: String?, episode: Int, type: Int): Unit {
        val callable = UpdateLegacyQuestCallable(this, name, episode, type, rowid)
        return CoroutinesRoom.execute(this.database, true, callable)
    }

    override suspend fun updateFateOther(rowid: Int, name: String?, secondString: String?, location: Int, type: Int): Unit {
        // Unlike UpdateMainOtherCallable, location comes before type here, although both tables
        // take the same method parameters. Keep each call's order matched to its own callable.
        val callable = UpdateFateOtherCallable(location, type, rowid, name, secondString, this)
        return CoroutinesRoom.execute(this.database, true, callable)
    }

    override suspend fun setOrderAncientCheckedByType(key: Int, checked: Boolean): Unit {
        val callable = SetOrderAncientCheckedByTypeCallable(this, checked, key)
        return CoroutinesRoom.execute(this.database, true, callable)
    }

    /**
     * type binds at index 1 and the secret flags from index 2. Unchecked rows come first, then
     * name order. An empty secrets array yields "isSecret IN ()" and so an empty list.
     */
    override fun observeAchievementsUncheckedFirst(type: Int, secrets: BooleanArray): Flow<List<BaseTwo>> {
        val stringBuilder = StringBuilder("SELECT rowid, name, secondString, isChecked FROM Achievement WHERE type=? AND isSecret IN (")
        val secretsCount = secrets.size
        appendPlaceholders(stringBuilder, secretsCount)
        stringBuilder.append(") ORDER BY isChecked ASC, name ASC")
        val acquire = RoomSQLiteQuery.acquire(stringBuilder.toString(), 1 + secretsCount)
        acquire.bindLong(1, type.toLong())
        var item_index = 2
        for (item in secrets) {
            acquire.bindLong(item_index, if (item) 1L else 0L)
            item_index++
        }
        val tableNames = arrayOf("Achievement")
        return CoroutinesRoom.createFlow(this.database, false, tableNames, ObserveAchievementsUncheckedFirstCallable(
            this,
            acquire
        ))
    }

    /**
     * Uses type=? directly, while observeMainOtherListByType uses a one-element IN list. Both
     * select the same MainOther rows for a type.
     */
    override fun observeMainOtherProgressByType(type: Int): Flow<PercentHelper?> {
        val acquire = RoomSQLiteQuery.acquire("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM MainOther WHERE type=?", 1)
        acquire.bindLong(1, type.toLong())
        val tableNames = arrayOf("MainOther")
        return CoroutinesRoom.createFlow(this.database, false, tableNames, ObserveMainOtherProgressByTypeCallable(
            database,
            acquire
        ))
    }

    /**
     * Tag 13 is the highest tag in use, and it belongs to MainSideQuest.
     */
    override suspend fun upsertMainSideQuest(quest: MainSideQuest): Unit {
        val dispatcher = OdysseyDaoDispatcher(this, quest, 13)
        return this.database.withTransaction(dispatcher as suspend () -> Unit)
    }

    /**
     * Declared as a flow of ArrayList, while several other list flows declare List. Binding order
     * is location, then type.
     */
    override fun observeFateOthersByType(location: Int, type: Int): Flow<ArrayList<BaseTwo>> {
        val stringBuilder = StringBuilder("SELECT rowid, name, secondString, isChecked FROM FateOther WHERE location=? AND type=?")
        stringBuilder.append(" ORDER BY rowid ASC")
        val acquire = RoomSQLiteQuery.acquire(stringBuilder.toString(), 2)
        acquire.bindLong(1, location.toLong())
        acquire.bindLong(2, type.toLong())
        val tableNames = arrayOf("FateOther")
        return CoroutinesRoom.createFlow(this.database, false, tableNames, ObserveFateOthersByTypeCallable(
            this,
            acquire
        ))
    }

    override suspend fun setAllFateQuestsChecked(checked: Boolean): Unit {
        val callable = SetAllFateQuestsCheckedCallable(this, checked)
        return CoroutinesRoom.execute(this.database, true, callable)
    }

    /**
     * Forwards (dao, checked, id) like the other single-row setters. CrossoverActivity has no
     * by-group setter.
     */
    override suspend fun setCrossoverActivityChecked(id: Int, checked: Boolean): Unit {
        val callable = SetCrossoverActivityCheckedCallable(this, checked, id)
        return CoroutinesRoom.execute(this.database, true, callable)
    }

    override suspend fun setWeaponCheckedByType(key: Int, checked: Boolean): Unit {
        val callable = SetWeaponCheckedByTypeCallable(this, checked, key)
        return CoroutinesRoom.execute(this.database, true, callable)
    }

    /**
     * For type 1 and secrets [false, true], the text ends "isSecret IN (?,?)" and acquire gets 3
     * arguments: 1←1, 2←0, 3←1. value and total then cover both secret states for that type.
     */
    override suspend fun getAchievementProgress(type: Int, secrets: BooleanArray): PercentHelper {
        val stringBuilder = StringBuilder("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM Achievement WHERE type=? AND isSecret IN (")
        val secretsCount = secrets.size
        appendPlaceholders(stringBuilder, secretsCount)
        stringBuilder.append(")")
        val acquire = RoomSQLiteQuery.acquire(stringBuilder.toString(), 1 + secretsCount)
        acquire.bindLong(1, type.toLong())
        var item_index = 2
        for (item in secrets) {
            acquire.bindLong(item_index, if (item) 1L else 0L)
            item_index++
        }
        val cancellationSignal = CancellationSignal()
        val callable = GetAchievementProgressCallable(this, acquire)
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, callable) ?: PercentHelper()
    }

    /**
     * Same substring search as the others, on Kosmos, ordered by name.
     */
    override suspend fun searchKosmos(name: String?): List<Kosmos> {
        val stringBuilder = StringBuilder("SELECT * FROM Kosmos WHERE name LIKE '%'||?||'%' ORDER BY name ASC")
        val acquire = RoomSQLiteQuery.acquire(stringBuilder.toString(), 1)
        if (name == null) {
            acquire.bindNull(1)
        } else {
            acquire.bindString(1, name)
        }
        val cancellationSignal = CancellationSignal()
        val callable = SearchKosmosCallable(this, acquire)
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, callable)
    }

    override suspend fun getCheckedMainOtherRowIds(): List<BackupRestoreUpdateHelper> {
        val statement = RoomSQLiteQuery.acquire("SELECT rowid FROM MainOther WHERE isChecked=? ORDER BY rowid", 1)
        statement.bindLong(1, 1L)
        val cancellationSignal = CancellationSignal()
        val callable = GetCheckedMainOtherRowIdsCallable(this, statement)
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, callable)
    }

    /**
     * The callable receives name, secondString, location, then rowid. The row key comes last, as
     * in most update callables here.
     */
    override suspend fun updateMainSideQuest(rowid: Int, name: String?, secondString: String?, location: Int): Unit {
        val callable = UpdateMainSideQuestCallable(this, name, secondString, location, rowid)
        return CoroutinesRoom.execute(this.database, true, callable)
    }

    override suspend fun upsertMainQuest(quest: MainQuest): Unit {
        val dispatcher = OdysseyDaoDispatcher(this, quest, 12)
        return this.database.withTransaction(dispatcher as suspend () -> Unit)
    }

    override suspend fun setWeaponChecked(id: Int, checked: Boolean): Unit {
        val callable = SetWeaponCheckedCallable(this, checked, id)
        return CoroutinesRoom.execute(this.database, true, callable)
    }

    /**
     * Covers every MainQuest row. With 30 rows of which 30 are checked, value and total are both
     * 30.
     */
    override suspend fun getMainQuestProgress(): PercentHelper {
        val acquire = RoomSQLiteQuery.acquire("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM MainQuest", 0)
        val cancellationSignal = CancellationSignal()
        val callable = GetMainQuestProgressCallable(this, acquire)
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, callable) ?: PercentHelper()
    }

    /**
     * Both lists are spliced in with no fixed argument. For types [1, 2] and secrets [true], the
     * text reads "type IN (?,?) AND isSecret IN (?)" with 3 arguments: 1←1, 2←2, 3←1.
     */
    override suspend fun getAchievementProgressByTypes(types: IntArray, secrets: BooleanArray): PercentHelper {
        val stringBuilder = StringBuilder("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM Achievement WHERE type IN (")
        val typesCount = types.size
        appendPlaceholders(stringBuilder, typesCount)
        stringBuilder.append(") AND isSecret IN (")
        val secretsCount = secrets.size
        appendPlaceholders(stringBuilder, secretsCount)
        stringBuilder.append(")")
        val acquire = RoomSQLiteQuery.acquire(stringBuilder.toString(), typesCount + 0 + secretsCount)
        var item_index = 1
        for (item in types) {
            acquire.bindLong(item_index, item.toLong())
            item_index++
        }
        var item_index2 = typesCount + 1
        for (item2 in secrets) {
            acquire.bindLong(item_index2, if (item2) 1L else 0L)
            item_index2++
        }
        val cancellationSignal = CancellationSignal()
        val callable = GetAchievementProgressByTypesCallable(this, acquire)
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, callable) ?: PercentHelper()
    }

    /**
     * Same SQL as getFateOtherProgressByLocation, but it returns a flow, and that flow applies no
     * null fallback.
     */
    override fun observeFateOtherProgress(location: Int): Flow<PercentHelper?> {
        val acquire = RoomSQLiteQuery.acquire("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM FateOther WHERE location=?", 1)
        acquire.bindLong(1, location.toLong())
        val tableNames = arrayOf("FateOther")
        return CoroutinesRoom.createFlow(this.database, false, tableNames, ObserveFateOtherProgressCallable(
            this,
            acquire
        ))
    }

    /**
     * Looks the row up by rowid and throws through !! if the callable yields null.
     */
    override suspend fun getMainQuest(rowid: Int): MainQuest {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM MainQuest WHERE rowid=?", 1)
        statement.bindLong(1, rowid.toLong())
        val cancellationSignal = CancellationSignal()
        val callable = GetMainQuestCallable(this, statement)
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, callable)!!
    }

    override fun observeMainQuestProgress(): Flow<PercentHelper?> {
        val acquire = RoomSQLiteQuery.acquire("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM MainQuest", 0)
        val tableNames = arrayOf("MainQuest")
        return CoroutinesRoom.createFlow(this.database, false, tableNames, ObserveMainQuestProgressCallable(
            this,
            acquire
        ))
    }

    /**
     * Binds like observeLegendaryCollectibles, types first and dlcs after them, but sorts
     * unchecked rows first, then by name.
     */
    override fun observeLegendaryCollectiblesUncheckedFirst(types: IntArray, dlcs: IntArray): Flow<List<BaseOne>> {
        val stringBuilder = StringBuilder("SELECT rowid, name, isChecked FROM LegendaryCollectible WHERE type IN (")
        val typesCount = types.size
        appendPlaceholders(stringBuilder, typesCount)
        stringBuilder.append(") AND dlc IN (")
        val dlcsCount = dlcs.size
        appendPlaceholders(stringBuilder, dlcsCount)
        stringBuilder.append(") ORDER BY isChecked ASC, name ASC")
        val acquire = RoomSQLiteQuery.acquire(stringBuilder.toString(), typesCount + 0 + dlcsCount)
        var item_index = 1
        for (item in types) {
            acquire.bindLong(item_index, item.toLong())
            item_index++
        }
        var item_index2 = typesCount + 1
        for (item2 in dlcs) {
            acquire.bindLong(item_index2, item2.toLong())
            item_index2++
        }
        val tableNames = arrayOf("LegendaryCollectible")
        return CoroutinesRoom.createFlow(this.database, false, tableNames, ObserveLegendaryCollectiblesUncheckedFirstCallable(
            this,
            acquire
        ))
    }

    /**
     * The callable receives name, secondString, type, then rowid.
     */
    override suspend fun updateCrossoverActivity(rowid: Int, name: String?, secondString: String?, type: Int): Unit {
        val callable = UpdateCrossoverActivityCallable(this, name, secondString, type, rowid)
        return CoroutinesRoom.execute(this.database, true, callable)
    }

    override suspend fun getMainSideQuestProgress(): PercentHelper {
        val acquire = RoomSQLiteQuery.acquire("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM MainSideQuest", 0)
        val cancellationSignal = CancellationSignal()
        val callable = GetMainSideQuestProgressCallable(this, acquire)
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, callable) ?: PercentHelper()
    }

    /**
     * Same binding as observeAchievementsUncheckedFirst, but ordered only by name, so checked and
     * unchecked rows are interleaved.
     */
    override fun observeAchievements(type: Int, secrets: BooleanArray): Flow<List<BaseTwo>> {
        val stringBuilder = StringBuilder("SELECT rowid, name, secondString, isChecked FROM Achievement WHERE type=? AND isSecret IN (")
        val secretsCount = secrets.size
        appendPlaceholders(stringBuilder, secretsCount)
        stringBuilder.append(") ORDER BY name ASC")
        val acquire = RoomSQLiteQuery.acquire(stringBuilder.toString(), 1 + secretsCount)
        acquire.bindLong(1, type.toLong())
        var item_index = 2
        for (item in secrets) {
            acquire.bindLong(item_index, if (item) 1L else 0L)
            item_index++
        }
        val tableNames = arrayOf("Achievement")
        return CoroutinesRoom.createFlow(this.database, false, tableNames, ObserveAchievementsCallable(
            this,
            acquire
        ))
    }

    /**
     * Returns checked Weapon rowids in ascending order, with no null fallback.
     */
    override suspend fun getCheckedWeaponRowIds(): List<BackupRestoreUpdateHelper> {
        val statement = RoomSQLiteQuery.acquire("SELECT rowid FROM Weapon WHERE isChecked=? ORDER BY rowid", 1)
        statement.bindLong(1, 1L)
        val cancellationSignal = CancellationSignal()
        val callable = GetCheckedWeaponRowIdsCallable(this, statement)
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, callable)
    }

    /**
     * Declared to return ArrayList. The LIKE pattern is the same as in the other searches.
     */
    override suspend fun searchCrossoverActivities(name: String?): ArrayList<CrossoverActivity> {
        val stringBuilder = StringBuilder("SELECT * FROM CrossoverActivity WHERE name LIKE '%'||?||'%' ORDER BY name ASC")
        val acquire = RoomSQLiteQuery.acquire(stringBuilder.toString(), 1)
        if (name == null) {
            acquire.bindNull(1)
        } else {
            acquire.bindString(1, name)
        }
        val cancellationSignal = CancellationSignal()
        val callable = SearchCrossoverActivitiesCallable(this, acquire)
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, callable)
    }

    /**
     * The StringBuilder gets nothing appended, so the text is fixed. It binds episode at index 1
     * and type at index 2, the same as getLegacyQuestProgressByType.
     */
    override fun observeLegacyQuestProgress(episode: Int, type: Int): Flow<PercentHelper?> {
        val stringBuilder = StringBuilder("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM LegacyQuest WHERE episode=? AND type=?")
        val acquire = RoomSQLiteQuery.acquire(stringBuilder.toString(), 2)
        acquire.bindLong(1, episode.toLong())
        acquire.bindLong(2, type.toLong())
        val tableNames = arrayOf("LegacyQuest")
        return CoroutinesRoom.createFlow(this.database, false, tableNames, ObserveLegacyQuestProgressCallable(
            this,
            acquire
        ))
    }

    /**
     * Tag 6 is FateOther's; the whole upsert commits or rolls back as a unit.
     */
    override suspend fun upsertFateOther(other: FateOther): Unit {
        val dispatcher = OdysseyDaoDispatcher(this, other, 6)
        return this.database.withTransaction(dispatcher as suspend () -> Unit)
    }

    override suspend fun setAllMainSideQuestsChecked(checked: Boolean): Unit {
        val callable = SetAllMainSideQuestsCheckedCallable(this, checked)
        return CoroutinesRoom.execute(this.database, true, callable)
    }

    override suspend fun setMainSideQuestChecked(id: Int, checked: Boolean): Unit {
        val callable = SetMainSideQuestCheckedCallable(this, checked, id)
        return CoroutinesRoom.execute(this.database, true, callable)
    }

    /**
     * Covers every FateOther row. getFateOtherProgressByLocation adds a location filter.
     */
    override suspend fun getFateOtherProgress(): PercentHelper {
        val acquire = RoomSQLiteQuery.acquire("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM FateOther", 0)
        val cancellationSignal = CancellationSignal()
        val callable = GetFateOtherProgressCallable(this, acquire)
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, callable) ?: PercentHelper()
    }

    override suspend fun searchFateQuests(name: String?): List<FateQuest> {
        val stringBuilder = StringBuilder("SELECT * FROM FateQuest WHERE name LIKE '%'||?||'%' ORDER BY name ASC")
        val acquire = RoomSQLiteQuery.acquire(stringBuilder.toString(), 1)
        if (name == null) {
            acquire.bindNull(1)
        } else {
            acquire.bindString(1, name)
        }
        val cancellationSignal = CancellationSignal()
        val callable = SearchFateQuestsCallable(this, acquire)
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, callable)
    }

    override suspend fun getFateOtherProgressByLocation(location: Int): PercentHelper {
        val statement = RoomSQLiteQuery.acquire("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM FateOther WHERE location=?", 1)
        statement.bindLong(1, location.toLong())
        val cancellationSignal = CancellationSignal()
        val callable = GetFateOtherProgressByLocationCallable(this, statement)
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, callable) ?: PercentHelper()
    }

    /**
     * Looks the row up by rowid; a null result from the callable throws NullPointerException.
     */
    override suspend fun getWeapon(rowid: Int): Weapon {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM Weapon WHERE rowid=?", 1)
        statement.bindLong(1, rowid.toLong())
        val cancellationSignal = CancellationSignal()
        val callable = GetWeaponCallable(this, statement)
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, callable)!!
    }

    override suspend fun searchOrderAncients(name: String?): MutableList<OrderAncient> {
        val stringBuilder = StringBuilder("SELECT * FROM OrderAncient WHERE name LIKE '%'||?||'%' ORDER BY name ASC")
        val acquire = RoomSQLiteQuery.acquire(stringBuilder.toString(), 1)
        if (name == null) {
            acquire.bindNull(1)
        } else {
            acquire.bindString(1, name)
        }
        val cancellationSignal = CancellationSignal()
        val callable = SearchOrderAncientsCallable(this, acquire)
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, callable)
    }

    /**
     * Tag 3 is CrossoverActivity's.
     */
    override suspend fun upsertCrossoverActivity(activity: CrossoverActivity): Unit {
        val dispatcher = OdysseyDaoDispatcher(this, activity, 3)
        return this.database.withTransaction(dispatcher as suspend () -> Unit)
    }

    override suspend fun setOrderAncientChecked(id: Int, checked: Boolean): Unit {
        val callable = SetOrderAncientCheckedCallable(this, checked, id)
        return CoroutinesRoom.execute(this.database, true, callable)
    }

    /**
     * Rows come in plain rowid order, regardless of checked state.
     */
    override fun observeLostTales(type: Int): Flow<List<BaseOne>> {
        val stringBuilder = StringBuilder("SELECT rowid, name, isChecked FROM LostTale WHERE type=?")
        stringBuilder.append(" ORDER BY rowid ASC")
        val acquire = RoomSQLiteQuery.acquire(stringBuilder.toString(), 1)
        acquire.bindLong(1, type.toLong())
        val tableNames = arrayOf("LostTale")
        return CoroutinesRoom.createFlow(this.database, false, tableNames, ObserveLostTalesCallable(
            this,
            acquire
        ))
    }

    override suspend fun getCheckedCrossoverActivityRowIds(): ArrayList<BackupRestoreUpdateHelper> {
        val statement = RoomSQLiteQuery.acquire("SELECT rowid FROM CrossoverActivity WHERE isChecked=? ORDER BY rowid", 1)
        statement.bindLong(1, 1L)
        val cancellationSignal = CancellationSignal()
        val callable = GetCheckedCrossoverActivityRowIdsCallable(this, statement)
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, callable)
    }

    /**
     * With no fixed argument, binding starts at index 1. For types [3, 4, 7], acquire gets 3
     * arguments bound 1←3, 2←4, 3←7. The callable gets the database.
     */
    override suspend fun getMainOtherProgressByTypes(types: IntArray): PercentHelper {
        val stringBuilder = StringBuilder("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM MainOther WHERE type IN (")
        val typesCount = types.size
        appendPlaceholders(stringBuilder, typesCount)
        stringBuilder.append(")")
        val acquire = RoomSQLiteQuery.acquire(stringBuilder.toString(), typesCount + 0)
        var item_index = 1
        for (item in types) {
            acquire.bindLong(item_index, item.toLong())
            item_index++
        }
        val cancellationSignal = CancellationSignal()
        val callable = GetMainOtherProgressByTypesCallable(database, acquire)
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, callable) ?: PercentHelper()
    }

    /**
     * Counts FateQuest rows of one type. The same SQL backs observeFateQuestProgress.
     */
    override suspend fun getFateQuestProgressByType(type: Int): PercentHelper {
        val acquire = RoomSQLiteQuery.acquire("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM FateQuest WHERE type=?", 1)
        acquire.bindLong(1, type.toLong())
        val cancellationSignal = CancellationSignal()
        val callable = GetFateQuestProgressByTypeCallable(this, acquire)
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, callable) ?: PercentHelper()
    }

    /**
     * Ordered only by name. The UncheckedFirst variant puts unchecked rows first.
     */
    override fun observeOrderAncients(type: Int): Flow<List<BaseOne>> {
        val stringBuilder = StringBuilder("SELECT rowid, name, isChecked FROM OrderAncient WHERE type=?")
        stringBuilder.append(" ORDER BY name ASC")
        val acquire = RoomSQLiteQuery.acquire(stringBuilder.toString(), 1)
        acquire.bindLong(1, type.toLong())
        val tableNames = arrayOf("OrderAncient")
        return CoroutinesRoom.createFlow(this.database, false, tableNames, ObserveOrderAncientsCallable(
            this,
            acquire
        ))
    }

    /**
     * type binds at index 1 and each dlc from index 2. For type 0 and dlcs [1], acquire gets 2
     * arguments; an empty dlcs array gives no rows.
     */
    override fun observeWeapons(type: Int, dlcs: IntArray): Flow<List<BaseOne>> {
        val stringBuilder = StringBuilder("SELECT rowid, name, isChecked FROM Weapon WHERE type=? AND dlc IN (")
        val dlcsCount = dlcs.size
        appendPlaceholders(stringBuilder, dlcsCount)
        stringBuilder.append(") ORDER BY name ASC")
        val acquire = RoomSQLiteQuery.acquire(stringBuilder.toString(), 1 + dlcsCount)
        acquire.bindLong(1, type.toLong())
        var item_index = 2
        for (item in dlcs) {
            acquire.bindLong(item_index, item.toLong())
            item_index++
        }
        val tableNames = arrayOf("Weapon")
        return CoroutinesRoom.createFlow(this.database, false, tableNames, ObserveWeaponsCallable(
            this,
            acquire
        ))
    }

    /**
     * Looks the row up by rowid; the !! rule is the same as the other single-row gets.
     */
    override suspend fun getLegacyQuest(rowid: Int): LegacyQuest {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM LegacyQuest WHERE rowid=?", 1)
        statement.bindLong(1, rowid.toLong())
        val cancellationSignal = CancellationSignal()
        val callable = GetLegacyQuestCallable(this, statement)
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, callable)!!
    }

    override suspend fun setFateQuestCheckedByType(key: Int, checked: Boolean): Unit {
        val callable = SetFateQuestCheckedByTypeCallable(this, checked, key)
        return CoroutinesRoom.execute(this.database, true, callable)
    }

    override suspend fun getCheckedMainSideQuestRowIds(): List<BackupRestoreUpdateHelper> {
        val statement = RoomSQLiteQuery.acquire("SELECT rowid FROM MainSideQuest WHERE isChecked=? ORDER BY rowid", 1)
        statement.bindLong(1, 1L)
        val cancellationSignal = CancellationSignal()
        val callable = GetCheckedMainSideQuestRowIdsCallable(this, statement)
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, callable)
    }

    override suspend fun setAllLostTalesChecked(checked: Boolean): Unit {
        val callable = SetAllLostTalesCheckedCallable(this, checked)
        return CoroutinesRoom.execute(this.database, true, callable)
    }

    /**
     * Filters Kosmos by type. getKosmosProgress is the unfiltered version.
     */
    override suspend fun getKosmosProgressByType(type: Int): PercentHelper {
        val acquire = RoomSQLiteQuery.acquire("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM Kosmos WHERE type=?", 1)
        acquire.bindLong(1, type.toLong())
        val cancellationSignal = CancellationSignal()
        val callable = GetKosmosProgressByTypeCallable(this, acquire)
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, callable) ?: PercentHelper()
    }

    override suspend fun getFateOther(rowid: Int): FateOther {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM FateOther WHERE rowid=?", 1)
        statement.bindLong(1, rowid.toLong())
        val cancellationSignal = CancellationSignal()
        val callable = GetFateOtherCallable(this, statement)
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, callable)!!
    }

    /**
     * The key is forwarded after checked. setAchievementCheckedByTypeStatement is the matching
     * shared field.
     */
    override suspend fun setAchievementCheckedByType(key: Int, checked: Boolean): Unit {
        val callable = SetAchievementCheckedByTypeCallable(this, checked, key)
        return CoroutinesRoom.execute(this.database, true, callable)
    }

    override fun observeFateQuests(type: Int): Flow<List<BaseOne>> {
        val stringBuilder = StringBuilder("SELECT rowid, name, isChecked FROM FateQuest WHERE type=?")
        stringBuilder.append(" ORDER BY rowid ASC")
        val acquire = RoomSQLiteQuery.acquire(stringBuilder.toString(), 1)
        acquire.bindLong(1, type.toLong())
        val tableNames = arrayOf("FateQuest")
        return CoroutinesRoom.createFlow(this.database, false, tableNames, ObserveFateQuestsCallable(
            this,
            acquire
        ))
    }

    /**
     * The callable gets the database rather than this DAO, like the other LostTale reads.
     */
    override suspend fun getCheckedLostTaleRowIds(): List<BackupRestoreUpdateHelper> {
        val statement = RoomSQLiteQuery.acquire("SELECT rowid FROM LostTale WHERE isChecked=? ORDER BY rowid", 1)
        statement.bindLong(1, 1L)
        val cancellationSignal = CancellationSignal()
        val callable = GetCheckedLostTaleRowIdsCallable(database, statement)
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, callable)
    }

    override suspend fun setAllAchievementsChecked(checked: Boolean): Unit {
        val callable = SetAllAchievementsCheckedCallable(this, checked)
        return CoroutinesRoom.execute(this.database, true, callable)
    }

    override suspend fun getMainSideQuestProgressByLocation(location: Int): PercentHelper {
        val statement = RoomSQLiteQuery.acquire("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM MainSideQuest WHERE location=?", 1)
        statement.bindLong(1, location.toLong())
        val cancellationSignal = CancellationSignal()
        val callable = GetMainSideQuestProgressByLocationCallable(this, statement)
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, callable) ?: PercentHelper()
    }

    /**
     * Binds type at index 1 and dlcs from index 2, identical to observeWeaponProgress, but runs
     * once with a PercentHelper() fallback.
     */
    override suspend fun getWeaponProgress(type: Int, dlcs: IntArray): PercentHelper {
        val stringBuilder = StringBuilder("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM Weapon WHERE type=? AND dlc IN (")
        val dlcsCount = dlcs.size
        appendPlaceholders(stringBuilder, dlcsCount)
        stringBuilder.append(")")
        val acquire = RoomSQLiteQuery.acquire(stringBuilder.toString(), 1 + dlcsCount)
        acquire.bindLong(1, type.toLong())
        var item_index = 2
        for (item in dlcs) {
            acquire.bindLong(item_index, item.toLong())
            item_index++
        }
        val cancellationSignal = CancellationSignal()
        val callable = GetWeaponProgressCallable(this, acquire)
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, callable) ?: PercentHelper()
    }

    override suspend fun getCrossoverQuestProgress(): PercentHelper {
        val acquire = RoomSQLiteQuery.acquire("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM CrossoverQuest", 0)
        val cancellationSignal = CancellationSignal()
        val callable = GetCrossoverQuestProgressCallable(this, acquire)
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, callable) ?: PercentHelper()
    }

    /**
     * Tag 9 belongs to Weapon. The upsert runs in its own transaction.
     */
    override suspend fun upsertWeapon(weapon: Weapon): Unit {
        val dispatcher = OdysseyDaoDispatcher(this, weapon, 9)
        return this.database.withTransaction(dispatcher as suspend () -> Unit)
    }

    /**
     * Only the name can change. The callable takes name first and rowid last.
     */
    override suspend fun updateMainQuest(rowid: Int, name: String?): Unit {
        val callable = UpdateMainQuestCallable(this, name, rowid)
        return CoroutinesRoom.execute(this.database, true, callable)
    }

    override suspend fun setAllCrossoverActivitiesChecked(checked: Boolean): Unit {
        val callable = SetAllCrossoverActivitiesCheckedCallable(this, checked)
        return CoroutinesRoom.execute(this.database, true, callable)
    }

    override suspend fun setMainOtherChecked(id: Int, checked: Boolean): Unit {
        val callable = SetMainOtherCheckedCallable(this, checked, id)
        return CoroutinesRoom.execute(this.database, true, callable)
    }

    /**
     * Same single-placeholder IN list as the UncheckedFirst version, but plain rowid order.
     */
    override fun observeMainOtherListByType(type: Int): Flow<List<BaseOne>> {
        val stringBuilder = StringBuilder("SELECT rowid, name, isChecked FROM MainOther WHERE type IN (")
        stringBuilder.append("?")
        stringBuilder.append(") ORDER BY rowid ASC")
        val acquire = RoomSQLiteQuery.acquire(stringBuilder.toString(), 1)
        acquire.bindLong(1, type.toLong())
        val tableNames = arrayOf("MainOther")
        return CoroutinesRoom.createFlow(this.database, false, tableNames, ObserveMainOtherListByTypeCallable(
            database,
            acquire
        ))
    }

    /**
     * Tag 7 is LegendaryCollectible's.
     */
    override suspend fun upsertLegendaryCollectible(collectible: LegendaryCollectible): Unit {
        val dispatcher = OdysseyDaoDispatcher(this, collectible, 7)
        return this.database.withTransaction(dispatcher as suspend () -> Unit)
    }

    /**
     * The callable receives name, type, dlc, rowid; the last three are Int, so their order must be
     * kept by hand.
     */
    override suspend fun updateLegendaryCollectible(rowid: Int, name: String?, type: Int, dlc: Int): Unit {
        val callable = UpdateLegendaryCollectibleCallable(this, name, type, dlc, rowid)
        return CoroutinesRoom.execute(this.database, true, callable)
    }

    override suspend fun getKosmos(rowid: Int): Kosmos {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM Kosmos WHERE rowid=?", 1)
        statement.bindLong(1, rowid.toLong())
        val cancellationSignal = CancellationSignal()
        val callable = GetKosmosCallable(this, statement)
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, callable)!!
    }

    /**
     * Returns checked LegendaryCollectible rowids in ascending order.
     */
    override suspend fun getCheckedLegendaryCollectibleRowIds(): List<BackupRestoreUpdateHelper> {
        val statement = RoomSQLiteQuery.acquire("SELECT rowid FROM LegendaryCollectible WHERE isChecked=? ORDER BY rowid", 1)
        statement.bindLong(1, 1L)
        val cancellationSignal = CancellationSignal()
        val callable = GetCheckedLegendaryCollectibleRowIdsCallable(this, statement)
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, callable)
    }

    override suspend fun searchMainSideQuests(name: String?): List<MainSideQuest> {
        val stringBuilder = StringBuilder("SELECT * FROM MainSideQuest WHERE name LIKE '%'||?||'%' ORDER BY name ASC")
        val acquire = RoomSQLiteQuery.acquire(stringBuilder.toString(), 1)
        if (name == null) {
            acquire.bindNull(1)
        } else {
            acquire.bindString(1, name)
        }
        val cancellationSignal = CancellationSignal()
        val callable = SearchMainSideQuestsCallable(this, acquire)
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, callable)
    }

    /**
     * Covers all LostTale rows; the callable gets the database.
     */
    override suspend fun getLostTaleProgress(): PercentHelper {
        val acquire = RoomSQLiteQuery.acquire("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM LostTale", 0)
        val cancellationSignal = CancellationSignal()
        val callable = GetLostTaleProgressCallable(database, acquire)
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, callable) ?: PercentHelper()
    }

    /**
     * Binds location at index 1 and type at index 2. Unchecked rows come first, then rowid order.
     */
    override fun observeFateOthersByTypeUncheckedFirst(location: Int, type: Int): Flow<ArrayList<BaseTwo>> {
        val stringBuilder = StringBuilder("SELECT rowid, name, secondString, isChecked FROM FateOther WHERE location=? AND type=?")
        stringBuilder.append(" ORDER BY isChecked ASC, rowid ASC")
        val acquire = RoomSQLiteQuery.acquire(stringBuilder.toString(), 2)
        acquire.bindLong(1, location.toLong())
        acquire.bindLong(2, type.toLong())
        val tableNames = arrayOf("FateOther")
        return CoroutinesRoom.createFlow(this.database, false, tableNames, ObserveFateOthersByTypeUncheckedFirstCallable(
            this,
            acquire
        ))
    }

    override suspend fun getAchievement(rowid: Int): Achievement {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM Achievement WHERE rowid=?", 1)
        statement.bindLong(1, rowid.toLong())
        val cancellationSignal = CancellationSignal()
        val callable = GetAchievementCallable(this, statement)
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, callable)!!
    }

    /**
     * secret is forwarded as a Boolean. In the reads here such flags are bound as 1 or 0, which is
     * how isSecret is compared.
     */
    override suspend fun updateAchievement(rowid: Int, name: String?, secondString: String?, type: Int, secret: Boolean): Unit {
        val callable = UpdateAchievementCallable(this, name, secondString, type, secret, rowid)
        return CoroutinesRoom.execute(this.database, true, callable)
    }

    /**
     * Binding matches observeLegacyQuestsUncheckedFirst, but rows come in plain rowid order.
     */
    override fun observeLegacyQuests(episode: Int, type: Int): Flow<List<BaseOne>> {
        val stringBuilder = StringBuilder("SELECT rowid, name, isChecked FROM LegacyQuest WHERE episode=? AND type=?")
        stringBuilder.append(" ORDER BY rowid ASC")
        val acquire = RoomSQLiteQuery.acquire(stringBuilder.toString(), 2)
        acquire.bindLong(1, episode.toLong())
        acquire.bindLong(2, type.toLong())
        val tableNames = arrayOf("LegacyQuest")
        return CoroutinesRoom.createFlow(this.database, false, tableNames, ObserveLegacyQuestsCallable(
            this,
            acquire
        ))
    }

    override suspend fun setAllCrossoverQuestsChecked(checked: Boolean): Unit {
        val callable = SetAllCrossoverQuestsCheckedCallable(this, checked)
        return CoroutinesRoom.execute(this.database, true, callable)
    }

    override fun observeFateQuestsUncheckedFirst(type: Int): Flow<List<BaseOne>> {
        val stringBuilder = StringBuilder("SELECT rowid, name, isChecked FROM FateQuest WHERE type=?")
        stringBuilder.append(" ORDER BY isChecked ASC, rowid ASC")
        val acquire = RoomSQLiteQuery.acquire(stringBuilder.toString(), 1)
        acquire.bindLong(1, type.toLong())
        val tableNames = arrayOf("FateQuest")
        return CoroutinesRoom.createFlow(this.database, false, tableNames, ObserveFateQuestsUncheckedFirstCallable(
            this,
            acquire
        ))
    }

    /**
     * Tag 8 is Kosmos's.
     */
    override suspend fun upsertKosmos(kosmos: Kosmos): Unit {
        val dispatcher = OdysseyDaoDispatcher(this, kosmos, 8)
        return this.database.withTransaction(dispatcher as suspend () -> Unit)
    }

    override suspend fun setCrossoverQuestChecked(id: Int, checked: Boolean): Unit {
        val callable = SetCrossoverQuestCheckedCallable(this, checked, id)
        return CoroutinesRoom.execute(this.database, true, callable)
    }

    /**
     * Filters by location only, across every type, in rowid order.
     */
    override fun observeFateOthers(location: Int): Flow<ArrayList<BaseTwo>> {
        val stringBuilder = StringBuilder("SELECT rowid, name, secondString, isChecked FROM FateOther WHERE location=?")
        stringBuilder.append(" ORDER BY rowid ASC")
        val acquire = RoomSQLiteQuery.acquire(stringBuilder.toString(), 1)
        acquire.bindLong(1, location.toLong())
        val tableNames = arrayOf("FateOther")
        return CoroutinesRoom.createFlow(this.database, false, tableNames, ObserveFateOthersCallable(
            this,
            acquire
        ))
    }

    /**
     * Tag 5 is MainOther's.
     */
    override suspend fun upsertMainOther(other: MainOther): Unit {
        val dispatcher = OdysseyDaoDispatcher(this, other, 5)
        return this.database.withTransaction(dispatcher as suspend () -> Unit)
    }

    /**
     * The name binds at index 1 and the types from index 2. The parentheses keep the AND between
     * the LIKE test and the IN list explicit. A null name or an empty types array returns no rows.
     */
    override suspend fun searchLegendaryCollectibles(types: IntArray, name: String?): List<LegendaryCollectible> {
        val stringBuilder = StringBuilder("SELECT * FROM LegendaryCollectible WHERE (name LIKE '%'||?||'%') AND (type IN (")
        val typesCount = types.size
        appendPlaceholders(stringBuilder, typesCount)
        stringBuilder.append(")) ORDER BY name ASC")
        val acquire = RoomSQLiteQuery.acquire(stringBuilder.toString(), 1 + typesCount)
        if (name == null) {
            acquire.bindNull(1)
        } else {
            acquire.bindString(1, name)
        }
        var item_index = 2
        for (item in types) {
            acquire.bindLong(item_index, item.toLong())
            item_index++
        }
        val cancellationSignal = CancellationSignal()
        val callable = SearchLegendaryCollectiblesCallable(this, acquire)
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, callable)
    }

    /**
     * No SQL is built or bound here. The IntArray goes to the callable unchanged, followed by
     * checked, which reverses the (checked, key) order of the single-key setters.
     */
    override suspend fun setLegendaryCollectiblesCheckedByTypes(ids: IntArray, checked: Boolean): Unit {
        val callable = SetLegendaryCollectiblesCheckedByTypesCallable(this, ids, checked)
        return CoroutinesRoom.execute(this.database, true, callable)
    }

    /**
     * Filters by episode only, across every type.
     */
    override suspend fun getLegacyQuestProgressByEpisode(episode: Int): PercentHelper {
        val acquire = RoomSQLiteQuery.acquire("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM LegacyQuest WHERE episode=?", 1)
        acquire.bindLong(1, episode.toLong())
        val cancellationSignal = CancellationSignal()
        val callable = GetLegacyQuestProgressByEpisodeCallable(this, acquire)
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, callable) ?: PercentHelper()
    }

    override suspend fun getOrderAncientProgress(): PercentHelper {
        val acquire = RoomSQLiteQuery.acquire("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM OrderAncient", 0)
        val cancellationSignal = CancellationSignal()
        val callable = GetOrderAncientProgressCallable(this, acquire)
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, callable) ?: PercentHelper()
    }

    /**
     * No arguments; re-emits on any CrossoverActivity write.
     */
    override fun observeCrossoverActivityProgress(): Flow<PercentHelper?> {
        val acquire = RoomSQLiteQuery.acquire("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM CrossoverActivity", 0)
        val tableNames = arrayOf("CrossoverActivity")
        return CoroutinesRoom.createFlow(this.database, false, tableNames, ObserveCrossoverActivityProgressCallable(
            this,
            acquire
        ))
    }

    override suspend fun getCheckedKosmosRowIds(): List<BackupRestoreUpdateHelper> {
        val statement = RoomSQLiteQuery.acquire("SELECT rowid FROM Kosmos WHERE isChecked=? ORDER BY rowid", 1)
        statement.bindLong(1, 1L)
        val cancellationSignal = CancellationSignal()
        val callable = GetCheckedKosmosRowIdsCallable(this, statement)
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, callable)
    }

    /**
     * Tag 10 is LostTale's.
     */
    override suspend fun upsertLostTale(tale: LostTale): Unit {
        val dispatcher = OdysseyDaoDispatcher(this, tale, 10)
        return this.database.withTransaction(dispatcher as suspend () -> Unit)
    }

    override suspend fun getFateQuestProgress(): PercentHelper {
        val acquire = RoomSQLiteQuery.acquire("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM FateQuest", 0)
        val cancellationSignal = CancellationSignal()
        val callable = GetFateQuestProgressCallable(this, acquire)
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, callable) ?: PercentHelper()
    }

    override suspend fun getCrossoverActivity(rowid: Int): CrossoverActivity {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM CrossoverActivity WHERE rowid=?", 1)
        statement.bindLong(1, rowid.toLong())
        val cancellationSignal = CancellationSignal()
        val callable = GetCrossoverActivityCallable(this, statement)
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, callable)!!
    }

    /**
     * Same SQL and binding as getAchievementProgress, but returned as a flow without the null
     * fallback.
     */
    override fun observeAchievementProgress(type: Int, secrets: BooleanArray): Flow<PercentHelper?> {
        val stringBuilder = StringBuilder("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM Achievement WHERE type=? AND isSecret IN (")
        val secretsCount = secrets.size
        appendPlaceholders(stringBuilder, secretsCount)
        stringBuilder.append(")")
        val acquire = RoomSQLiteQuery.acquire(stringBuilder.toString(), 1 + secretsCount)
        acquire.bindLong(1, type.toLong())
        var item_index = 2
        for (item in secrets) {
            acquire.bindLong(item_index, if (item) 1L else 0L)
            item_index++
        }
        val tableNames = arrayOf("Achievement")
        return CoroutinesRoom.createFlow(this.database, false, tableNames, ObserveAchievementProgressCallable(
            this,
            acquire
        ))
    }

    override suspend fun getCheckedFateQuestRowIds(): List<BackupRestoreUpdateHelper> {
        val statement = RoomSQLiteQuery.acquire("SELECT rowid FROM FateQuest WHERE isChecked=? ORDER BY rowid", 1)
        statement.bindLong(1, 1L)
        val cancellationSignal = CancellationSignal()
        val callable = GetCheckedFateQuestRowIdsCallable(this, statement)
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, callable)
    }

    /**
     * Declared as MutableList, where the other row-id reads declare List or ArrayList.
     */
    override suspend fun getCheckedOrderAncientRowIds(): MutableList<BackupRestoreUpdateHelper> {
        val statement = RoomSQLiteQuery.acquire("SELECT rowid FROM OrderAncient WHERE isChecked=? ORDER BY rowid", 1)
        statement.bindLong(1, 1L)
        val cancellationSignal = CancellationSignal()
        val callable = GetCheckedOrderAncientRowIdsCallable(this, statement)
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, callable)
    }

    /**
     * Tag 4 is CrossoverQuest's.
     */
    override suspend fun upsertCrossoverQuest(quest: CrossoverQuest): Unit {
        val dispatcher = OdysseyDaoDispatcher(this, quest, 4)
        return this.database.withTransaction(dispatcher as suspend () -> Unit)
    }

    /**
     * Binds like observeMainOtherList, location at index 1 and types from index 2, but sorts
     * unchecked rows first, then by rowid.
     */
    override fun observeMainOtherListUncheckedFirst(location: Int, types: IntArray): Flow<List<BaseTwo>> {
        val stringBuilder = StringBuilder("SELECT rowid, name, secondString, isChecked FROM MainOther WHERE location=? AND type IN (")
        val typesCount = types.size
        appendPlaceholders(stringBuilder, typesCount)
        stringBuilder.append(") ORDER BY isChecked ASC, rowid ASC")
        val acquire = RoomSQLiteQuery.acquire(stringBuilder.toString(), 1 + typesCount)
        acquire.bindLong(1, location.toLong())
        var item_index = 2
        for (item in types) {
            acquire.bindLong(item_index, item.toLong())
            item_index++
        }
        val tableNames = arrayOf("MainOther")
        return CoroutinesRoom.createFlow(this.database, false, tableNames, ObserveMainOtherListUncheckedFirstCallable(
            database,
            acquire
        ))
    }

    override suspend fun getMainSideQuest(rowid: Int): MainSideQuest {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM MainSideQuest WHERE rowid=?", 1)
        statement.bindLong(1, rowid.toLong())
        val cancellationSignal = CancellationSignal()
        val callable = GetMainSideQuestCallable(this, statement)
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, callable)!!
    }

    override suspend fun getCrossoverActivityProgress(): PercentHelper {
        val acquire = RoomSQLiteQuery.acquire("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM CrossoverActivity", 0)
        val cancellationSignal = CancellationSignal()
        val callable = GetCrossoverActivityProgressCallable(this, acquire)
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, callable) ?: PercentHelper()
    }

    /**
     * No arguments. Unchecked activities come first, then rowid order.
     */
    override fun observeCrossoverActivitiesUncheckedFirst(): Flow<ArrayList<BaseTwo>> {
        val acquire = RoomSQLiteQuery.acquire("SELECT rowid, name, secondString, isChecked FROM CrossoverActivity ORDER BY isChecked ASC, rowid ASC", 0)
        val tableNames = arrayOf("CrossoverActivity")
        return CoroutinesRoom.createFlow(this.database, false, tableNames, ObserveCrossoverActivitiesUncheckedFirstCallable(
            this,
            acquire
        ))
    }

    /**
     * Only the name is updated; the callable takes rowid last.
     */
    override suspend fun updateCrossoverQuest(rowid: Int, name: String?): Unit {
        val callable = UpdateCrossoverQuestCallable(this, name, rowid)
        return CoroutinesRoom.execute(this.database, true, callable)
    }

    /**
     * Binds episode at index 1 and type at index 2. For episode 1 and type 2, only rows with both
     * values are counted.
     */
    override suspend fun getLegacyQuestProgressByType(episode: Int, type: Int): PercentHelper {
        val acquire = RoomSQLiteQuery.acquire("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM LegacyQuest WHERE episode=? AND type=?", 2)
        acquire.bindLong(1, episode.toLong())
        acquire.bindLong(2, type.toLong())
        val cancellationSignal = CancellationSignal()
        val callable = GetLegacyQuestProgressByTypeCallable(this, acquire)
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, callable) ?: PercentHelper()
    }

    /**
     * Counts MainOther rows at one location; the callable gets the database.
     */
    override suspend fun getMainOtherProgressByLocation(location: Int): PercentHelper {
        val statement = RoomSQLiteQuery.acquire("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM MainOther WHERE location=?", 1)
        statement.bindLong(1, location.toLong())
        val cancellationSignal = CancellationSignal()
        val callable = GetMainOtherProgressByLocationCallable(database, statement)
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, callable) ?: PercentHelper()
    }

    override suspend fun searchLegacyQuests(name: String?): List<LegacyQuest> {
        val stringBuilder = StringBuilder("SELECT * FROM LegacyQuest WHERE name LIKE '%'||?||'%' ORDER BY name ASC")
        val acquire = RoomSQLiteQuery.acquire(stringBuilder.toString(), 1)
        if (name == null) {
            acquire.bindNull(1)
        } else {
            acquire.bindString(1, name)
        }
        val cancellationSignal = CancellationSignal()
        val callable = SearchLegacyQuestsCallable(this, acquire)
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, callable)
    }

    /**
     * Same SQL as getFateQuestProgressByType, but as a flow with a nullable element.
     */
    override fun observeFateQuestProgress(type: Int): Flow<PercentHelper?> {
        val acquire = RoomSQLiteQuery.acquire("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM FateQuest WHERE type=?", 1)
        acquire.bindLong(1, type.toLong())
        val tableNames = arrayOf("FateQuest")
        return CoroutinesRoom.createFlow(this.database, false, tableNames, ObserveFateQuestProgressCallable(
            this,
            acquire
        ))
    }

    /**
     * Binds like observeWeapons, but unchecked rows come first, then name order.
     */
    override fun observeWeaponsUncheckedFirst(type: Int, dlcs: IntArray): Flow<List<BaseOne>> {
        val stringBuilder = StringBuilder("SELECT rowid, name, isChecked FROM Weapon WHERE type=? AND dlc IN (")
        val dlcsCount = dlcs.size
        appendPlaceholders(stringBuilder, dlcsCount)
        stringBuilder.append(") ORDER BY isChecked ASC, name ASC")
        val acquire = RoomSQLiteQuery.acquire(stringBuilder.toString(), 1 + dlcsCount)
        acquire.bindLong(1, type.toLong())
        var item_index = 2
        for (item in dlcs) {
            acquire.bindLong(item_index, item.toLong())
            item_index++
        }
        val tableNames = arrayOf("Weapon")
        return CoroutinesRoom.createFlow(this.database, false, tableNames, ObserveWeaponsUncheckedFirstCallable(
            this,
            acquire
        ))
    }

    override suspend fun setFateQuestChecked(id: Int, checked: Boolean): Unit {
        val callable = SetFateQuestCheckedCallable(this, checked, id)
        return CoroutinesRoom.execute(this.database, true, callable)
    }

    /**
     * Same SQL as getMainSideQuestProgressByLocation, but as a flow.
     */
    override fun observeMainSideQuestProgress(location: Int): Flow<PercentHelper?> {
        val acquire = RoomSQLiteQuery.acquire("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM MainSideQuest WHERE location=?", 1)
        acquire.bindLong(1, location.toLong())
        val tableNames = arrayOf("MainSideQuest")
        return CoroutinesRoom.createFlow(this.database, false, tableNames, ObserveMainSideQuestProgressCallable(
            this,
            acquire
        ))
    }

    /**
     * The callable receives name, type, then rowid.
     */
    override suspend fun updateFateQuest(rowid: Int, name: String?, type: Int): Unit {
        val callable = UpdateFateQuestCallable(this, name, type, rowid)
        return CoroutinesRoom.execute(this.database, true, callable)
    }

    override suspend fun setLostTaleCheckedByType(key: Int, checked: Boolean): Unit {
        val callable = SetLostTaleCheckedByTypeCallable(this, checked, key)
        return CoroutinesRoom.execute(this.database, true, callable)
    }

    /**
     * No arguments. Unchecked quests come first, then rowid order.
     */
    override fun observeCrossoverQuestsUncheckedFirst(): Flow<List<BaseOne>> {
        val acquire = RoomSQLiteQuery.acquire("SELECT rowid, name, isChecked FROM CrossoverQuest ORDER BY isChecked ASC, rowid ASC", 0)
        val tableNames = arrayOf("CrossoverQuest")
        return CoroutinesRoom.createFlow(this.database, false, tableNames, ObserveCrossoverQuestsUncheckedFirstCallable(
            this,
            acquire
        ))
    }

    override fun observeCrossoverActivities(): Flow<ArrayList<BaseTwo>> {
        val acquire = RoomSQLiteQuery.acquire("SELECT rowid, name, secondString, isChecked FROM CrossoverActivity ORDER BY rowid ASC", 0)
        val tableNames = arrayOf("CrossoverActivity")
        return CoroutinesRoom.createFlow(this.database, false, tableNames, ObserveCrossoverActivitiesCallable(
            this,
            acquire
        ))
    }

    /**
     * Counts Kosmos rows of one type, and re-emits after any Kosmos write.
     */
    override fun observeKosmosProgress(type: Int): Flow<PercentHelper?> {
        val acquire = RoomSQLiteQuery.acquire("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM Kosmos WHERE type=?", 1)
        acquire.bindLong(1, type.toLong())
        val tableNames = arrayOf("Kosmos")
        return CoroutinesRoom.createFlow(this.database, false, tableNames, ObserveKosmosProgressCallable(
            this,
            acquire
        ))
    }

    override suspend fun searchCrossoverQuests(name: String?): ArrayList<CrossoverQuest> {
        val stringBuilder = StringBuilder("SELECT * FROM CrossoverQuest WHERE name LIKE '%'||?||'%' ORDER BY name ASC")
        val acquire = RoomSQLiteQuery.acquire(stringBuilder.toString(), 1)
        if (name == null) {
            acquire.bindNull(1)
        } else {
            acquire.bindString(1, name)
        }
        val cancellationSignal = CancellationSignal()
        val callable = SearchCrossoverQuestsCallable(this, acquire)
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, callable)
    }

    override suspend fun getOrderAncientProgressByType(type: Int): PercentHelper {
        val acquire = RoomSQLiteQuery.acquire("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM OrderAncient WHERE type=?", 1)
        acquire.bindLong(1, type.toLong())
        val cancellationSignal = CancellationSignal()
        val callable = GetOrderAncientProgressByTypeCallable(this, acquire)
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, callable) ?: PercentHelper()
    }

    /**
     * Declared to return ArrayList; the search rule is the same as the others.
     */
    override suspend fun searchFateOthers(name: String?): ArrayList<FateOther> {
        val stringBuilder = StringBuilder("SELECT * FROM FateOther WHERE name LIKE '%'||?||'%' ORDER BY name ASC")
        val acquire = RoomSQLiteQuery.acquire(stringBuilder.toString(), 1)
        if (name == null) {
            acquire.bindNull(1)
        } else {
            acquire.bindString(1, name)
        }
        val cancellationSignal = CancellationSignal()
        val callable = SearchFateOthersCallable(this, acquire)
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, callable)
    }

    override suspend fun getCheckedCrossoverQuestRowIds(): ArrayList<BackupRestoreUpdateHelper> {
        val statement = RoomSQLiteQuery.acquire("SELECT rowid FROM CrossoverQuest WHERE isChecked=? ORDER BY rowid", 1)
        statement.bindLong(1, 1L)
        val cancellationSignal = CancellationSignal()
        val callable = GetCheckedCrossoverQuestRowIdsCallable(this, statement)
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, callable)
    }

    /**
     * Forwards (dao, checked, id) like the other single-row setters.
     */
    override suspend fun setLostTaleChecked(id: Int, checked: Boolean): Unit {
        val callable = SetLostTaleCheckedCallable(this, checked, id)
        return CoroutinesRoom.execute(this.database, true, callable)
    }

    override suspend fun setMainQuestChecked(id: Int, checked: Boolean): Unit {
        val callable = SetMainQuestCheckedCallable(this, checked, id)
        return CoroutinesRoom.execute(this.database, true, callable)
    }

    /**
     * Same inputs as setLegendaryCollectiblesCheckedByTypes, but a separate callable. The two do not share code.
     */
    override suspend fun setMainOthersCheckedByTypes(ids: IntArray, checked: Boolean): Unit {
        val callable = SetMainOthersCheckedByTypesCallable(this, ids, checked)
        return CoroutinesRoom.execute(this.database, true, callable)
    }

    override suspend fun setAllOrderAncientsChecked(checked: Boolean): Unit {
        val callable = SetAllOrderAncientsCheckedCallable(this, checked)
        return CoroutinesRoom.execute(this.database, true, callable)
    }

    override suspend fun setKosmosChecked(id: Int, checked: Boolean): Unit {
        val callable = SetKosmosCheckedCallable(this, checked, id)
        return CoroutinesRoom.execute(this.database, true, callable)
    }

    /**
     * Unchecked rows come first, then name order, unlike the rowid order used for MainOther and
     * FateOther.
     */
    override fun observeMainSideQuestsUncheckedFirst(location: Int): Flow<List<BaseTwo>> {
        val stringBuilder = StringBuilder("SELECT rowid, name, secondString, isChecked FROM MainSideQuest WHERE location=?")
        stringBuilder.append(" ORDER BY isChecked ASC, name ASC")
        val acquire = RoomSQLiteQuery.acquire(stringBuilder.toString(), 1)
        acquire.bindLong(1, location.toLong())
        val tableNames = arrayOf("MainSideQuest")
        return CoroutinesRoom.createFlow(this.database, false, tableNames, ObserveMainSideQuestsUncheckedFirstCallable(
            this,
            acquire
        ))
    }

    /**
     * Returns checked Achievement rowids in ascending order, as an ArrayList.
     */
    override suspend fun getCheckedAchievementRowIds(): ArrayList<BackupRestoreUpdateHelper> {
        val statement = RoomSQLiteQuery.acquire("SELECT rowid FROM Achievement WHERE isChecked=? ORDER BY rowid", 1)
        statement.bindLong(1, 1L)
        val cancellationSignal = CancellationSignal()
        val callable = GetCheckedAchievementRowIdsCallable(this, statement)
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, callable)
    }

    override suspend fun getCheckedLegacyQuestRowIds(): List<BackupRestoreUpdateHelper> {
        val statement = RoomSQLiteQuery.acquire("SELECT rowid FROM LegacyQuest WHERE isChecked=? ORDER BY rowid", 1)
        statement.bindLong(1, 1L)
        val cancellationSignal = CancellationSignal()
        val callable = GetCheckedLegacyQuestRowIdsCallable(this, statement)
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, callable)
    }

    override suspend fun setLegendaryCollectibleChecked(id: Int, checked: Boolean): Unit {
        val callable = SetLegendaryCollectibleCheckedCallable(this, checked, id)
        return CoroutinesRoom.execute(this.database, true, callable)
    }

    override suspend fun setAchievementChecked(id: Int, checked: Boolean): Unit {
        val callable = SetAchievementCheckedCallable(this, checked, id)
        return CoroutinesRoom.execute(this.database, true, callable)
    }

    override suspend fun setFateOtherChecked(id: Int, checked: Boolean): Unit {
        val callable = SetFateOtherCheckedCallable(this, checked, id)
        return CoroutinesRoom.execute(this.database, true, callable)
    }

    override suspend fun setAllFateOthersChecked(checked: Boolean): Unit {
        val callable = SetAllFateOthersCheckedCallable(this, checked)
        return CoroutinesRoom.execute(this.database, true, callable)
    }

    override suspend fun setKosmosCheckedByType(key: Int, checked: Boolean): Unit {
        val callable = SetKosmosCheckedByTypeCallable(this, checked, key)
        return CoroutinesRoom.execute(this.database, true, callable)
    }

    /**
     * Filters FateOther by location. Unchecked rows come first, then rowid order.
     */
    override fun observeFateOthersUncheckedFirst(location: Int): Flow<ArrayList<BaseTwo>> {
        val stringBuilder = StringBuilder("SELECT rowid, name, secondString, isChecked FROM FateOther WHERE location=?")
        stringBuilder.append(" ORDER BY isChecked ASC, rowid ASC")
        val acquire = RoomSQLiteQuery.acquire(stringBuilder.toString(), 1)
        acquire.bindLong(1, location.toLong())
        val tableNames = arrayOf("FateOther")
        return CoroutinesRoom.createFlow(this.database, false, tableNames, ObserveFateOthersUncheckedFirstCallable(
            this,
            acquire
        ))
    }

    /**
     * Builds the same SQL and bindings as getLegendaryCollectibleProgress, with the same
     * PercentHelper() fallback. The only difference is the callable class.
     */
    override suspend fun loadLegendaryCollectibleProgress(types: IntArray, dlcs: IntArray): PercentHelper {
        val stringBuilder = StringBuilder("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM LegendaryCollectible WHERE type IN (")
        val typesCount = types.size
        appendPlaceholders(stringBuilder, typesCount)
        stringBuilder.append(") AND dlc IN (")
        val dlcsCount = dlcs.size
        appendPlaceholders(stringBuilder, dlcsCount)
        stringBuilder.append(")")
        val acquire = RoomSQLiteQuery.acquire(stringBuilder.toString(), typesCount + 0 + dlcsCount)
        var item_index = 1
        for (item in types) {
            acquire.bindLong(item_index, item.toLong())
            item_index++
        }
        var item_index2 = typesCount + 1
        for (item2 in dlcs) {
            acquire.bindLong(item_index2, item2.toLong())
            item_index2++
        }
        val cancellationSignal = CancellationSignal()
        val callable = LoadLegendaryCollectibleProgressCallable(this, acquire)
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, callable) ?: PercentHelper()
    }

    override suspend fun getOrderAncient(rowid: Int): OrderAncient {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM OrderAncient WHERE rowid=?", 1)
        statement.bindLong(1, rowid.toLong())
        val cancellationSignal = CancellationSignal()
        val callable = GetOrderAncientCallable(this, statement)
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, callable)!!
    }

    /**
     * The callable receives name, type, dlc, then rowid, the same shape as
     * updateLegendaryCollectible.
     */
    override suspend fun updateWeapon(rowid: Int, name: String?, type: Int, dlc: Int): Unit {
        val callable = UpdateWeaponCallable(this, name, type, dlc, rowid)
        return CoroutinesRoom.execute(this.database, true, callable)
    }

    /**
     * Binds type at index 1 and dlcs from index 2. For dlcs [0, 2], acquire gets 3 arguments.
     */
    override fun observeWeaponProgress(type: Int, dlcs: IntArray): Flow<PercentHelper?> {
        val stringBuilder = StringBuilder("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM Weapon WHERE type=? AND dlc IN (")
        val dlcsCount = dlcs.size
        appendPlaceholders(stringBuilder, dlcsCount)
        stringBuilder.append(")")
        val acquire = RoomSQLiteQuery.acquire(stringBuilder.toString(), 1 + dlcsCount)
        acquire.bindLong(1, type.toLong())
        var item_index = 2
        for (item in dlcs) {
            acquire.bindLong(item_index, item.toLong())
            item_index++
        }
        val tableNames = arrayOf("Weapon")
        return CoroutinesRoom.createFlow(this.database, false, tableNames, ObserveWeaponProgressCallable(
            this,
            acquire
        ))
    }

    /**
     * The callable gets the database. The result holds whole MainOther rows, sorted by name.
     */
    override suspend fun searchMainOther(name: String?): List<MainOther> {
        val stringBuilder = StringBuilder("SELECT * FROM MainOther WHERE name LIKE '%'||?||'%' ORDER BY name ASC")
        val acquire = RoomSQLiteQuery.acquire(stringBuilder.toString(), 1)
        if (name == null) {
            acquire.bindNull(1)
        } else {
            acquire.bindString(1, name)
        }
        val cancellationSignal = CancellationSignal()
        val callable = SearchMainOtherCallable(database, acquire)
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, callable)
    }

    /**
     * Looks the row up by rowid; the callable gets the database, and !! throws on a null result.
     */
    override suspend fun getMainOther(rowid: Int): MainOther {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM MainOther WHERE rowid=?", 1)
        statement.bindLong(1, rowid.toLong())
        val cancellationSignal = CancellationSignal()
        val callable = GetMainOtherCallable(database, statement)
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, callable)!!
    }

    /**
     * No fixed argument, so the dlcs bind from index 1. For dlcs [0, 1], both Weapon dlc groups
     * are counted across every type.
     */
    override suspend fun getWeaponProgressByDlcs(dlcs: IntArray): PercentHelper {
        val stringBuilder = StringBuilder("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM Weapon WHERE dlc IN (")
        val dlcsCount = dlcs.size
        appendPlaceholders(stringBuilder, dlcsCount)
        stringBuilder.append(")")
        val acquire = RoomSQLiteQuery.acquire(stringBuilder.toString(), dlcsCount + 0)
        var item_index = 1
        for (item in dlcs) {
            acquire.bindLong(item_index, item.toLong())
            item_index++
        }
        val cancellationSignal = CancellationSignal()
        val callable = GetWeaponProgressByDlcsCallable(this, acquire)
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, callable) ?: PercentHelper()
    }

    /**
     * Every MainQuest row in rowid order, re-emitted after any MainQuest write.
     */
    override fun observeMainQuests(): Flow<List<BaseOne>> {
        val acquire = RoomSQLiteQuery.acquire("SELECT rowid, name, isChecked FROM MainQuest ORDER BY rowid ASC", 0)
        val tableNames = arrayOf("MainQuest")
        return CoroutinesRoom.createFlow(this.database, false, tableNames, ObserveMainQuestsCallable(
            this,
            acquire
        ))
    }

    override suspend fun upsertAchievement(achievement: Achievement): Unit {
        // Tag 1 is used only for Achievement. A new upsert for another entity would need a tag not
        // already taken in 0 through 13.
        val dispatcher = OdysseyDaoDispatcher(this, achievement, 1)
        return this.database.withTransaction(dispatcher as suspend () -> Unit)
    }
}
