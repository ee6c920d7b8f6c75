package me.brivoto.aco_checklist.db

import android.os.CancellationSignal

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.StringUtil
import androidx.room.withTransaction

import com.applovin.impl.adview.a0

import kotlinx.coroutines.flow.Flow

/**
 * Room DAO implementation for OdysseyDao over the given RoomDatabase. Every query, statement and
 * adapter is built against this one database instance.
 */
class OdysseyDao_Impl(val database: RoomDatabase) : OdysseyDao {
    val adapter1: EntityInsertionAdapter<*>
    val adapter10: EntityInsertionAdapter<*>
    val adapter11: EntityInsertionAdapter<*>
    val adapter12: EntityInsertionAdapter<*>
    val adapter13: EntityInsertionAdapter<*>
    val adapter14: EntityInsertionAdapter<*>
    val adapter2: EntityInsertionAdapter<*>
    val adapter3: EntityInsertionAdapter<*>
    val adapter4: EntityInsertionAdapter<*>
    val adapter5: EntityInsertionAdapter<*>
    val adapter6: EntityInsertionAdapter<*>
    val adapter7: EntityInsertionAdapter<*>
    val adapter8: EntityInsertionAdapter<*>
    val adapter9: EntityInsertionAdapter<*>
    val statement15: SharedSQLiteStatement
    val statement16: SharedSQLiteStatement
    val statement17: SharedSQLiteStatement
    val statement18: SharedSQLiteStatement
    val statement19: SharedSQLiteStatement
    val statement20: SharedSQLiteStatement
    val statement21: SharedSQLiteStatement
    val statement22: SharedSQLiteStatement
    val statement23: SharedSQLiteStatement
    val statement24: SharedSQLiteStatement
    val statement25: SharedSQLiteStatement
    val statement26: SharedSQLiteStatement
    val statement27: SharedSQLiteStatement
    val statement28: SharedSQLiteStatement
    val statement29: SharedSQLiteStatement
    val statement30: SharedSQLiteStatement
    val statement31: SharedSQLiteStatement
    val statement32: SharedSQLiteStatement
    val statement33: SharedSQLiteStatement
    val statement34: SharedSQLiteStatement
    val statement35: SharedSQLiteStatement
    val statement36: SharedSQLiteStatement
    val statement37: SharedSQLiteStatement
    val statement38: SharedSQLiteStatement
    val statement39: SharedSQLiteStatement
    val statement40: SharedSQLiteStatement
    val statement41: SharedSQLiteStatement
    val statement42: SharedSQLiteStatement
    val statement43: SharedSQLiteStatement
    val statement44: SharedSQLiteStatement
    val statement45: SharedSQLiteStatement
    val statement46: SharedSQLiteStatement
    val statement47: SharedSQLiteStatement
    val statement48: SharedSQLiteStatement
    val statement49: SharedSQLiteStatement
    val statement50: SharedSQLiteStatement
    val statement51: SharedSQLiteStatement
    val statement52: SharedSQLiteStatement
    val statement53: SharedSQLiteStatement
    val statement54: SharedSQLiteStatement
    val statement55: SharedSQLiteStatement
    val statement56: SharedSQLiteStatement
    val statement57: SharedSQLiteStatement
    val statement58: SharedSQLiteStatement
    val statement59: SharedSQLiteStatement
    val statement60: SharedSQLiteStatement
    val statement61: SharedSQLiteStatement
    val statement62: SharedSQLiteStatement
    val statement63: SharedSQLiteStatement
    val statement64: SharedSQLiteStatement
    val statement65: SharedSQLiteStatement
    val statement66: SharedSQLiteStatement

    /**
     * Builds the 14 insertion adapters and the 52 shared statements (15 through 66) once per DAO.
     * Each field is a val, so Kotlin requires exactly one assignment here before any method can
     * use it.
     */
    init {
        this.adapter1 = OdysseyDaoImpl1(database)
        this.adapter2 = OdysseyDaoImpl2(database)
        this.adapter3 = OdysseyDaoImpl3(database)
        this.adapter4 = OdysseyDaoImpl4(database)
        this.adapter5 = OdysseyDaoImpl5(database)
        this.adapter6 = OdysseyDaoImpl6(database)
        this.adapter7 = OdysseyDaoImpl7(database)
        this.adapter8 = OdysseyDaoImpl8(database)
        this.adapter9 = OdysseyDaoImpl9(database)
        this.adapter10 = OdysseyDaoImpl10(database)
        this.adapter11 = OdysseyDaoImpl11(database)
        this.adapter12 = OdysseyDaoImpl12(database)
        this.adapter13 = OdysseyDaoImpl13(database)
        this.adapter14 = OdysseyDaoImpl14(database)
        // The numbering continues from the adapters, so the shared statements start at 15. Each
        // SharedSQLiteStatement is kept for the life of this DAO rather than rebuilt per call.
        this.statement15 = OdysseyDaoImpl15(database)
        this.statement16 = OdysseyDaoImpl16(database)
        this.statement17 = OdysseyDaoImpl17(database)
        this.statement18 = OdysseyDaoImpl18(database)
        this.statement19 = OdysseyDaoImpl19(database)
        this.statement20 = OdysseyDaoImpl20(database)
        this.statement21 = OdysseyDaoImpl21(database)
        this.statement22 = OdysseyDaoImpl22(database)
        this.statement23 = OdysseyDaoImpl23(database)
        this.statement24 = OdysseyDaoImpl24(database)
        this.statement25 = OdysseyDaoImpl25(database)
        this.statement26 = OdysseyDaoImpl26(database)
        this.statement27 = OdysseyDaoImpl27(database)
        this.statement28 = OdysseyDaoImpl28(database)
        this.statement29 = OdysseyDaoImpl29(database)
        this.statement30 = OdysseyDaoImpl30(database)
        this.statement31 = OdysseyDaoImpl31(database)
        this.statement32 = OdysseyDaoImpl32(database)
        this.statement33 = OdysseyDaoImpl33(database)
        this.statement34 = OdysseyDaoImpl34(database)
        this.statement35 = OdysseyDaoImpl35(database)
        this.statement36 = OdysseyDaoImpl36(database)
        this.statement37 = OdysseyDaoImpl37(database)
        this.statement38 = OdysseyDaoImpl38(database)
        this.statement39 = OdysseyDaoImpl39(database)
        this.statement40 = OdysseyDaoImpl40(database)
        this.statement41 = OdysseyDaoImpl41(database)
        this.statement42 = OdysseyDaoImpl42(database)
        this.statement43 = OdysseyDaoImpl43(database)
        this.statement44 = OdysseyDaoImpl44(database)
        this.statement45 = OdysseyDaoImpl45(database)
        this.statement46 = OdysseyDaoImpl46(database)
        this.statement47 = OdysseyDaoImpl47(database)
        this.statement48 = OdysseyDaoImpl48(database)
        this.statement49 = OdysseyDaoImpl49(database)
        this.statement50 = OdysseyDaoImpl50(database)
        this.statement51 = OdysseyDaoImpl51(database)
        this.statement52 = OdysseyDaoImpl52(database)
        this.statement53 = OdysseyDaoImpl53(database)
        this.statement54 = OdysseyDaoImpl54(database)
        this.statement55 = OdysseyDaoImpl55(database)
        this.statement56 = OdysseyDaoImpl56(database)
        this.statement57 = OdysseyDaoImpl57(database)
        this.statement58 = OdysseyDaoImpl58(database)
        this.statement59 = OdysseyDaoImpl59(database)
        this.statement60 = OdysseyDaoImpl60(database)
        this.statement61 = OdysseyDaoImpl61(database)
        this.statement62 = OdysseyDaoImpl62(database)
        this.statement63 = OdysseyDaoImpl63(database)
        this.statement64 = OdysseyDaoImpl64(database)
        this.statement65 = OdysseyDaoImpl65(database)
        this.statement66 = OdysseyDaoImpl66(database)
    }

    /**
     * type IN (?) with a single placeholder selects the same rows as type=?. isChecked ASC lists
     * unchecked rows before checked ones; rowid decides order inside each group.
     */
    override fun observeMainOtherListByTypeUncheckedFirst(type: Int): Flow<*> {
        val stringBuilder = StringBuilder("SELECT rowid, name, isChecked FROM MainOther WHERE type IN (")
        stringBuilder.append("?")
        stringBuilder.append(") ORDER BY isChecked ASC, rowid ASC")
        val acquire = RoomSQLiteQuery.d(1, stringBuilder.toString())
        acquire.bindLong(1, type.toLong())
        val tableNames = arrayOf("MainOther")
        return CoroutinesRoom.a(this.database, tableNames, OdysseyDaoImpl195(
            this,
            acquire
        ))
    }

    /**
     * The callable receives checked before key, the reverse of this method's parameter order.
     */
    override suspend fun setFateOtherCheckedFor(key: Int, checked: Boolean): Any? {
        val callable = OdysseyDaoImpl87(this, checked, key)
        return CoroutinesRoom.c(this.database, callable)
    }

    /**
     * Runs the dispatcher inside withTransaction, so all of its writes commit together or are
     * rolled back if it throws. Each save method passes a different tag, and the values 0 through
     * 13 are each used once.
     */
    override suspend fun saveOrderAncient(ancient: OrderAncient): Any? {
        // Tag 0 is used only by this OrderAncient save.
        val dispatcher = OdysseyDaoDispatcher(this, ancient, 0)
        return this.database.withTransaction(dispatcher)
    }

    override suspend fun getLostTaleProgressByType(type: Int): Any? {
        // SUM(isChecked) counts checked rows only while isChecked holds 0 or 1. With no LostTale
        // of this type, SUM gives NULL and COUNT gives 0.
        val acquire = RoomSQLiteQuery.d(1, "SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM LostTale WHERE type=?")
        val binder = a0.b(acquire, 1, type)
        val callable = OdysseyDaoImpl189(this, acquire)
        return CoroutinesRoom.b(this.database, binder, callable)
    }

    /**
     * Looks up one row by rowid. The query declares a single argument.
     */
    override suspend fun getCrossoverQuest(rowid: Int): Any? {
        val statement = RoomSQLiteQuery.d(1, "SELECT * FROM CrossoverQuest WHERE rowid=?")
        val binder = a0.b(statement, 1, rowid)
        val callable = OdysseyDaoImpl236(this, statement)
        return CoroutinesRoom.b(this.database, binder, callable)
    }

    /**
     * Tag 11 belongs to LegacyQuest.
     */
    override suspend fun saveLegacyQuest(quest: LegacyQuest): Any? {
        val dispatcher = OdysseyDaoDispatcher(this, quest, 11)
        return this.database.withTransaction(dispatcher)
    }

    /**
     * Passes only the flag; no filter value reaches the callable.
     */
    override suspend fun setAllWeaponsChecked(checked: Boolean): Any? {
        val callable = OdysseyDaoImpl125(this, checked)
        return CoroutinesRoom.c(this.database, callable)
    }

    /**
     * Declared without override, so this is not an OdysseyDao member. Callers need an
     * OdysseyDao_Impl reference to reach it. It runs outside any transaction of its own.
     */
    suspend fun insertAchievement(achievement: Achievement): Any? {
        val callable = OdysseyDaoImpl67(this, achievement)
        return CoroutinesRoom.c(this.database, callable)
    }

    override suspend fun getFateQuest(rowid: Int): Any? {
        val statement = RoomSQLiteQuery.d(1, "SELECT * FROM FateQuest WHERE rowid=?")
        val binder = a0.b(statement, 1, rowid)
        val callable = OdysseyDaoImpl153(this, statement)
        return CoroutinesRoom.b(this.database, binder, callable)
    }

    /**
     * Takes no arguments beyond this DAO.
     */
    override suspend fun updateWeaponRows(): Any? {
        val callable = OdysseyDaoImpl126(this)
        return CoroutinesRoom.c(this.database, callable)
    }

    override suspend fun updateMainOtherRows(): Any? {
        val callable = OdysseyDaoImpl110(this)
        return CoroutinesRoom.c(this.database, callable)
    }

    /**
     * Not part of OdysseyDao, like the other insert methods. It is only reachable through the
     * concrete class.
     */
    suspend fun insertCrossoverActivity(activity: CrossoverActivity): Any? {
        val callable = OdysseyDaoImpl80(this, activity)
        return CoroutinesRoom.c(this.database, callable)
    }

    /**
     * Returns the rowids of MainQuest rows in ascending order. The query declares exactly one
     * argument, for the isChecked placeholder.
     */
    override suspend fun getCheckedMainQuestRowIds(): Any? {
        val statement = RoomSQLiteQuery.d(1, "SELECT rowid FROM MainQuest WHERE isChecked=? ORDER BY rowid")
        val binder = a0.b(statement, 1, 1)
        val callable = OdysseyDaoImpl209(this, statement)
        return CoroutinesRoom.b(this.database, binder, callable)
    }

    /**
     * Progress for MainOther at one location, limited to the given types. location takes index 1
     * and the types take 2 onward. Example: location=3, types=[4,7] give 3 arguments: 3 at 1, 4 at
     * 2, 7 at 3.
     */
    override fun observeMainOtherProgress(location: Int, types: IntArray): Flow<*> {
        val stringBuilder = android.support.v4.media.a_2.q("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM MainOther WHERE location=? AND type in (")
        val typesCount = types.size
        // One fixed placeholder for location plus one per type.
        val acquire = RoomSQLiteQuery.d(1 + typesCount, a0.i(typesCount, stringBuilder, ")"))
        acquire.bindLong(1, location.toLong())
        // Starts at 2 because index 1 already holds location.
        var item_index = 2
        for (item in types) {
            acquire.bindLong(item_index, item.toLong())
            item_index++
        }
        val tableNames = arrayOf("MainOther")
        return CoroutinesRoom.a(this.database, tableNames, OdysseyDaoImpl197(
            this,
            acquire
        ))
    }

    /**
     * Emits the checked count and the total for LegendaryCollectible rows whose type is in types
     * and whose dlc is in dlcs. Placeholders are numbered from 1, types first and dlcs after them.
     * For example, types=[1,3] and dlcs=[0] give 3 arguments: type 1 at index 1, type 3 at index
     * 2, dlc 0 at index 3.
     */
    override fun observeLegendaryCollectibleProgress(types: IntArray, dlcs: IntArray): Flow<*> {
        val stringBuilder = android.support.v4.media.a_2.q("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM LegendaryCollectible WHERE type IN (")
        val typesCount = types.size
        StringUtil.a(typesCount, stringBuilder)
        stringBuilder.append(") AND dlc IN (")
        val dlcsCount = dlcs.size
        // The argument count is the fixed placeholders (none here, hence the 0) plus the length of
        // both lists. It must equal the number of values bound below, or an index would fall
        // outside the declared range.
        val acquire = RoomSQLiteQuery.d(typesCount + 0 + dlcsCount, a0.i(dlcsCount, stringBuilder, ")"))
        var item_index = 1
        for (item in types) {
            acquire.bindLong(item_index, item.toLong())
            item_index++
        }
        // The dlc indexes start right after the last type index. With two types the first dlc goes
        // to index 3. Starting at 1 again would overwrite the type values.
        var item_index2 = typesCount + 1
        for (item2 in dlcs) {
            acquire.bindLong(item_index2, item2.toLong())
            item_index2++
        }
        val tableNames = arrayOf("LegendaryCollectible")
        return CoroutinesRoom.a(this.database, tableNames, OdysseyDaoImpl179(
            this,
            acquire
        ))
    }

    suspend fun insertCrossoverQuest(quest: CrossoverQuest): Any? {
        val callable = OdysseyDaoImpl79(this, quest)
        return CoroutinesRoom.c(this.database, callable)
    }

    /**
     * Lists LegendaryCollectible rows matching both lists, ordered by name. The bind layout is the
     * same as in the progress query: types at 1..typesCount, then the dlcs.
     */
    override fun observeLegendaryCollectibles(types: IntArray, dlcs: IntArray): Flow<*> {
        val stringBuilder = android.support.v4.media.a_2.q("SELECT rowid, name, isChecked FROM LegendaryCollectible WHERE type IN (")
        val typesCount = types.size
        StringUtil.a(typesCount, stringBuilder)
        stringBuilder.append(") AND dlc IN (")
        val dlcsCount = dlcs.size
        val acquire = RoomSQLiteQuery.d(typesCount + 0 + dlcsCount, a0.i(dlcsCount, stringBuilder, ") ORDER BY name ASC"))
        var item_index = 1
        for (item in types) {
            acquire.bindLong(item_index, item.toLong())
            item_index++
        }
        // The first dlc index is typesCount + 1. Example: types=[2,4,6] puts dlcs at index 4
        // onward.
        var item_index2 = typesCount + 1
        for (item2 in dlcs) {
            acquire.bindLong(item_index2, item2.toLong())
            item_index2++
        }
        val tableNames = arrayOf("LegendaryCollectible")
        return CoroutinesRoom.a(this.database, tableNames, OdysseyDaoImpl176(
            this,
            acquire
        ))
    }

    override suspend fun setAllKosmosChecked(checked: Boolean): Any? {
        val callable = OdysseyDaoImpl96(this, checked)
        return CoroutinesRoom.c(this.database, callable)
    }

    /**
     * Tag 2 belongs to FateQuest.
     */
    override suspend fun saveFateQuest(quest: FateQuest): Any? {
        val dispatcher = OdysseyDaoDispatcher(this, quest, 2)
        return this.database.withTransaction(dispatcher)
    }

    suspend fun insertFateOther(other: FateOther): Any? {
        val callable = OdysseyDaoImpl68(this, other)
        return CoroutinesRoom.c(this.database, callable)
    }

    override suspend fun getLegacyQuestProgress(): Any? {
        val acquire = RoomSQLiteQuery.d(0, "SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM LegacyQuest")
        // The SQL has no placeholders, so the argument count is 0 and nothing is bound. A new
        // CancellationSignal is made for each call and never shared between calls.
        val cancellationSignal = CancellationSignal()
        val callable = OdysseyDaoImpl171(this, acquire)
        return CoroutinesRoom.b(this.database, cancellationSignal, callable)
    }

    override suspend fun searchMainQuests(name: String?): Any? {
        // Matches rows whose name contains the given text anywhere. Example: name "spear" becomes
        // the pattern '%spear%'. A % or _ inside name also acts as a LIKE wildcard. SQLite's LIKE
        // ignores case for ASCII letters only by default.
        val stringBuilder = StringBuilder("SELECT * FROM MainQuest WHERE name LIKE '%'||?||'%' ORDER BY name ASC")
        val acquire = RoomSQLiteQuery.d(1, stringBuilder.toString())
        // A null name binds NULL, the whole pattern becomes NULL, and the query matches nothing
        // rather than everything.
        if (name == null) {
            acquire.bindNull(1)
        } else {
            acquire.bindString(1, name)
        }
        // A fresh signal per search, so cancelling one call cannot affect another.
        val cancellationSignal = CancellationSignal()
        val callable = OdysseyDaoImpl208(this, acquire)
        return CoroutinesRoom.b(this.database, cancellationSignal, callable)
    }

    /**
     * Unchecked tales first, then rowid order.
     */
    override fun observeLostTalesUncheckedFirst(type: Int): Flow<*> {
        val stringBuilder = StringBuilder("SELECT rowid, name, isChecked FROM LostTale WHERE type=?")
        stringBuilder.append(" ORDER BY isChecked ASC, rowid ASC")
        val acquire = RoomSQLiteQuery.d(1, stringBuilder.toString())
        acquire.bindLong(1, type.toLong())
        val tableNames = arrayOf("LostTale")
        return CoroutinesRoom.a(this.database, tableNames, OdysseyDaoImpl185(
            this,
            acquire
        ))
    }

    suspend fun insertFateQuest(quest: FateQuest): Any? {
        val callable = OdysseyDaoImpl69(this, quest)
        return CoroutinesRoom.c(this.database, callable)
    }

    /**
     * The callable takes checked first and id last. id and checked differ in type, so a swap would
     * not compile.
     */
    override suspend fun setLegacyQuestChecked(id: Int, checked: Boolean): Any? {
        val callable = OdysseyDaoImpl98(this, checked, id)
        return CoroutinesRoom.c(this.database, callable)
    }

    override suspend fun searchWeapons(name: String?): Any? {
        val stringBuilder = StringBuilder("SELECT * FROM Weapon WHERE name LIKE '%'||?||'%' ORDER BY name ASC")
        val acquire = RoomSQLiteQuery.d(1, stringBuilder.toString())
        // A null name returns no weapons, not every weapon.
        if (name == null) {
            acquire.bindNull(1)
        } else {
            acquire.bindString(1, name)
        }
        val cancellationSignal = CancellationSignal()
        val callable = OdysseyDaoImpl232(this, acquire)
        return CoroutinesRoom.b(this.database, cancellationSignal, callable)
    }

    /**
     * Unchecked OrderAncient rows first; within each group rows are sorted by name, not rowid.
     */
    override fun observeOrderAncientsUncheckedFirst(type: Int): Flow<*> {
        val stringBuilder = StringBuilder("SELECT rowid, name, isChecked FROM OrderAncient WHERE type=?")
        stringBuilder.append(" ORDER BY isChecked ASC, name ASC")
        val acquire = RoomSQLiteQuery.d(1, stringBuilder.toString())
        acquire.bindLong(1, type.toLong())
        val tableNames = arrayOf("OrderAncient")
        return CoroutinesRoom.a(this.database, tableNames, OdysseyDaoImpl219(
            this,
            acquire
        ))
    }

    suspend fun insertKosmos(kosmos: Kosmos): Any? {
        val callable = OdysseyDaoImpl70(this, kosmos)
        return CoroutinesRoom.c(this.database, callable)
    }

    /**
     * Substring search on name, limited to the isSecret values in secrets. name is at index 1 and
     * the flags at 2 onward. secrets=[false] returns only non-secret rows, and [false,true]
     * returns both.
     */
    override suspend fun searchAchievements(name: String?, secrets: BooleanArray): Any? {
        val stringBuilder = android.support.v4.media.a_2.q("SELECT * FROM Achievement WHERE name LIKE '%'||?||'%' AND isSecret IN (")
        val secretsCount = secrets.size
        val acquire = RoomSQLiteQuery.d(1 + secretsCount, a0.i(secretsCount, stringBuilder, ") ORDER BY name ASC"))
        // A null name is bound as NULL. '%'||NULL||'%' is NULL and LIKE NULL is never true, so no
        // row is returned.
        if (name == null) {
            acquire.bindNull(1)
        } else {
            acquire.bindString(1, name)
        }
        var item_index = 2
        for (item in secrets) {
            // Booleans are stored as integers, so false and true are compared as 0 and 1.
            acquire.bindLong(item_index, if (item) 1L else 0L)
            item_index++
        }
        val cancellationSignal = CancellationSignal()
        val callable = OdysseyDaoImpl139(this, acquire)
        return CoroutinesRoom.b(this.database, cancellationSignal, callable)
    }

    override suspend fun getLostTale(rowid: Int): Any? {
        val statement = RoomSQLiteQuery.d(1, "SELECT * FROM LostTale WHERE rowid=?")
        val binder = a0.b(statement, 1, rowid)
        val callable = OdysseyDaoImpl186(this, statement)
        return CoroutinesRoom.b(this.database, binder, callable)
    }

    /**
     * Kosmos rows of one type sorted by name. isChecked has no effect on the order here.
     */
    override fun observeKosmos(type: Int): Flow<*> {
        val stringBuilder = StringBuilder("SELECT rowid, name, isChecked FROM Kosmos WHERE type=?")
        stringBuilder.append(" ORDER BY name ASC")
        val acquire = RoomSQLiteQuery.d(1, stringBuilder.toString())
        acquire.bindLong(1, type.toLong())
        val tableNames = arrayOf("Kosmos")
        return CoroutinesRoom.a(this.database, tableNames, OdysseyDaoImpl159(
            this,
            acquire
        ))
    }

    suspend fun insertLegacyQuest(quest: LegacyQuest): Any? {
        val callable = OdysseyDaoImpl71(this, quest)
        return CoroutinesRoom.c(this.database, callable)
    }

    override suspend fun setAllMainQuestsChecked(checked: Boolean): Any? {
        val callable = OdysseyDaoImpl113(this, checked)
        return CoroutinesRoom.c(this.database, callable)
    }

    /**
     * Counts the whole Kosmos table, so no argument is bound.
     */
    override suspend fun getKosmosProgress(): Any? {
        val acquire = RoomSQLiteQuery.d(0, "SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM Kosmos")
        val cancellationSignal = CancellationSignal()
        val callable = OdysseyDaoImpl163(this, acquire)
        return CoroutinesRoom.b(this.database, cancellationSignal, callable)
    }

    /**
     * No placeholders. The table list names the only table in the FROM clause; a query that also
     * read another table would have to list it.
     */
    override fun observeCrossoverQuests(): Flow<*> {
        val acquire = RoomSQLiteQuery.d(0, "SELECT rowid, name, isChecked FROM CrossoverQuest ORDER BY rowid ASC")
        val tableNames = arrayOf("CrossoverQuest")
        return CoroutinesRoom.a(this.database, tableNames, OdysseyDaoImpl234(
            this,
            acquire
        ))
    }

    suspend fun insertLegendaryCollectible(collectible: LegendaryCollectible): Any? {
        val callable = OdysseyDaoImpl72(this, collectible)
        return CoroutinesRoom.c(this.database, callable)
    }

    override suspend fun searchLostTales(name: String?): Any? {
        val stringBuilder = StringBuilder("SELECT * FROM LostTale WHERE name LIKE '%'||?||'%' ORDER BY name ASC")
        val acquire = RoomSQLiteQuery.d(1, stringBuilder.toString())
        // Null binds NULL; no LostTale name is LIKE NULL.
        if (name == null) {
            acquire.bindNull(1)
        } else {
            acquire.bindString(1, name)
        }
        val cancellationSignal = CancellationSignal()
        val callable = OdysseyDaoImpl190(this, acquire)
        return CoroutinesRoom.b(this.database, cancellationSignal, callable)
    }

    override suspend fun setLegacyQuestCheckedFor(key: Int, checked: Boolean): Any? {
        val callable = OdysseyDaoImpl99(this, checked, key)
        return CoroutinesRoom.c(this.database, callable)
    }

    override suspend fun updateLostTale(rowid: Int, name: String?, type: Int): Any? {
        // type and rowid are both Int, so the argument order is the only thing keeping them apart.
        val callable = OdysseyDaoImpl103(this, name, type, rowid)
        return CoroutinesRoom.c(this.database, callable)
    }

    suspend fun insertLostTale(tale: LostTale): Any? {
        val callable = OdysseyDaoImpl73(this, tale)
        return CoroutinesRoom.c(this.database, callable)
    }

    /**
     * episode at 1 and type at 2. Unchecked quests come first, in rowid order within each group.
     */
    override fun observeLegacyQuestsUncheckedFirst(episode: Int, type: Int): Flow<*> {
        val stringBuilder = StringBuilder("SELECT rowid, name, isChecked FROM LegacyQuest WHERE episode=? AND type=?")
        stringBuilder.append(" ORDER BY isChecked ASC, rowid ASC")
        val acquire = RoomSQLiteQuery.d(2, stringBuilder.toString())
        acquire.bindLong(1, episode.toLong())
        acquire.bindLong(2, type.toLong())
        val tableNames = arrayOf("LegacyQuest")
        return CoroutinesRoom.a(this.database, tableNames, OdysseyDaoImpl168(
            this,
            acquire
        ))
    }

    override suspend fun setAllLegacyQuestsChecked(checked: Boolean): Any? {
        val callable = OdysseyDaoImpl100(this, checked)
        return CoroutinesRoom.c(this.database, callable)
    }

    /**
     * MainOther rows at one location whose type is in types, in rowid order. location is bound at
     * 1 and the types at 2 onward, the same layout as observeMainOtherProgress.
     */
    override fun observeMainOtherList(location: Int, types: IntArray): Flow<*> {
        val stringBuilder = android.support.v4.media.a_2.q("SELECT rowid, name, secondString, isChecked FROM MainOther WHERE location=? AND type IN (")
        val typesCount = types.size
        val acquire = RoomSQLiteQuery.d(1 + typesCount, a0.i(typesCount, stringBuilder, ") ORDER BY rowid ASC"))
        acquire.bindLong(1, location.toLong())
        // Index 1 is taken by location, so the types start at 2.
        var item_index = 2
        for (item in types) {
            acquire.bindLong(item_index, item.toLong())
            item_index++
        }
        val tableNames = arrayOf("MainOther")
        return CoroutinesRoom.a(this.database, tableNames, OdysseyDaoImpl192(
            this,
            acquire
        ))
    }

    suspend fun insertMainOther(other: MainOther): Any? {
        val callable = OdysseyDaoImpl74(this, other)
        return CoroutinesRoom.c(this.database, callable)
    }

    /**
     * Unchecked Kosmos rows first, then by name.
     */
    override fun observeKosmosUncheckedFirst(type: Int): Flow<*> {
        val stringBuilder = StringBuilder("SELECT rowid, name, isChecked FROM Kosmos WHERE type=?")
        stringBuilder.append(" ORDER BY isChecked ASC, name ASC")
        val acquire = RoomSQLiteQuery.d(1, stringBuilder.toString())
        acquire.bindLong(1, type.toLong())
        val tableNames = arrayOf("Kosmos")
        return CoroutinesRoom.a(this.database, tableNames, OdysseyDaoImpl160(
            this,
            acquire
        ))
    }

    /**
     * Side quests at one location, sorted by name, not by rowid.
     */
    override fun observeMainSideQuests(location: Int): Flow<*> {
        val stringBuilder = StringBuilder("SELECT rowid, name, secondString, isChecked FROM MainSideQuest WHERE location=?")
        stringBuilder.append(" ORDER BY name ASC")
        val acquire = RoomSQLiteQuery.d(1, stringBuilder.toString())
        acquire.bindLong(1, location.toLong())
        val tableNames = arrayOf("MainSideQuest")
        return CoroutinesRoom.a(this.database, tableNames, OdysseyDaoImpl210(
            this,
            acquire
        ))
    }

    override suspend fun updateMainOther(rowid: Int, name: String?, secondString: String?, location: Int, type: Int): Any? {
        // This callable takes location and type first and this last, unlike the other update
        // callables. location, type and rowid are all Int, so swapping any two still compiles but
        // writes the wrong value.
        val callable = OdysseyDaoImpl107(location, type, rowid, name, secondString, this)
        return CoroutinesRoom.c(this.database, callable)
    }

    suspend fun insertMainQuest(quest: MainQuest): Any? {
        val callable = OdysseyDaoImpl75(this, quest)
        return CoroutinesRoom.c(this.database, callable)
    }

    override suspend fun getLegendaryCollectible(rowid: Int): Any? {
        val statement = RoomSQLiteQuery.d(1, "SELECT * FROM LegendaryCollectible WHERE rowid=?")
        val binder = a0.b(statement, 1, rowid)
        val callable = OdysseyDaoImpl178(this, statement)
        return CoroutinesRoom.b(this.database, binder, callable)
    }

    override suspend fun updateOrderAncient(rowid: Int, name: String?, type: Int): Any? {
        val callable = OdysseyDaoImpl118(this, name, type, rowid)
        return CoroutinesRoom.c(this.database, callable)
    }

    /**
     * One declared argument for isChecked. Results come back in rowid order, so they can be
     * compared by position with another rowid list.
     */
    override suspend fun getCheckedFateOtherRowIds(): Any? {
        val statement = RoomSQLiteQuery.d(1, "SELECT rowid FROM FateOther WHERE isChecked=? ORDER BY rowid")
        val binder = a0.b(statement, 1, 1)
        val callable = OdysseyDaoImpl150(this, statement)
        return CoroutinesRoom.b(this.database, binder, callable)
    }

    suspend fun insertMainSideQuest(quest: MainSideQuest): Any? {
        val callable = OdysseyDaoImpl76(this, quest)
        return CoroutinesRoom.c(this.database, callable)
    }

    /**
     * Progress for one OrderAncient type. value is NULL and total is 0 when the type has no rows.
     */
    override fun observeOrderAncientProgress(type: Int): Flow<*> {
        val acquire = RoomSQLiteQuery.d(1, "SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM OrderAncient WHERE type=?")
        acquire.bindLong(1, type.toLong())
        val tableNames = arrayOf("OrderAncient")
        return CoroutinesRoom.a(this.database, tableNames, OdysseyDaoImpl221(
            this,
            acquire
        ))
    }

    /**
     * Totals across every CrossoverQuest row. value is NULL when the table is empty.
     */
    override fun observeCrossoverQuestProgress(): Flow<*> {
        // No arguments. This is the same SQL as getCrossoverQuestProgress, but observed rather
        // than run once.
        val acquire = RoomSQLiteQuery.d(0, "SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM CrossoverQuest")
        val tableNames = arrayOf("CrossoverQuest")
        return CoroutinesRoom.a(this.database, tableNames, OdysseyDaoImpl237(
            this,
            acquire
        ))
    }

    override suspend fun setMainSideQuestCheckedFor(key: Int, checked: Boolean): Any? {
        val callable = OdysseyDaoImpl116(this, checked, key)
        return CoroutinesRoom.c(this.database, callable)
    }

    suspend fun insertOrderAncient(ancient: OrderAncient): Any? {
        val callable = OdysseyDaoImpl77(this, ancient)
        return CoroutinesRoom.c(this.database, callable)
    }

    /**
     * Emits the same counts as getLostTaleProgressByType, reading only the LostTale table.
     */
    override fun observeLostTaleProgress(type: Int): Flow<*> {
        val acquire = RoomSQLiteQuery.d(1, "SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM LostTale WHERE type=?")
        acquire.bindLong(1, type.toLong())
        val tableNames = arrayOf("LostTale")
        return CoroutinesRoom.a(this.database, tableNames, OdysseyDaoImpl187(
            this,
            acquire
        ))
    }

    override suspend fun setMainOtherCheckedFor(key: Int, checked: Boolean): Any? {
        val callable = OdysseyDaoImpl109(this, checked, key)
        return CoroutinesRoom.c(this.database, callable)
    }

    override suspend fun updateKosmos(rowid: Int, name: String?, type: Int): Any? {
        val callable = OdysseyDaoImpl93(this, name, type, rowid)
        return CoroutinesRoom.c(this.database, callable)
    }

    suspend fun insertWeapon(weapon: Weapon): Any? {
        val callable = OdysseyDaoImpl78(this, weapon)
        return CoroutinesRoom.c(this.database, callable)
    }

    /**
     * Same SQL and bind layout as observeLegendaryCollectibleProgress, but runs once instead of
     * emitting again. SUM over zero matching rows is NULL while COUNT is 0, so value can be null
     * when no row matches.
     */
    override suspend fun getLegendaryCollectibleProgress(types: IntArray, dlcs: IntArray): Any? {
        val stringBuilder = android.support.v4.media.a_2.q("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM LegendaryCollectible WHERE type IN (")
        val typesCount = types.size
        StringUtil.a(typesCount, stringBuilder)
        stringBuilder.append(") AND dlc IN (")
        val dlcsCount = dlcs.size
        val acquire = RoomSQLiteQuery.d(typesCount + 0 + dlcsCount, a0.i(dlcsCount, stringBuilder, ")"))
        var item_index = 1
        for (item in types) {
            acquire.bindLong(item_index, item.toLong())
            item_index++
        }
        // Offset by the number of types so the dlc values follow the type values without overlap.
        var item_index2 = typesCount + 1
        for (item2 in dlcs) {
            acquire.bindLong(item_index2, item2.toLong())
            item_index2++
        }
        val cancellationSignal = CancellationSignal()
        val callable = OdysseyDaoImpl180(this, acquire)
        return CoroutinesRoom.b(this.database, cancellationSignal, callable)
    }

    /**
     * Whole MainQuest table, unchecked first and then rowid. There are no arguments to bind.
     */
    override fun observeMainQuestsUncheckedFirst(): Flow<*> {
        val acquire = RoomSQLiteQuery.d(0, "SELECT rowid, name, isChecked FROM MainQuest ORDER BY isChecked ASC, rowid ASC")
        val tableNames = arrayOf("MainQuest")
        return CoroutinesRoom.a(this.database, tableNames, OdysseyDaoImpl204(
            this,
            acquire
        ))
    }

    override suspend fun updateLegacyQuest(rowid: Int, name: String?, episode: Int, type: Int): Any? {
        // episode, type and rowid are all Int and are passed by position. Reordering them would
        // silently change which row is updated.
        val callable = OdysseyDaoImpl97(this, name, episode, type, rowid)
        return CoroutinesRoom.c(this.database, callable)
    }

    override suspend fun updateFateOther(rowid: Int, name: String?, secondString: String?, location: Int, type: Int): Any? {
        // Same argument order as the MainOther update, with this last. The three Int values must
        // stay in the order location, type, rowid.
        val callable = OdysseyDaoImpl85(location, type, rowid, name, secondString, this)
        return CoroutinesRoom.c(this.database, callable)
    }

    override suspend fun setOrderAncientCheckedFor(key: Int, checked: Boolean): Any? {
        val callable = OdysseyDaoImpl120(this, checked, key)
        return CoroutinesRoom.c(this.database, callable)
    }

    /**
     * Achievements of one type, unchecked first, then by name. type is at index 1 and the secret
     * flags from 2.
     */
    override fun observeAchievementsUncheckedFirst(type: Int, secrets: BooleanArray): Flow<*> {
        val stringBuilder = android.support.v4.media.a_2.q("SELECT rowid, name, secondString, isChecked FROM Achievement WHERE type=? AND isSecret IN (")
        val secretsCount = secrets.size
        val acquire = RoomSQLiteQuery.d(1 + secretsCount, a0.i(secretsCount, stringBuilder, ") ORDER BY isChecked ASC, name ASC"))
        acquire.bindLong(1, type.toLong())
        var item_index = 2
        for (item in secrets) {
            acquire.bindLong(item_index, if (item) 1L else 0L)
            item_index++
        }
        val tableNames = arrayOf("Achievement")
        return CoroutinesRoom.a(this.database, tableNames, OdysseyDaoImpl134(
            this,
            acquire
        ))
    }

    /**
     * Counts MainOther rows of one type across all locations.
     */
    override fun observeMainOtherProgressByType(type: Int): Flow<*> {
        val acquire = RoomSQLiteQuery.d(1, "SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM MainOther WHERE type=?")
        acquire.bindLong(1, type.toLong())
        val tableNames = arrayOf("MainOther")
        return CoroutinesRoom.a(this.database, tableNames, OdysseyDaoImpl198(
            this,
            acquire
        ))
    }

    /**
     * Tag 13 belongs to MainSideQuest.
     */
    override suspend fun saveMainSideQuest(quest: MainSideQuest): Any? {
        val dispatcher = OdysseyDaoDispatcher(this, quest, 13)
        return this.database.withTransaction(dispatcher)
    }

    /**
     * location at 1 and type at 2, matching the order of the WHERE clause.
     */
    override fun observeFateOthersByType(location: Int, type: Int): Flow<*> {
        val stringBuilder = StringBuilder("SELECT rowid, name, secondString, isChecked FROM FateOther WHERE location=? AND type=?")
        stringBuilder.append(" ORDER BY rowid ASC")
        val acquire = RoomSQLiteQuery.d(2, stringBuilder.toString())
        acquire.bindLong(1, location.toLong())
        acquire.bindLong(2, type.toLong())
        val tableNames = arrayOf("FateOther")
        return CoroutinesRoom.a(this.database, tableNames, OdysseyDaoImpl143(
            this,
            acquire
        ))
    }

    override suspend fun setAllFateQuestsChecked(checked: Boolean): Any? {
        val callable = OdysseyDaoImpl92(this, checked)
        return CoroutinesRoom.c(this.database, callable)
    }

    override suspend fun setCrossoverActivityChecked(id: Int, checked: Boolean): Any? {
        val callable = OdysseyDaoImpl131(this, checked, id)
        return CoroutinesRoom.c(this.database, callable)
    }

    override suspend fun setWeaponCheckedFor(key: Int, checked: Boolean): Any? {
        val callable = OdysseyDaoImpl124(this, checked, key)
        return CoroutinesRoom.c(this.database, callable)
    }

    /**
     * Checked count and total for one achievement type, filtered by secrets. Example:
     * secrets=[true] counts only secret rows. value is NULL if none match.
     */
    override suspend fun getAchievementProgress(type: Int, secrets: BooleanArray): Any? {
        val stringBuilder = android.support.v4.media.a_2.q("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM Achievement WHERE type=? AND isSecret IN (")
        val secretsCount = secrets.size
        val acquire = RoomSQLiteQuery.d(1 + secretsCount, a0.i(secretsCount, stringBuilder, ")"))
        acquire.bindLong(1, type.toLong())
        var item_index = 2
        for (item in secrets) {
            acquire.bindLong(item_index, if (item) 1L else 0L)
            item_index++
        }
        val cancellationSignal = CancellationSignal()
        val callable = OdysseyDaoImpl138(this, acquire)
        return CoroutinesRoom.b(this.database, cancellationSignal, callable)
    }

    override suspend fun searchKosmos(name: String?): Any? {
        val stringBuilder = StringBuilder("SELECT * FROM Kosmos WHERE name LIKE '%'||?||'%' ORDER BY name ASC")
        val acquire = RoomSQLiteQuery.d(1, stringBuilder.toString())
        // Null name matches nothing. Otherwise the text is matched as a substring anywhere in the
        // name.
        if (name == null) {
            acquire.bindNull(1)
        } else {
            acquire.bindString(1, name)
        }
        val cancellationSignal = CancellationSignal()
        val callable = OdysseyDaoImpl165(this, acquire)
        return CoroutinesRoom.b(this.database, cancellationSignal, callable)
    }

    override suspend fun getCheckedMainOtherRowIds(): Any? {
        val statement = RoomSQLiteQuery.d(1, "SELECT rowid FROM MainOther WHERE isChecked=? ORDER BY rowid")
        val binder = a0.b(statement, 1, 1)
        val callable = OdysseyDaoImpl202(this, statement)
        return CoroutinesRoom.b(this.database, binder, callable)
    }

    override suspend fun updateMainSideQuest(rowid: Int, name: String?, secondString: String?, location: Int): Any? {
        // name and secondString are both String?, and location and rowid are both Int. Keep the
        // order as passed.
        val callable = OdysseyDaoImpl114(this, name, secondString, location, rowid)
        return CoroutinesRoom.c(this.database, callable)
    }

    /**
     * Tag 12 belongs to MainQuest.
     */
    override suspend fun saveMainQuest(quest: MainQuest): Any? {
        val dispatcher = OdysseyDaoDispatcher(this, quest, 12)
        return this.database.withTransaction(dispatcher)
    }

    override suspend fun setWeaponChecked(id: Int, checked: Boolean): Any? {
        val callable = OdysseyDaoImpl123(this, checked, id)
        return CoroutinesRoom.c(this.database, callable)
    }

    /**
     * MainQuest totals. value is NULL only when the table has no rows.
     */
    override suspend fun getMainQuestProgress(): Any? {
        val acquire = RoomSQLiteQuery.d(0, "SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM MainQuest")
        val cancellationSignal = CancellationSignal()
        val callable = OdysseyDaoImpl207(this, acquire)
        return CoroutinesRoom.b(this.database, cancellationSignal, callable)
    }

    /**
     * Checked count and total for Achievement rows whose type is in types and whose isSecret is in
     * secrets. Types take indexes 1..typesCount and secrets follow. Example: types=[0,2] and
     * secrets=[false] give 3 arguments, with false bound as 0 at index 3.
     */
    override suspend fun getAchievementProgressByTypes(types: IntArray, secrets: BooleanArray): Any? {
        val stringBuilder = android.support.v4.media.a_2.q("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM Achievement WHERE type IN (")
        val typesCount = types.size
        StringUtil.a(typesCount, stringBuilder)
        stringBuilder.append(") AND isSecret IN (")
        val secretsCount = secrets.size
        // Total arguments = 0 fixed placeholders + typesCount + secretsCount. This must match the
        // binds below.
        val acquire = RoomSQLiteQuery.d(typesCount + 0 + secretsCount, a0.i(secretsCount, stringBuilder, ")"))
        var item_index = 1
        for (item in types) {
            acquire.bindLong(item_index, item.toLong())
            item_index++
        }
        // The secret flags are placed after every type value. Each Boolean becomes 1 or 0 because
        // SQLite stores booleans as integers.
        var item_index2 = typesCount + 1
        for (item2 in secrets) {
            acquire.bindLong(item_index2, if (item2) 1L else 0L)
            item_index2++
        }
        val cancellationSignal = CancellationSignal()
        val callable = OdysseyDaoImpl137(this, acquire)
        return CoroutinesRoom.b(this.database, cancellationSignal, callable)
    }

    /**
     * FateOther progress at one location. value is NULL if the location has no rows.
     */
    override fun observeFateOtherProgress(location: Int): Flow<*> {
        val acquire = RoomSQLiteQuery.d(1, "SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM FateOther WHERE location=?")
        acquire.bindLong(1, location.toLong())
        val tableNames = arrayOf("FateOther")
        return CoroutinesRoom.a(this.database, tableNames, OdysseyDaoImpl146(
            this,
            acquire
        ))
    }

    override suspend fun getMainQuest(rowid: Int): Any? {
        val statement = RoomSQLiteQuery.d(1, "SELECT * FROM MainQuest WHERE rowid=?")
        val binder = a0.b(statement, 1, rowid)
        val callable = OdysseyDaoImpl205(this, statement)
        return CoroutinesRoom.b(this.database, binder, callable)
    }

    override fun observeMainQuestProgress(): Flow<*> {
        val acquire = RoomSQLiteQuery.d(0, "SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM MainQuest")
        val tableNames = arrayOf("MainQuest")
        return CoroutinesRoom.a(this.database, tableNames, OdysseyDaoImpl206(
            this,
            acquire
        ))
    }

    /**
     * Like observeLegendaryCollectibles, but isChecked ASC puts unchecked rows (0) ahead of
     * checked ones (1). Name order applies within each group.
     */
    override fun observeLegendaryCollectiblesUncheckedFirst(types: IntArray, dlcs: IntArray): Flow<*> {
        val stringBuilder = android.support.v4.media.a_2.q("SELECT rowid, name, isChecked FROM LegendaryCollectible WHERE type IN (")
        val typesCount = types.size
        StringUtil.a(typesCount, stringBuilder)
        stringBuilder.append(") AND dlc IN (")
        val dlcsCount = dlcs.size
        val acquire = RoomSQLiteQuery.d(typesCount + 0 + dlcsCount, a0.i(dlcsCount, stringBuilder, ") ORDER BY isChecked ASC, name ASC"))
        var item_index = 1
        for (item in types) {
            acquire.bindLong(item_index, item.toLong())
            item_index++
        }
        // dlc indexes follow the types. For types=[7], the first dlc goes to index 2.
        var item_index2 = typesCount + 1
        for (item2 in dlcs) {
            acquire.bindLong(item_index2, item2.toLong())
            item_index2++
        }
        val tableNames = arrayOf("LegendaryCollectible")
        return CoroutinesRoom.a(this.database, tableNames, OdysseyDaoImpl177(
            this,
            acquire
        ))
    }

    override suspend fun updateCrossoverActivity(rowid: Int, name: String?, secondString: String?, type: Int): Any? {
        // Order is name, secondString, type, rowid. Both strings are nullable and both numbers are
        // Int.
        val callable = OdysseyDaoImpl130(this, name, secondString, type, rowid)
        return CoroutinesRoom.c(this.database, callable)
    }

    /**
     * MainSideQuest totals over every location.
     */
    override suspend fun getMainSideQuestProgress(): Any? {
        val acquire = RoomSQLiteQuery.d(0, "SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM MainSideQuest")
        val cancellationSignal = CancellationSignal()
        val callable = OdysseyDaoImpl214(this, acquire)
        return CoroutinesRoom.b(this.database, cancellationSignal, callable)
    }

    /**
     * Same filter as observeAchievementsUncheckedFirst but in plain name order.
     */
    override fun observeAchievements(type: Int, secrets: BooleanArray): Flow<*> {
        val stringBuilder = android.support.v4.media.a_2.q("SELECT rowid, name, secondString, isChecked FROM Achievement WHERE type=? AND isSecret IN (")
        val secretsCount = secrets.size
        val acquire = RoomSQLiteQuery.d(1 + secretsCount, a0.i(secretsCount, stringBuilder, ") ORDER BY name ASC"))
        acquire.bindLong(1, type.toLong())
        var item_index = 2
        for (item in secrets) {
            acquire.bindLong(item_index, if (item) 1L else 0L)
            item_index++
        }
        val tableNames = arrayOf("Achievement")
        return CoroutinesRoom.a(this.database, tableNames, OdysseyDaoImpl133(
            this,
            acquire
        ))
    }

    override suspend fun getCheckedWeaponRowIds(): Any? {
        val statement = RoomSQLiteQuery.d(1, "SELECT rowid FROM Weapon WHERE isChecked=? ORDER BY rowid")
        val binder = a0.b(statement, 1, 1)
        val callable = OdysseyDaoImpl233(this, statement)
        return CoroutinesRoom.b(this.database, binder, callable)
    }

    override suspend fun searchCrossoverActivities(name: String?): Any? {
        val stringBuilder = StringBuilder("SELECT * FROM CrossoverActivity WHERE name LIKE '%'||?||'%' ORDER BY name ASC")
        val acquire = RoomSQLiteQuery.d(1, stringBuilder.toString())
        // Substring match on CrossoverActivity names. A null name gives an empty result.
        if (name == null) {
            acquire.bindNull(1)
        } else {
            acquire.bindString(1, name)
        }
        val cancellationSignal = CancellationSignal()
        val callable = OdysseyDaoImpl246(this, acquire)
        return CoroutinesRoom.b(this.database, cancellationSignal, callable)
    }

    /**
     * Two arguments, bound in SQL order: episode at index 1, type at index 2.
     */
    override fun observeLegacyQuestProgress(episode: Int, type: Int): Flow<*> {
        val stringBuilder = StringBuilder("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM LegacyQuest WHERE episode=? AND type=?")
        val acquire = RoomSQLiteQuery.d(2, stringBuilder.toString())
        acquire.bindLong(1, episode.toLong())
        acquire.bindLong(2, type.toLong())
        val tableNames = arrayOf("LegacyQuest")
        return CoroutinesRoom.a(this.database, tableNames, OdysseyDaoImpl170(
            this,
            acquire
        ))
    }

    /**
     * Tag 6 belongs to FateOther.
     */
    override suspend fun saveFateOther(other: FateOther): Any? {
        val dispatcher = OdysseyDaoDispatcher(this, other, 6)
        return this.database.withTransaction(dispatcher)
    }

    override suspend fun setAllMainSideQuestsChecked(checked: Boolean): Any? {
        val callable = OdysseyDaoImpl117(this, checked)
        return CoroutinesRoom.c(this.database, callable)
    }

    override suspend fun setMainSideQuestChecked(id: Int, checked: Boolean): Any? {
        val callable = OdysseyDaoImpl115(this, checked, id)
        return CoroutinesRoom.c(this.database, callable)
    }

    /**
     * FateOther totals over every location.
     */
    override suspend fun getFateOtherProgress(): Any? {
        val acquire = RoomSQLiteQuery.d(0, "SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM FateOther")
        val cancellationSignal = CancellationSignal()
        val callable = OdysseyDaoImpl147(this, acquire)
        return CoroutinesRoom.b(this.database, cancellationSignal, callable)
    }

    override suspend fun searchFateQuests(name: String?): Any? {
        val stringBuilder = StringBuilder("SELECT * FROM FateQuest WHERE name LIKE '%'||?||'%' ORDER BY name ASC")
        val acquire = RoomSQLiteQuery.d(1, stringBuilder.toString())
        // A null name binds NULL and matches no FateQuest.
        if (name == null) {
            acquire.bindNull(1)
        } else {
            acquire.bindString(1, name)
        }
        val cancellationSignal = CancellationSignal()
        val callable = OdysseyDaoImpl157(this, acquire)
        return CoroutinesRoom.b(this.database, cancellationSignal, callable)
    }

    /**
     * Same SQL as observeFateOtherProgress, returned once instead of emitted again.
     */
    override suspend fun getFateOtherProgressByLocation(location: Int): Any? {
        val statement = RoomSQLiteQuery.d(1, "SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM FateOther WHERE location=?")
        val binder = a0.b(statement, 1, location)
        val callable = OdysseyDaoImpl148(this, statement)
        return CoroutinesRoom.b(this.database, binder, callable)
    }

    override suspend fun getWeapon(rowid: Int): Any? {
        val statement = RoomSQLiteQuery.d(1, "SELECT * FROM Weapon WHERE rowid=?")
        val binder = a0.b(statement, 1, rowid)
        val callable = OdysseyDaoImpl228(this, statement)
        return CoroutinesRoom.b(this.database, binder, callable)
    }

    override suspend fun searchOrderAncients(name: String?): Any? {
        val stringBuilder = StringBuilder("SELECT * FROM OrderAncient WHERE name LIKE '%'||?||'%' ORDER BY name ASC")
        val acquire = RoomSQLiteQuery.d(1, stringBuilder.toString())
        // Null binds NULL and returns no OrderAncient rows.
        if (name == null) {
            acquire.bindNull(1)
        } else {
            acquire.bindString(1, name)
        }
        val cancellationSignal = CancellationSignal()
        val callable = OdysseyDaoImpl224(this, acquire)
        return CoroutinesRoom.b(this.database, cancellationSignal, callable)
    }

    /**
     * Tag 3 belongs to CrossoverActivity.
     */
    override suspend fun saveCrossoverActivity(activity: CrossoverActivity): Any? {
        val dispatcher = OdysseyDaoDispatcher(this, activity, 3)
        return this.database.withTransaction(dispatcher)
    }

    override suspend fun setOrderAncientChecked(id: Int, checked: Boolean): Any? {
        val callable = OdysseyDaoImpl119(this, checked, id)
        return CoroutinesRoom.c(this.database, callable)
    }

    /**
     * Tales of one type in rowid order regardless of checked state.
     */
    override fun observeLostTales(type: Int): Flow<*> {
        val stringBuilder = StringBuilder("SELECT rowid, name, isChecked FROM LostTale WHERE type=?")
        stringBuilder.append(" ORDER BY rowid ASC")
        val acquire = RoomSQLiteQuery.d(1, stringBuilder.toString())
        acquire.bindLong(1, type.toLong())
        val tableNames = arrayOf("LostTale")
        return CoroutinesRoom.a(this.database, tableNames, OdysseyDaoImpl184(
            this,
            acquire
        ))
    }

    override suspend fun getCheckedCrossoverActivityRowIds(): Any? {
        val statement = RoomSQLiteQuery.d(1, "SELECT rowid FROM CrossoverActivity WHERE isChecked=? ORDER BY rowid")
        val binder = a0.b(statement, 1, 1)
        val callable = OdysseyDaoImpl247(this, statement)
        return CoroutinesRoom.b(this.database, binder, callable)
    }

    /**
     * MainOther progress across several types with no location filter. The types alone fill
     * indexes 1..typesCount; for types=[1,2] there are 2 arguments.
     */
    override suspend fun getMainOtherProgressByTypes(types: IntArray): Any? {
        val stringBuilder = android.support.v4.media.a_2.q("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM MainOther WHERE type IN (")
        val typesCount = types.size
        // The + 0 is the count of fixed placeholders, which is none here.
        val acquire = RoomSQLiteQuery.d(typesCount + 0, a0.i(typesCount, stringBuilder, ")"))
        var item_index = 1
        for (item in types) {
            acquire.bindLong(item_index, item.toLong())
            item_index++
        }
        val cancellationSignal = CancellationSignal()
        val callable = OdysseyDaoImpl199(this, acquire)
        return CoroutinesRoom.b(this.database, cancellationSignal, callable)
    }

    /**
     * FateQuest progress for one type. value is NULL when the type has no rows.
     */
    override suspend fun getFateQuestProgressByType(type: Int): Any? {
        val acquire = RoomSQLiteQuery.d(1, "SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM FateQuest WHERE type=?")
        val binder = a0.b(acquire, 1, type)
        val callable = OdysseyDaoImpl156(this, acquire)
        return CoroutinesRoom.b(this.database, binder, callable)
    }

    /**
     * Same filter as observeOrderAncientsUncheckedFirst, sorted by name only.
     */
    override fun observeOrderAncients(type: Int): Flow<*> {
        val stringBuilder = StringBuilder("SELECT rowid, name, isChecked FROM OrderAncient WHERE type=?")
        stringBuilder.append(" ORDER BY name ASC")
        val acquire = RoomSQLiteQuery.d(1, stringBuilder.toString())
        acquire.bindLong(1, type.toLong())
        val tableNames = arrayOf("OrderAncient")
        return CoroutinesRoom.a(this.database, tableNames, OdysseyDaoImpl218(
            this,
            acquire
        ))
    }

    /**
     * Weapon rows of one type whose dlc is in dlcs, by name. type is bound at 1 and the dlcs from
     * 2. Example: type=1, dlcs=[0,2] give 3 arguments.
     */
    override fun observeWeapons(type: Int, dlcs: IntArray): Flow<*> {
        val stringBuilder = android.support.v4.media.a_2.q("SELECT rowid, name, isChecked FROM Weapon WHERE type=? AND dlc IN (")
        val dlcsCount = dlcs.size
        val acquire = RoomSQLiteQuery.d(1 + dlcsCount, a0.i(dlcsCount, stringBuilder, ") ORDER BY name ASC"))
        acquire.bindLong(1, type.toLong())
        // The dlc indexes begin after the type value at index 1.
        var item_index = 2
        for (item in dlcs) {
            acquire.bindLong(item_index, item.toLong())
            item_index++
        }
        val tableNames = arrayOf("Weapon")
        return CoroutinesRoom.a(this.database, tableNames, OdysseyDaoImpl226(
            this,
            acquire
        ))
    }

    /**
     * Single-row lookup. rowid is the only argument.
     */
    override suspend fun getLegacyQuest(rowid: Int): Any? {
        val statement = RoomSQLiteQuery.d(1, "SELECT * FROM LegacyQuest WHERE rowid=?")
        val binder = a0.b(statement, 1, rowid)
        val callable = OdysseyDaoImpl169(this, statement)
        return CoroutinesRoom.b(this.database, binder, callable)
    }

    override suspend fun setFateQuestCheckedFor(key: Int, checked: Boolean): Any? {
        val callable = OdysseyDaoImpl91(this, checked, key)
        return CoroutinesRoom.c(this.database, callable)
    }

    override suspend fun getCheckedMainSideQuestRowIds(): Any? {
        val statement = RoomSQLiteQuery.d(1, "SELECT rowid FROM MainSideQuest WHERE isChecked=? ORDER BY rowid")
        val binder = a0.b(statement, 1, 1)
        val callable = OdysseyDaoImpl217(this, statement)
        return CoroutinesRoom.b(this.database, binder, callable)
    }

    override suspend fun setAllLostTalesChecked(checked: Boolean): Any? {
        val callable = OdysseyDaoImpl106(this, checked)
        return CoroutinesRoom.c(this.database, callable)
    }

    /**
     * Kosmos progress for one type, with total 0 for an unused type.
     */
    override suspend fun getKosmosProgressByType(type: Int): Any? {
        val acquire = RoomSQLiteQuery.d(1, "SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM Kosmos WHERE type=?")
        val binder = a0.b(acquire, 1, type)
        val callable = OdysseyDaoImpl164(this, acquire)
        return CoroutinesRoom.b(this.database, binder, callable)
    }

    override suspend fun getFateOther(rowid: Int): Any? {
        val statement = RoomSQLiteQuery.d(1, "SELECT * FROM FateOther WHERE rowid=?")
        val binder = a0.b(statement, 1, rowid)
        val callable = OdysseyDaoImpl145(this, statement)
        return CoroutinesRoom.b(this.database, binder, callable)
    }

    override suspend fun setAchievementCheckedFor(key: Int, checked: Boolean): Any? {
        val callable = OdysseyDaoImpl83(this, checked, key)
        return CoroutinesRoom.c(this.database, callable)
    }

    /**
     * FateQuest rows of one type in rowid order.
     */
    override fun observeFateQuests(type: Int): Flow<*> {
        val stringBuilder = StringBuilder("SELECT rowid, name, isChecked FROM FateQuest WHERE type=?")
        stringBuilder.append(" ORDER BY rowid ASC")
        val acquire = RoomSQLiteQuery.d(1, stringBuilder.toString())
        acquire.bindLong(1, type.toLong())
        val tableNames = arrayOf("FateQuest")
        return CoroutinesRoom.a(this.database, tableNames, OdysseyDaoImpl151(
            this,
            acquire
        ))
    }

    override suspend fun getCheckedLostTaleRowIds(): Any? {
        val statement = RoomSQLiteQuery.d(1, "SELECT rowid FROM LostTale WHERE isChecked=? ORDER BY rowid")
        val binder = a0.b(statement, 1, 1)
        val callable = OdysseyDaoImpl191(this, statement)
        return CoroutinesRoom.b(this.database, binder, callable)
    }

    override suspend fun setAllAchievementsChecked(checked: Boolean): Any? {
        val callable = OdysseyDaoImpl84(this, checked)
        return CoroutinesRoom.c(this.database, callable)
    }

    /**
     * MainSideQuest progress at one location. total is 0 and value is NULL when nothing is there.
     */
    override suspend fun getMainSideQuestProgressByLocation(location: Int): Any? {
        val statement = RoomSQLiteQuery.d(1, "SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM MainSideQuest WHERE location=?")
        val binder = a0.b(statement, 1, location)
        val callable = OdysseyDaoImpl215(this, statement)
        return CoroutinesRoom.b(this.database, binder, callable)
    }

    /**
     * Checked count and total for one weapon type over the given dlcs. value is NULL when no
     * weapon matches; total is then 0.
     */
    override suspend fun getWeaponProgress(type: Int, dlcs: IntArray): Any? {
        val stringBuilder = android.support.v4.media.a_2.q("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM Weapon WHERE type=? AND dlc IN (")
        val dlcsCount = dlcs.size
        val acquire = RoomSQLiteQuery.d(1 + dlcsCount, a0.i(dlcsCount, stringBuilder, ")"))
        acquire.bindLong(1, type.toLong())
        var item_index = 2
        for (item in dlcs) {
            acquire.bindLong(item_index, item.toLong())
            item_index++
        }
        val cancellationSignal = CancellationSignal()
        val callable = OdysseyDaoImpl231(this, acquire)
        return CoroutinesRoom.b(this.database, cancellationSignal, callable)
    }

    /**
     * CrossoverQuest totals. This is the one-shot form of observeCrossoverQuestProgress.
     */
    override suspend fun getCrossoverQuestProgress(): Any? {
        val acquire = RoomSQLiteQuery.d(0, "SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM CrossoverQuest")
        val cancellationSignal = CancellationSignal()
        val callable = OdysseyDaoImpl238(this, acquire)
        return CoroutinesRoom.b(this.database, cancellationSignal, callable)
    }

    /**
     * Tag 9 belongs to Weapon. The save runs in its own transaction.
     */
    override suspend fun saveWeapon(weapon: Weapon): Any? {
        val dispatcher = OdysseyDaoDispatcher(this, weapon, 9)
        return this.database.withTransaction(dispatcher)
    }

    override suspend fun updateMainQuest(rowid: Int, name: String?): Any? {
        val callable = OdysseyDaoImpl111(this, name, rowid)
        return CoroutinesRoom.c(this.database, callable)
    }

    override suspend fun setAllCrossoverActivitiesChecked(checked: Boolean): Any? {
        val callable = OdysseyDaoImpl132(this, checked)
        return CoroutinesRoom.c(this.database, callable)
    }

    override suspend fun setMainOtherChecked(id: Int, checked: Boolean): Any? {
        val callable = OdysseyDaoImpl108(this, checked, id)
        return CoroutinesRoom.c(this.database, callable)
    }

    /**
     * One-element IN list, so only rows of exactly this type are returned, in insertion-id order.
     */
    override fun observeMainOtherListByType(type: Int): Flow<*> {
        val stringBuilder = StringBuilder("SELECT rowid, name, isChecked FROM MainOther WHERE type IN (")
        stringBuilder.append("?")
        stringBuilder.append(") ORDER BY rowid ASC")
        val acquire = RoomSQLiteQuery.d(1, stringBuilder.toString())
        acquire.bindLong(1, type.toLong())
        val tableNames = arrayOf("MainOther")
        return CoroutinesRoom.a(this.database, tableNames, OdysseyDaoImpl193(
            this,
            acquire
        ))
    }

    /**
     * Tag 7 belongs to LegendaryCollectible.
     */
    override suspend fun saveLegendaryCollectible(collectible: LegendaryCollectible): Any? {
        val dispatcher = OdysseyDaoDispatcher(this, collectible, 7)
        return this.database.withTransaction(dispatcher)
    }

    override suspend fun updateLegendaryCollectible(rowid: Int, name: String?, type: Int, dlc: Int): Any? {
        // type, dlc and rowid are all Int. They go in that order, with name first.
        val callable = OdysseyDaoImpl101(this, name, type, dlc, rowid)
        return CoroutinesRoom.c(this.database, callable)
    }

    override suspend fun getKosmos(rowid: Int): Any? {
        val statement = RoomSQLiteQuery.d(1, "SELECT * FROM Kosmos WHERE rowid=?")
        val binder = a0.b(statement, 1, rowid)
        val callable = OdysseyDaoImpl161(this, statement)
        return CoroutinesRoom.b(this.database, binder, callable)
    }

    override suspend fun getCheckedLegendaryCollectibleRowIds(): Any? {
        val statement = RoomSQLiteQuery.d(1, "SELECT rowid FROM LegendaryCollectible WHERE isChecked=? ORDER BY rowid")
        val binder = a0.b(statement, 1, 1)
        val callable = OdysseyDaoImpl183(this, statement)
        return CoroutinesRoom.b(this.database, binder, callable)
    }

    override suspend fun searchMainSideQuests(name: String?): Any? {
        val stringBuilder = StringBuilder("SELECT * FROM MainSideQuest WHERE name LIKE '%'||?||'%' ORDER BY name ASC")
        val acquire = RoomSQLiteQuery.d(1, stringBuilder.toString())
        // Null name matches no side quest.
        if (name == null) {
            acquire.bindNull(1)
        } else {
            acquire.bindString(1, name)
        }
        val cancellationSignal = CancellationSignal()
        val callable = OdysseyDaoImpl216(this, acquire)
        return CoroutinesRoom.b(this.database, cancellationSignal, callable)
    }

    /**
     * LostTale totals over every type.
     */
    override suspend fun getLostTaleProgress(): Any? {
        val acquire = RoomSQLiteQuery.d(0, "SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM LostTale")
        val cancellationSignal = CancellationSignal()
        val callable = OdysseyDaoImpl188(this, acquire)
        return CoroutinesRoom.b(this.database, cancellationSignal, callable)
    }

    /**
     * Same two arguments as observeFateOthersByType. Unchecked rows come first and rowid breaks
     * ties.
     */
    override fun observeFateOthersByTypeUncheckedFirst(location: Int, type: Int): Flow<*> {
        val stringBuilder = StringBuilder("SELECT rowid, name, secondString, isChecked FROM FateOther WHERE location=? AND type=?")
        stringBuilder.append(" ORDER BY isChecked ASC, rowid ASC")
        val acquire = RoomSQLiteQuery.d(2, stringBuilder.toString())
        acquire.bindLong(1, location.toLong())
        acquire.bindLong(2, type.toLong())
        val tableNames = arrayOf("FateOther")
        return CoroutinesRoom.a(this.database, tableNames, OdysseyDaoImpl144(
            this,
            acquire
        ))
    }

    override suspend fun getAchievement(rowid: Int): Any? {
        val statement = RoomSQLiteQuery.d(1, "SELECT * FROM Achievement WHERE rowid=?")
        val binder = a0.b(statement, 1, rowid)
        val callable = OdysseyDaoImpl135(this, statement)
        return CoroutinesRoom.b(this.database, binder, callable)
    }

    override suspend fun updateAchievement(rowid: Int, name: String?, secondString: String?, type: Int, secret: Boolean): Any? {
        // name, secondString, type, secret, then rowid. The two nullable strings are both String?,
        // so swapping them would also compile.
        val callable = OdysseyDaoImpl81(this, name, secondString, type, secret, rowid)
        return CoroutinesRoom.c(this.database, callable)
    }

    /**
     * Same filter as observeLegacyQuestsUncheckedFirst, in plain rowid order.
     */
    override fun observeLegacyQuests(episode: Int, type: Int): Flow<*> {
        val stringBuilder = StringBuilder("SELECT rowid, name, isChecked FROM LegacyQuest WHERE episode=? AND type=?")
        stringBuilder.append(" ORDER BY rowid ASC")
        val acquire = RoomSQLiteQuery.d(2, stringBuilder.toString())
        acquire.bindLong(1, episode.toLong())
        acquire.bindLong(2, type.toLong())
        val tableNames = arrayOf("LegacyQuest")
        return CoroutinesRoom.a(this.database, tableNames, OdysseyDaoImpl167(
            this,
            acquire
        ))
    }

    override suspend fun setAllCrossoverQuestsChecked(checked: Boolean): Any? {
        val callable = OdysseyDaoImpl129(this, checked)
        return CoroutinesRoom.c(this.database, callable)
    }

    /**
     * Unchecked FateQuest rows first, rowid within each group.
     */
    override fun observeFateQuestsUncheckedFirst(type: Int): Flow<*> {
        val stringBuilder = StringBuilder("SELECT rowid, name, isChecked FROM FateQuest WHERE type=?")
        stringBuilder.append(" ORDER BY isChecked ASC, rowid ASC")
        val acquire = RoomSQLiteQuery.d(1, stringBuilder.toString())
        acquire.bindLong(1, type.toLong())
        val tableNames = arrayOf("FateQuest")
        return CoroutinesRoom.a(this.database, tableNames, OdysseyDaoImpl152(
            this,
            acquire
        ))
    }

    /**
     * Tag 8 belongs to Kosmos.
     */
    override suspend fun saveKosmos(kosmos: Kosmos): Any? {
        val dispatcher = OdysseyDaoDispatcher(this, kosmos, 8)
        return this.database.withTransaction(dispatcher)
    }

    override suspend fun setCrossoverQuestChecked(id: Int, checked: Boolean): Any? {
        val callable = OdysseyDaoImpl128(this, checked, id)
        return CoroutinesRoom.c(this.database, callable)
    }

    /**
     * Every FateOther row at this location, in rowid order.
     */
    override fun observeFateOthers(location: Int): Flow<*> {
        val stringBuilder = StringBuilder("SELECT rowid, name, secondString, isChecked FROM FateOther WHERE location=?")
        stringBuilder.append(" ORDER BY rowid ASC")
        val acquire = RoomSQLiteQuery.d(1, stringBuilder.toString())
        acquire.bindLong(1, location.toLong())
        val tableNames = arrayOf("FateOther")
        return CoroutinesRoom.a(this.database, tableNames, OdysseyDaoImpl141(
            this,
            acquire
        ))
    }

    /**
     * Tag 5 belongs to MainOther.
     */
    override suspend fun saveMainOther(other: MainOther): Any? {
        val dispatcher = OdysseyDaoDispatcher(this, other, 5)
        return this.database.withTransaction(dispatcher)
    }

    /**
     * Both conditions must hold: name contains the text, and type is in types. name is at index 1
     * and the types at 2 onward. The parentheses wrap the closing of the IN list and of the outer
     * group, so the suffix starts with two closing brackets.
     */
    override suspend fun searchLegendaryCollectibles(types: IntArray, name: String?): Any? {
        val stringBuilder = android.support.v4.media.a_2.q("SELECT * FROM LegendaryCollectible WHERE (name LIKE '%'||?||'%') AND (type IN (")
        val typesCount = types.size
        val acquire = RoomSQLiteQuery.d(1 + typesCount, a0.i(typesCount, stringBuilder, ")) ORDER BY name ASC"))
        // As in the other searches, a null name makes the LIKE pattern NULL and the query returns
        // no rows.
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
        val callable = OdysseyDaoImpl182(this, acquire)
        return CoroutinesRoom.b(this.database, cancellationSignal, callable)
    }

    /**
     * ids and checked go to the callable as given. No size check is made here, so an empty array
     * is passed on unchanged.
     */
    override suspend fun setRowsChecked(ids: IntArray, checked: Boolean): Any? {
        val callable = OdysseyDaoImpl248(this, ids, checked)
        return CoroutinesRoom.c(this.database, callable)
    }

    /**
     * LegacyQuest progress for one episode, all types.
     */
    override suspend fun getLegacyQuestProgressByEpisode(episode: Int): Any? {
        val acquire = RoomSQLiteQuery.d(1, "SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM LegacyQuest WHERE episode=?")
        val binder = a0.b(acquire, 1, episode)
        val callable = OdysseyDaoImpl173(this, acquire)
        return CoroutinesRoom.b(this.database, binder, callable)
    }

    /**
     * OrderAncient totals over every type.
     */
    override suspend fun getOrderAncientProgress(): Any? {
        val acquire = RoomSQLiteQuery.d(0, "SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM OrderAncient")
        val cancellationSignal = CancellationSignal()
        val callable = OdysseyDaoImpl222(this, acquire)
        return CoroutinesRoom.b(this.database, cancellationSignal, callable)
    }

    /**
     * Emits totals for the whole CrossoverActivity table.
     */
    override fun observeCrossoverActivityProgress(): Flow<*> {
        val acquire = RoomSQLiteQuery.d(0, "SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM CrossoverActivity")
        val tableNames = arrayOf("CrossoverActivity")
        return CoroutinesRoom.a(this.database, tableNames, OdysseyDaoImpl244(
            this,
            acquire
        ))
    }

    override suspend fun getCheckedKosmosRowIds(): Any? {
        val statement = RoomSQLiteQuery.d(1, "SELECT rowid FROM Kosmos WHERE isChecked=? ORDER BY rowid")
        val binder = a0.b(statement, 1, 1)
        val callable = OdysseyDaoImpl166(this, statement)
        return CoroutinesRoom.b(this.database, binder, callable)
    }

    /**
     * Tag 10 belongs to LostTale.
     */
    override suspend fun saveLostTale(tale: LostTale): Any? {
        val dispatcher = OdysseyDaoDispatcher(this, tale, 10)
        return this.database.withTransaction(dispatcher)
    }

    /**
     * FateQuest totals over every type.
     */
    override suspend fun getFateQuestProgress(): Any? {
        val acquire = RoomSQLiteQuery.d(0, "SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM FateQuest")
        val cancellationSignal = CancellationSignal()
        val callable = OdysseyDaoImpl155(this, acquire)
        return CoroutinesRoom.b(this.database, cancellationSignal, callable)
    }

    /**
     * Fetches one CrossoverActivity by rowid.
     */
    override suspend fun getCrossoverActivity(rowid: Int): Any? {
        val statement = RoomSQLiteQuery.d(1, "SELECT * FROM CrossoverActivity WHERE rowid=?")
        val binder = a0.b(statement, 1, rowid)
        val callable = OdysseyDaoImpl243(this, statement)
        return CoroutinesRoom.b(this.database, binder, callable)
    }

    /**
     * Emits the sums that getAchievementProgress returns once. The bind layout is identical: type
     * at 1, flags from 2.
     */
    override fun observeAchievementProgress(type: Int, secrets: BooleanArray): Flow<*> {
        val stringBuilder = android.support.v4.media.a_2.q("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM Achievement WHERE type=? AND isSecret IN (")
        val secretsCount = secrets.size
        val acquire = RoomSQLiteQuery.d(1 + secretsCount, a0.i(secretsCount, stringBuilder, ")"))
        acquire.bindLong(1, type.toLong())
        var item_index = 2
        for (item in secrets) {
            acquire.bindLong(item_index, if (item) 1L else 0L)
            item_index++
        }
        val tableNames = arrayOf("Achievement")
        return CoroutinesRoom.a(this.database, tableNames, OdysseyDaoImpl136(
            this,
            acquire
        ))
    }

    override suspend fun getCheckedFateQuestRowIds(): Any? {
        val statement = RoomSQLiteQuery.d(1, "SELECT rowid FROM FateQuest WHERE isChecked=? ORDER BY rowid")
        val binder = a0.b(statement, 1, 1)
        val callable = OdysseyDaoImpl158(this, statement)
        return CoroutinesRoom.b(this.database, binder, callable)
    }

    override suspend fun getCheckedOrderAncientRowIds(): Any? {
        val statement = RoomSQLiteQuery.d(1, "SELECT rowid FROM OrderAncient WHERE isChecked=? ORDER BY rowid")
        val binder = a0.b(statement, 1, 1)
        val callable = OdysseyDaoImpl225(this, statement)
        return CoroutinesRoom.b(this.database, binder, callable)
    }

    /**
     * Tag 4 belongs to CrossoverQuest.
     */
    override suspend fun saveCrossoverQuest(quest: CrossoverQuest): Any? {
        val dispatcher = OdysseyDaoDispatcher(this, quest, 4)
        return this.database.withTransaction(dispatcher)
    }

    /**
     * Same filter and binding as observeMainOtherList, but unchecked rows come first, then rowid
     * order within each group.
     */
    override fun observeMainOtherListUncheckedFirst(location: Int, types: IntArray): Flow<*> {
        val stringBuilder = android.support.v4.media.a_2.q("SELECT rowid, name, secondString, isChecked FROM MainOther WHERE location=? AND type IN (")
        val typesCount = types.size
        val acquire = RoomSQLiteQuery.d(1 + typesCount, a0.i(typesCount, stringBuilder, ") ORDER BY isChecked ASC, rowid ASC"))
        acquire.bindLong(1, location.toLong())
        // Types follow the location value at index 1.
        var item_index = 2
        for (item in types) {
            acquire.bindLong(item_index, item.toLong())
            item_index++
        }
        val tableNames = arrayOf("MainOther")
        return CoroutinesRoom.a(this.database, tableNames, OdysseyDaoImpl194(
            this,
            acquire
        ))
    }

    /**
     * Fetches one MainSideQuest by rowid.
     */
    override suspend fun getMainSideQuest(rowid: Int): Any? {
        val statement = RoomSQLiteQuery.d(1, "SELECT * FROM MainSideQuest WHERE rowid=?")
        val binder = a0.b(statement, 1, rowid)
        val callable = OdysseyDaoImpl212(this, statement)
        return CoroutinesRoom.b(this.database, binder, callable)
    }

    override suspend fun getCrossoverActivityProgress(): Any? {
        // Whole-table totals, with no arguments and a fresh signal.
        val acquire = RoomSQLiteQuery.d(0, "SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM CrossoverActivity")
        val cancellationSignal = CancellationSignal()
        val callable = OdysseyDaoImpl245(this, acquire)
        return CoroutinesRoom.b(this.database, cancellationSignal, callable)
    }

    /**
     * Every CrossoverActivity row, unchecked first. secondString is included, unlike the
     * CrossoverQuest lists.
     */
    override fun observeCrossoverActivitiesUncheckedFirst(): Flow<*> {
        val acquire = RoomSQLiteQuery.d(0, "SELECT rowid, name, secondString, isChecked FROM CrossoverActivity ORDER BY isChecked ASC, rowid ASC")
        val tableNames = arrayOf("CrossoverActivity")
        return CoroutinesRoom.a(this.database, tableNames, OdysseyDaoImpl242(
            this,
            acquire
        ))
    }

    override suspend fun updateCrossoverQuest(rowid: Int, name: String?): Any? {
        val callable = OdysseyDaoImpl127(this, name, rowid)
        return CoroutinesRoom.c(this.database, callable)
    }

    /**
     * Placeholders follow "episode=? AND type=?". episode is bound directly at index 1, and the
     * next step handles the type placeholder at index 2.
     */
    override suspend fun getLegacyQuestProgressByType(episode: Int, type: Int): Any? {
        val acquire = RoomSQLiteQuery.d(2, "SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM LegacyQuest WHERE episode=? AND type=?")
        acquire.bindLong(1, episode.toLong())
        val binder = a0.b(acquire, 2, type)
        val callable = OdysseyDaoImpl172(this, acquire)
        return CoroutinesRoom.b(this.database, binder, callable)
    }

    /**
     * MainOther progress at one location, across every type.
     */
    override suspend fun getMainOtherProgressByLocation(location: Int): Any? {
        val statement = RoomSQLiteQuery.d(1, "SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM MainOther WHERE location=?")
        val binder = a0.b(statement, 1, location)
        val callable = OdysseyDaoImpl200(this, statement)
        return CoroutinesRoom.b(this.database, binder, callable)
    }

    override suspend fun searchLegacyQuests(name: String?): Any? {
        val stringBuilder = StringBuilder("SELECT * FROM LegacyQuest WHERE name LIKE '%'||?||'%' ORDER BY name ASC")
        val acquire = RoomSQLiteQuery.d(1, stringBuilder.toString())
        // A null name gives no LegacyQuest rows.
        if (name == null) {
            acquire.bindNull(1)
        } else {
            acquire.bindString(1, name)
        }
        val cancellationSignal = CancellationSignal()
        val callable = OdysseyDaoImpl174(this, acquire)
        return CoroutinesRoom.b(this.database, cancellationSignal, callable)
    }

    override fun observeFateQuestProgress(type: Int): Flow<*> {
        val acquire = RoomSQLiteQuery.d(1, "SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM FateQuest WHERE type=?")
        acquire.bindLong(1, type.toLong())
        val tableNames = arrayOf("FateQuest")
        return CoroutinesRoom.a(this.database, tableNames, OdysseyDaoImpl154(
            this,
            acquire
        ))
    }

    /**
     * Same filter and binding as observeWeapons, but unchecked weapons are listed first and sorted
     * by name within each group.
     */
    override fun observeWeaponsUncheckedFirst(type: Int, dlcs: IntArray): Flow<*> {
        val stringBuilder = android.support.v4.media.a_2.q("SELECT rowid, name, isChecked FROM Weapon WHERE type=? AND dlc IN (")
        val dlcsCount = dlcs.size
        val acquire = RoomSQLiteQuery.d(1 + dlcsCount, a0.i(dlcsCount, stringBuilder, ") ORDER BY isChecked ASC, name ASC"))
        acquire.bindLong(1, type.toLong())
        var item_index = 2
        for (item in dlcs) {
            acquire.bindLong(item_index, item.toLong())
            item_index++
        }
        val tableNames = arrayOf("Weapon")
        return CoroutinesRoom.a(this.database, tableNames, OdysseyDaoImpl227(
            this,
            acquire
        ))
    }

    override suspend fun setFateQuestChecked(id: Int, checked: Boolean): Any? {
        val callable = OdysseyDaoImpl90(this, checked, id)
        return CoroutinesRoom.c(this.database, callable)
    }

    /**
     * Emits the counts that getMainSideQuestProgressByLocation returns once.
     */
    override fun observeMainSideQuestProgress(location: Int): Flow<*> {
        val acquire = RoomSQLiteQuery.d(1, "SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM MainSideQuest WHERE location=?")
        acquire.bindLong(1, location.toLong())
        val tableNames = arrayOf("MainSideQuest")
        return CoroutinesRoom.a(this.database, tableNames, OdysseyDaoImpl213(
            this,
            acquire
        ))
    }

    override suspend fun updateFateQuest(rowid: Int, name: String?, type: Int): Any? {
        val callable = OdysseyDaoImpl89(this, name, type, rowid)
        return CoroutinesRoom.c(this.database, callable)
    }

    override suspend fun setLostTaleCheckedFor(key: Int, checked: Boolean): Any? {
        val callable = OdysseyDaoImpl105(this, checked, key)
        return CoroutinesRoom.c(this.database, callable)
    }

    /**
     * All CrossoverQuest rows with unchecked first.
     */
    override fun observeCrossoverQuestsUncheckedFirst(): Flow<*> {
        val acquire = RoomSQLiteQuery.d(0, "SELECT rowid, name, isChecked FROM CrossoverQuest ORDER BY isChecked ASC, rowid ASC")
        val tableNames = arrayOf("CrossoverQuest")
        return CoroutinesRoom.a(this.database, tableNames, OdysseyDaoImpl235(
            this,
            acquire
        ))
    }

    /**
     * All CrossoverActivity rows in rowid order, with secondString.
     */
    override fun observeCrossoverActivities(): Flow<*> {
        val acquire = RoomSQLiteQuery.d(0, "SELECT rowid, name, secondString, isChecked FROM CrossoverActivity ORDER BY rowid ASC")
        val tableNames = arrayOf("CrossoverActivity")
        return CoroutinesRoom.a(this.database, tableNames, OdysseyDaoImpl241(
            this,
            acquire
        ))
    }

    override fun observeKosmosProgress(type: Int): Flow<*> {
        val acquire = RoomSQLiteQuery.d(1, "SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM Kosmos WHERE type=?")
        acquire.bindLong(1, type.toLong())
        val tableNames = arrayOf("Kosmos")
        return CoroutinesRoom.a(this.database, tableNames, OdysseyDaoImpl162(
            this,
            acquire
        ))
    }

    override suspend fun searchCrossoverQuests(name: String?): Any? {
        val stringBuilder = StringBuilder("SELECT * FROM CrossoverQuest WHERE name LIKE '%'||?||'%' ORDER BY name ASC")
        val acquire = RoomSQLiteQuery.d(1, stringBuilder.toString())
        // A null name gives no CrossoverQuest rows.
        if (name == null) {
            acquire.bindNull(1)
        } else {
            acquire.bindString(1, name)
        }
        val cancellationSignal = CancellationSignal()
        val callable = OdysseyDaoImpl239(this, acquire)
        return CoroutinesRoom.b(this.database, cancellationSignal, callable)
    }

    /**
     * OrderAncient progress for one type. value is NULL for a type with no rows.
     */
    override suspend fun getOrderAncientProgressByType(type: Int): Any? {
        val acquire = RoomSQLiteQuery.d(1, "SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM OrderAncient WHERE type=?")
        val binder = a0.b(acquire, 1, type)
        val callable = OdysseyDaoImpl223(this, acquire)
        return CoroutinesRoom.b(this.database, binder, callable)
    }

    override suspend fun searchFateOthers(name: String?): Any? {
        val stringBuilder = StringBuilder("SELECT * FROM FateOther WHERE name LIKE '%'||?||'%' ORDER BY name ASC")
        val acquire = RoomSQLiteQuery.d(1, stringBuilder.toString())
        // A null name gives no FateOther rows.
        if (name == null) {
            acquire.bindNull(1)
        } else {
            acquire.bindString(1, name)
        }
        val cancellationSignal = CancellationSignal()
        val callable = OdysseyDaoImpl149(this, acquire)
        return CoroutinesRoom.b(this.database, cancellationSignal, callable)
    }

    override suspend fun getCheckedCrossoverQuestRowIds(): Any? {
        val statement = RoomSQLiteQuery.d(1, "SELECT rowid FROM CrossoverQuest WHERE isChecked=? ORDER BY rowid")
        val binder = a0.b(statement, 1, 1)
        val callable = OdysseyDaoImpl240(this, statement)
        return CoroutinesRoom.b(this.database, binder, callable)
    }

    override suspend fun setLostTaleChecked(id: Int, checked: Boolean): Any? {
        val callable = OdysseyDaoImpl104(this, checked, id)
        return CoroutinesRoom.c(this.database, callable)
    }

    override suspend fun setMainQuestChecked(id: Int, checked: Boolean): Any? {
        val callable = OdysseyDaoImpl112(this, checked, id)
        return CoroutinesRoom.c(this.database, callable)
    }

    /**
     * Same inputs as setRowsChecked, but a separate callable. The two do not share code.
     */
    override suspend fun setItemsChecked(ids: IntArray, checked: Boolean): Any? {
        val callable = OdysseyDaoImpl249(this, ids, checked)
        return CoroutinesRoom.c(this.database, callable)
    }

    override suspend fun setAllOrderAncientsChecked(checked: Boolean): Any? {
        val callable = OdysseyDaoImpl121(this, checked)
        return CoroutinesRoom.c(this.database, callable)
    }

    override suspend fun setKosmosChecked(id: Int, checked: Boolean): Any? {
        val callable = OdysseyDaoImpl94(this, checked, id)
        return CoroutinesRoom.c(this.database, callable)
    }

    /**
     * Unchecked side quests first, then name order within each group.
     */
    override fun observeMainSideQuestsUncheckedFirst(location: Int): Flow<*> {
        val stringBuilder = StringBuilder("SELECT rowid, name, secondString, isChecked FROM MainSideQuest WHERE location=?")
        stringBuilder.append(" ORDER BY isChecked ASC, name ASC")
        val acquire = RoomSQLiteQuery.d(1, stringBuilder.toString())
        acquire.bindLong(1, location.toLong())
        val tableNames = arrayOf("MainSideQuest")
        return CoroutinesRoom.a(this.database, tableNames, OdysseyDaoImpl211(
            this,
            acquire
        ))
    }

    override suspend fun getCheckedAchievementRowIds(): Any? {
        val statement = RoomSQLiteQuery.d(1, "SELECT rowid FROM Achievement WHERE isChecked=? ORDER BY rowid")
        val binder = a0.b(statement, 1, 1)
        val callable = OdysseyDaoImpl140(this, statement)
        return CoroutinesRoom.b(this.database, binder, callable)
    }

    override suspend fun getCheckedLegacyQuestRowIds(): Any? {
        val statement = RoomSQLiteQuery.d(1, "SELECT rowid FROM LegacyQuest WHERE isChecked=? ORDER BY rowid")
        val binder = a0.b(statement, 1, 1)
        val callable = OdysseyDaoImpl175(this, statement)
        return CoroutinesRoom.b(this.database, binder, callable)
    }

    override suspend fun setLegendaryCollectibleChecked(id: Int, checked: Boolean): Any? {
        val callable = OdysseyDaoImpl102(this, checked, id)
        return CoroutinesRoom.c(this.database, callable)
    }

    override suspend fun setAchievementChecked(id: Int, checked: Boolean): Any? {
        val callable = OdysseyDaoImpl82(this, checked, id)
        return CoroutinesRoom.c(this.database, callable)
    }

    override suspend fun setFateOtherChecked(id: Int, checked: Boolean): Any? {
        val callable = OdysseyDaoImpl86(this, checked, id)
        return CoroutinesRoom.c(this.database, callable)
    }

    override suspend fun setAllFateOthersChecked(checked: Boolean): Any? {
        val callable = OdysseyDaoImpl88(this, checked)
        return CoroutinesRoom.c(this.database, callable)
    }

    override suspend fun setKosmosCheckedFor(key: Int, checked: Boolean): Any? {
        val callable = OdysseyDaoImpl95(this, checked, key)
        return CoroutinesRoom.c(this.database, callable)
    }

    /**
     * Only the location is filtered. Unchecked rows come first, then rowid.
     */
    override fun observeFateOthersUncheckedFirst(location: Int): Flow<*> {
        val stringBuilder = StringBuilder("SELECT rowid, name, secondString, isChecked FROM FateOther WHERE location=?")
        stringBuilder.append(" ORDER BY isChecked ASC, rowid ASC")
        val acquire = RoomSQLiteQuery.d(1, stringBuilder.toString())
        acquire.bindLong(1, location.toLong())
        val tableNames = arrayOf("FateOther")
        return CoroutinesRoom.a(this.database, tableNames, OdysseyDaoImpl142(
            this,
            acquire
        ))
    }

    /**
     * Same SQL and binding as getLegendaryCollectibleProgress: types at 1..typesCount, dlcs after
     * them. With types=[5] and dlcs=[0,1], the indexes are 1, 2 and 3.
     */
    override suspend fun loadLegendaryCollectibleProgress(types: IntArray, dlcs: IntArray): Any? {
        val stringBuilder = android.support.v4.media.a_2.q("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM LegendaryCollectible WHERE type IN (")
        val typesCount = types.size
        StringUtil.a(typesCount, stringBuilder)
        stringBuilder.append(") AND dlc IN (")
        val dlcsCount = dlcs.size
        val acquire = RoomSQLiteQuery.d(typesCount + 0 + dlcsCount, a0.i(dlcsCount, stringBuilder, ")"))
        var item_index = 1
        for (item in types) {
            acquire.bindLong(item_index, item.toLong())
            item_index++
        }
        // Starts where the types ended. Changing the order of the two IN lists in the SQL would
        // require swapping the two loops.
        var item_index2 = typesCount + 1
        for (item2 in dlcs) {
            acquire.bindLong(item_index2, item2.toLong())
            item_index2++
        }
        val cancellationSignal = CancellationSignal()
        val callable = OdysseyDaoImpl181(this, acquire)
        return CoroutinesRoom.b(this.database, cancellationSignal, callable)
    }

    /**
     * Fetches one OrderAncient by rowid, with one declared argument.
     */
    override suspend fun getOrderAncient(rowid: Int): Any? {
        val statement = RoomSQLiteQuery.d(1, "SELECT * FROM OrderAncient WHERE rowid=?")
        val binder = a0.b(statement, 1, rowid)
        val callable = OdysseyDaoImpl220(this, statement)
        return CoroutinesRoom.b(this.database, binder, callable)
    }

    override suspend fun updateWeapon(rowid: Int, name: String?, type: Int, dlc: Int): Any? {
        // Same shape as the LegendaryCollectible update: name, type, dlc, then rowid, all Int
        // except name.
        val callable = OdysseyDaoImpl122(this, name, type, dlc, rowid)
        return CoroutinesRoom.c(this.database, callable)
    }

    /**
     * Emits the same sums as getWeaponProgress. The layout is type at 1 and dlcs from 2.
     */
    override fun observeWeaponProgress(type: Int, dlcs: IntArray): Flow<*> {
        val stringBuilder = android.support.v4.media.a_2.q("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM Weapon WHERE type=? AND dlc IN (")
        val dlcsCount = dlcs.size
        val acquire = RoomSQLiteQuery.d(1 + dlcsCount, a0.i(dlcsCount, stringBuilder, ")"))
        acquire.bindLong(1, type.toLong())
        var item_index = 2
        for (item in dlcs) {
            acquire.bindLong(item_index, item.toLong())
            item_index++
        }
        val tableNames = arrayOf("Weapon")
        return CoroutinesRoom.a(this.database, tableNames, OdysseyDaoImpl229(
            this,
            acquire
        ))
    }

    override suspend fun searchMainOther(name: String?): Any? {
        val stringBuilder = StringBuilder("SELECT * FROM MainOther WHERE name LIKE '%'||?||'%' ORDER BY name ASC")
        val acquire = RoomSQLiteQuery.d(1, stringBuilder.toString())
        // A null name gives no MainOther rows.
        if (name == null) {
            acquire.bindNull(1)
        } else {
            acquire.bindString(1, name)
        }
        val cancellationSignal = CancellationSignal()
        val callable = OdysseyDaoImpl201(this, acquire)
        return CoroutinesRoom.b(this.database, cancellationSignal, callable)
    }

    /**
     * Fetches one MainOther by rowid.
     */
    override suspend fun getMainOther(rowid: Int): Any? {
        val statement = RoomSQLiteQuery.d(1, "SELECT * FROM MainOther WHERE rowid=?")
        val binder = a0.b(statement, 1, rowid)
        val callable = OdysseyDaoImpl196(this, statement)
        return CoroutinesRoom.b(this.database, binder, callable)
    }

    /**
     * Weapon progress across the given dlcs with no type filter. The dlcs fill indexes
     * 1..dlcsCount.
     */
    override suspend fun getWeaponProgressByDlcs(dlcs: IntArray): Any? {
        val stringBuilder = android.support.v4.media.a_2.q("SELECT SUM(isChecked) AS value, COUNT(rowid) as total FROM Weapon WHERE dlc IN (")
        val dlcsCount = dlcs.size
        val acquire = RoomSQLiteQuery.d(dlcsCount + 0, a0.i(dlcsCount, stringBuilder, ")"))
        var item_index = 1
        for (item in dlcs) {
            acquire.bindLong(item_index, item.toLong())
            item_index++
        }
        val cancellationSignal = CancellationSignal()
        val callable = OdysseyDaoImpl230(this, acquire)
        return CoroutinesRoom.b(this.database, cancellationSignal, callable)
    }

    /**
     * Whole MainQuest table in rowid order.
     */
    override fun observeMainQuests(): Flow<*> {
        val acquire = RoomSQLiteQuery.d(0, "SELECT rowid, name, isChecked FROM MainQuest ORDER BY rowid ASC")
        val tableNames = arrayOf("MainQuest")
        return CoroutinesRoom.a(this.database, tableNames, OdysseyDaoImpl203(
            this,
            acquire
        ))
    }

    override suspend fun saveAchievement(achievement: Achievement): Any? {
        // Tag 1 is used only for Achievement. A new save for another entity would need a tag not
        // already taken in 0 through 13.
        val dispatcher = OdysseyDaoDispatcher(this, achievement, 1)
        return this.database.withTransaction(dispatcher)
    }
}
