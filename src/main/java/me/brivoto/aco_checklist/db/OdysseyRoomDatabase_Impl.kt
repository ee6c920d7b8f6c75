/*
 * Implements OdysseyRoomDatabase on the Room library for a schema of fourteen tables, each keyed
 * by an integer rowid with a non-null name and a non-unique index on that name. createOpenHelper
 * gives Room an open helper whose delegate creates, drops and validates those tables and passes
 * lifecycle events on to registered callbacks. createInvalidationTracker watches the same fourteen
 * table names, and clearAllTables empties them. These table lists have to stay in step: a table
 * added to only one of them is never created, never validated, never cleared or never observed.
 * The dao property lazily builds one OdysseyDao_Impl that all callers share.
 */
package me.brivoto.aco_checklist.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import java.util.Arrays
import java.util.Collections

/**
 * Concrete database at schema version 7. The suppression lets the class call Room members and
 * helpers, such as mCallbacks, mDatabase, internalInitInvalidationTracker and dropFtsSyncTriggers,
 * that would otherwise be reported as not visible here.
 */
@Suppress("INVISIBLE_MEMBER")
class OdysseyRoomDatabase_Impl : OdysseyRoomDatabase() {
    /**
     * Volatile is needed by the double-checked locking in the dao getter, so a thread that skips
     * the lock still sees a fully built DAO. JvmField exposes it as a plain field with no
     * accessor.
     */
    @Volatile
    @JvmField
    var daoImpl : OdysseyDao_Impl? = null
    /**
     * The tracker records writes to the listed tables so that observable queries reading them are
     * told to refresh. A query over a table missing from this list would never refresh after
     * writes.
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        // Both maps are empty because the schema declares no full-text shadow tables and no views,
        // so each tracked name maps only to itself.
        val shadowTablesMap = HashMap<String, String>(0)
        val _viewTables = HashMap<String, Set<String>>(0)
        // These names must match the table names used in createAllTables exactly, including case.
        // Their order is the order in which the tracker registers them.
        return InvalidationTracker(this, shadowTablesMap, _viewTables,"Achievement","FateOther","FateQuest","Kosmos","LegacyQuest","LegendaryCollectible","LostTale","MainOther","MainQuest","MainSideQuest","OrderAncient","Weapon","CrossoverQuest","CrossoverActivity")
    }

    /**
     * Deletes every row of the fourteen tables in one transaction, then checkpoints the WAL and
     * vacuums the file once no transaction is open.
     */
    override fun clearAllTables() {
        // Fetching the writable database first may open the file, and opening can run creation,
        // migration and validation through the callback built in createOpenHelper before any
        // delete runs.
        val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
        try {
            // The transaction goes through the RoomDatabase methods rather than through _db
            // directly. This keeps the invalidation tracker in step, so observers of these tables
            // learn of the deletions once the transaction ends.
            super.beginTransaction()
            // The validation below expects every table to have an empty foreign key set, so no
            // delete here depends on another and the order of these statements does not matter.
            _db.execSQL("DELETE FROM `Achievement`")
            _db.execSQL("DELETE FROM `FateOther`")
            _db.execSQL("DELETE FROM `FateQuest`")
            _db.execSQL("DELETE FROM `Kosmos`")
            _db.execSQL("DELETE FROM `LegacyQuest`")
            _db.execSQL("DELETE FROM `LegendaryCollectible`")
            _db.execSQL("DELETE FROM `LostTale`")
            _db.execSQL("DELETE FROM `MainOther`")
            _db.execSQL("DELETE FROM `MainQuest`")
            _db.execSQL("DELETE FROM `MainSideQuest`")
            _db.execSQL("DELETE FROM `OrderAncient`")
            _db.execSQL("DELETE FROM `Weapon`")
            _db.execSQL("DELETE FROM `CrossoverQuest`")
            _db.execSQL("DELETE FROM `CrossoverActivity`")
            // The transaction is marked successful only after all fourteen deletes succeed. If any
            // statement throws, endTransaction rolls the transaction back and every table keeps
            // its rows.
            super.setTransactionSuccessful()
        } finally {
            // This runs on both success and failure. It commits or rolls back, and only then are
            // the WAL checkpoint and VACUUM tried, so they never run inside the transaction this
            // method opened.
            super.endTransaction()
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            // SQLite refuses VACUUM inside a transaction. If the caller had already opened an
            // outer transaction, endTransaction above ended only the inner level, so the VACUUM is
            // skipped and the freed pages stay in the file.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    /**
     * Builds the SQLite helper Room opens connections with. All schema work happens in the
     * delegate callbacks below, which the library calls when the file is first created, when its
     * version differs from 7, and on every open.
     */
    protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // Version 7 is compared with the version stored in the file. A lower version runs the
        // migrations supplied in config. If no path exists and config allows a destructive
        // fallback, dropAllTables then createAllTables run instead. The two hash strings passed
        // after the delegate are the identity Room expects to find in room_master_table.
        val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(7) {
            public override fun createAllTables(_db: SupportSQLiteDatabase) {
                // Every table keeps the same layout: a column named rowid declared INTEGER PRIMARY
                // KEY, which SQLite treats as an alias of the built-in row id, plus NOT NULL
                // columns. Each statement must agree column by column with the TableInfo built for
                // the same table in onValidateSchema, or validation rejects the file.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Achievement` (`rowid` INTEGER NOT NULL, `name` TEXT NOT NULL, `secondString` TEXT NOT NULL, `type` INTEGER NOT NULL, `isSecret` INTEGER NOT NULL, `isChecked` INTEGER NOT NULL, PRIMARY KEY(`rowid`))")
                // The index on name is not unique, so two rows may share a name. IF NOT EXISTS
                // lets createAllTables run again over a file that already has the index without
                // failing.
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Achievement_name` ON `Achievement` (`name`)")
                _db.execSQL("CREATE TABLE IF NOT EXISTS `FateOther` (`rowid` INTEGER NOT NULL, `name` TEXT NOT NULL, `secondString` TEXT NOT NULL, `location` INTEGER NOT NULL, `type` INTEGER NOT NULL, `isChecked` INTEGER NOT NULL, PRIMARY KEY(`rowid`))")
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_FateOther_name` ON `FateOther` (`name`)")
                _db.execSQL("CREATE TABLE IF NOT EXISTS `FateQuest` (`rowid` INTEGER NOT NULL, `name` TEXT NOT NULL, `type` INTEGER NOT NULL, `isChecked` INTEGER NOT NULL, PRIMARY KEY(`rowid`))")
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_FateQuest_name` ON `FateQuest` (`name`)")
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Kosmos` (`rowid` INTEGER NOT NULL, `name` TEXT NOT NULL, `type` INTEGER NOT NULL, `isChecked` INTEGER NOT NULL, PRIMARY KEY(`rowid`))")
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Kosmos_name` ON `Kosmos` (`name`)")
                _db.execSQL("CREATE TABLE IF NOT EXISTS `LegacyQuest` (`rowid` INTEGER NOT NULL, `name` TEXT NOT NULL, `episode` INTEGER NOT NULL, `type` INTEGER NOT NULL, `isChecked` INTEGER NOT NULL, PRIMARY KEY(`rowid`))")
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_LegacyQuest_name` ON `LegacyQuest` (`name`)")
                _db.execSQL("CREATE TABLE IF NOT EXISTS `LegendaryCollectible` (`rowid` INTEGER NOT NULL, `name` TEXT NOT NULL, `type` INTEGER NOT NULL, `dlc` INTEGER NOT NULL, `isChecked` INTEGER NOT NULL, PRIMARY KEY(`rowid`))")
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_LegendaryCollectible_name` ON `LegendaryCollectible` (`name`)")
                _db.execSQL("CREATE TABLE IF NOT EXISTS `LostTale` (`rowid` INTEGER NOT NULL, `name` TEXT NOT NULL, `type` INTEGER NOT NULL, `isChecked` INTEGER NOT NULL, PRIMARY KEY(`rowid`))")
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_LostTale_name` ON `LostTale` (`name`)")
                _db.execSQL("CREATE TABLE IF NOT EXISTS `MainOther` (`rowid` INTEGER NOT NULL, `name` TEXT NOT NULL, `secondString` TEXT NOT NULL, `location` INTEGER NOT NULL, `type` INTEGER NOT NULL, `isChecked` INTEGER NOT NULL, PRIMARY KEY(`rowid`))")
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_MainOther_name` ON `MainOther` (`name`)")
                _db.execSQL("CREATE TABLE IF NOT EXISTS `MainQuest` (`rowid` INTEGER NOT NULL, `name` TEXT NOT NULL, `isChecked` INTEGER NOT NULL, PRIMARY KEY(`rowid`))")
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_MainQuest_name` ON `MainQuest` (`name`)")
                _db.execSQL("CREATE TABLE IF NOT EXISTS `MainSideQuest` (`rowid` INTEGER NOT NULL, `name` TEXT NOT NULL, `secondString` TEXT NOT NULL, `location` INTEGER NOT NULL, `isChecked` INTEGER NOT NULL, PRIMARY KEY(`rowid`))")
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_MainSideQuest_name` ON `MainSideQuest` (`name`)")
                _db.execSQL("CREATE TABLE IF NOT EXISTS `OrderAncient` (`rowid` INTEGER NOT NULL, `name` TEXT NOT NULL, `type` INTEGER NOT NULL, `isChecked` INTEGER NOT NULL, PRIMARY KEY(`rowid`))")
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_OrderAncient_name` ON `OrderAncient` (`name`)")
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Weapon` (`rowid` INTEGER NOT NULL, `name` TEXT NOT NULL, `type` INTEGER NOT NULL, `dlc` INTEGER NOT NULL, `isChecked` INTEGER NOT NULL, PRIMARY KEY(`rowid`))")
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Weapon_name` ON `Weapon` (`name`)")
                _db.execSQL("CREATE TABLE IF NOT EXISTS `CrossoverQuest` (`rowid` INTEGER NOT NULL, `name` TEXT NOT NULL, `isChecked` INTEGER NOT NULL, PRIMARY KEY(`rowid`))")
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_CrossoverQuest_name` ON `CrossoverQuest` (`name`)")
                _db.execSQL("CREATE TABLE IF NOT EXISTS `CrossoverActivity` (`rowid` INTEGER NOT NULL, `name` TEXT NOT NULL, `secondString` TEXT NOT NULL, `type` INTEGER NOT NULL, `isChecked` INTEGER NOT NULL, PRIMARY KEY(`rowid`))")
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_CrossoverActivity_name` ON `CrossoverActivity` (`name`)")
                // room_master_table stores the schema identity. On later opens the helper compares
                // the stored hash with the identity passed to RoomOpenHelper and refuses a file
                // whose hash differs.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // INSERT OR REPLACE on the fixed id keeps a single row. Running creation again
                // overwrites the identity instead of adding a second row.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '66a24ca00c405055637a1035c9ddca0f')")
            }

            // Runs only for a destructive migration. It drops the fourteen tables, and so all
            // their rows, and createAllTables then rebuilds them empty. room_master_table is not
            // dropped here; its row is overwritten when creation runs again.
            public override fun dropAllTables(_db: SupportSQLiteDatabase) {
                _db.execSQL("DROP TABLE IF EXISTS `Achievement`")
                _db.execSQL("DROP TABLE IF EXISTS `FateOther`")
                _db.execSQL("DROP TABLE IF EXISTS `FateQuest`")
                _db.execSQL("DROP TABLE IF EXISTS `Kosmos`")
                _db.execSQL("DROP TABLE IF EXISTS `LegacyQuest`")
                _db.execSQL("DROP TABLE IF EXISTS `LegendaryCollectible`")
                _db.execSQL("DROP TABLE IF EXISTS `LostTale`")
                _db.execSQL("DROP TABLE IF EXISTS `MainOther`")
                _db.execSQL("DROP TABLE IF EXISTS `MainQuest`")
                _db.execSQL("DROP TABLE IF EXISTS `MainSideQuest`")
                _db.execSQL("DROP TABLE IF EXISTS `OrderAncient`")
                _db.execSQL("DROP TABLE IF EXISTS `Weapon`")
                _db.execSQL("DROP TABLE IF EXISTS `CrossoverQuest`")
                _db.execSQL("DROP TABLE IF EXISTS `CrossoverActivity`")
                // mCallbacks is copied into a local and checked, because it is null when no
                // callbacks were registered on the builder.
                val _callbacks = mCallbacks
                if (_callbacks != null) {
                    val _size: Int = _callbacks.size
                    // Callbacks are notified by index in registration order, after every table has
                    // already been dropped.
                    for (_i in 0 until _size) {
                        _callbacks.get(_i).onDestructiveMigration(_db)
                    }
                }
            }

            // Called right after createAllTables on a new database. Each callback gets onCreate.
            public override fun onCreate(_db: SupportSQLiteDatabase) {
                val _callbacks = mCallbacks
                if (_callbacks != null) {
                    val _size: Int = _callbacks.size
                    for (_i in 0 until _size) {
                        _callbacks.get(_i).onCreate(_db)
                    }
                }
            }

            // Runs on every open, after any creation or migration and after validation.
            public override fun onOpen(_db: SupportSQLiteDatabase) {
                // mDatabase is set before the tracker and callbacks run, so the database object
                // already refers to this open connection when they use it.
                mDatabase = _db
                // The invalidation tracker is bound to this connection before the user callbacks
                // run, so it is ready for any queries those callbacks start.
                internalInitInvalidationTracker(_db)
                val _callbacks = mCallbacks
                if (_callbacks != null) {
                    val _size: Int = _callbacks.size
                    for (_i in 0 until _size) {
                        _callbacks.get(_i).onOpen(_db)
                    }
                }
            }

            // No work is needed before migrations run; the body is empty by design of the delegate
            // contract.
            public override fun onPreMigrate(_db: SupportSQLiteDatabase) {
            }

            public override fun onPostMigrate(_db: SupportSQLiteDatabase) {
                // Removes any full-text sync triggers left in the file after migrations. This
                // schema declares no FTS tables, so a migrated file ends up with none.
                dropFtsSyncTriggers(_db)
            }

            // Checks the fourteen tables one at a time, in the same order used elsewhere in this
            // class. Each check builds the expected TableInfo, reads the real one from the file
            // and compares the two. The first mismatch returns an invalid result with a message,
            // which makes the open fail, and later tables are not checked.
            public override fun onValidateSchema(_db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                // The initial capacity of each map equals the number of columns that table has.
                // Achievement has six.
                val _columnsAchievement: HashMap<String, TableInfo.Column> = HashMap(6)
                // The arguments are: column name, declared type, not-null flag, primary key
                // position, default value and origin. rowid has position 1 because it is the first
                // and only key column. Every other column uses 0, which means it is not part of
                // the key.
                _columnsAchievement.put("rowid", TableInfo.Column("rowid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAchievement.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAchievement.put("secondString", TableInfo.Column("secondString", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAchievement.put("type", TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAchievement.put("isSecret", TableInfo.Column("isSecret", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAchievement.put("isChecked", TableInfo.Column("isChecked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // An empty set means the table must have no foreign keys at all. A migration that
                // added one would fail this check.
                val _foreignKeysAchievement: HashSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesAchievement: HashSet<TableInfo.Index> = HashSet(1)
                // The index must match exactly: same name, non-unique, on name alone, ascending.
                // An index created under another name or with a unique constraint counts as a
                // mismatch.
                _indicesAchievement.add(TableInfo.Index("index_Achievement_name", false, listOf("name"), listOf("ASC")))
                val _infoAchievement: TableInfo = TableInfo("Achievement", _columnsAchievement, _foreignKeysAchievement, _indicesAchievement)
                // TableInfo.read builds the same structure from the actual file, so equals
                // compares columns, foreign keys and indices, not the raw SQL text.
                val _existingAchievement: TableInfo = TableInfo.read(_db, "Achievement")
                if (!_infoAchievement.equals(_existingAchievement)) {
                    // The message names the table, then the entity class in parentheses, then
                    // prints the expected and found structures, so a failed migration shows which
                    // columns or indices differ.
                    return RoomOpenHelper.ValidationResult(false, ("Achievement(me.brivoto.aco_checklist.db.Achievement).\n"
                            + " Expected:\n" + _infoAchievement + "\n"
                            + " Found:\n" + _existingAchievement))
                }
                // FateOther has the same six columns as MainOther: name and secondString as text,
                // and location, type and isChecked as integers.
                val _columnsFateOther: HashMap<String, TableInfo.Column> = HashMap(6)
                _columnsFateOther.put("rowid", TableInfo.Column("rowid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsFateOther.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsFateOther.put("secondString", TableInfo.Column("secondString", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsFateOther.put("location", TableInfo.Column("location", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsFateOther.put("type", TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsFateOther.put("isChecked", TableInfo.Column("isChecked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysFateOther: HashSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesFateOther: HashSet<TableInfo.Index> = HashSet(1)
                _indicesFateOther.add(TableInfo.Index("index_FateOther_name", false, listOf("name"), listOf("ASC")))
                val _infoFateOther: TableInfo = TableInfo("FateOther", _columnsFateOther, _foreignKeysFateOther, _indicesFateOther)
                val _existingFateOther: TableInfo = TableInfo.read(_db, "FateOther")
                if (!_infoFateOther.equals(_existingFateOther)) {
                    return RoomOpenHelper.ValidationResult(false, ("FateOther(me.brivoto.aco_checklist.db.FateOther).\n"
                            + " Expected:\n" + _infoFateOther + "\n"
                            + " Found:\n" + _existingFateOther))
                }
                // FateQuest, Kosmos, LostTale and OrderAncient share one four-column layout:
                // rowid, name, type and isChecked.
                val _columnsFateQuest: HashMap<String, TableInfo.Column> = HashMap(4)
                _columnsFateQuest.put("rowid", TableInfo.Column("rowid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsFateQuest.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsFateQuest.put("type", TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsFateQuest.put("isChecked", TableInfo.Column("isChecked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysFateQuest: HashSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesFateQuest: HashSet<TableInfo.Index> = HashSet(1)
                _indicesFateQuest.add(TableInfo.Index("index_FateQuest_name", false, listOf("name"), listOf("ASC")))
                val _infoFateQuest: TableInfo = TableInfo("FateQuest", _columnsFateQuest, _foreignKeysFateQuest, _indicesFateQuest)
                val _existingFateQuest: TableInfo = TableInfo.read(_db, "FateQuest")
                if (!_infoFateQuest.equals(_existingFateQuest)) {
                    return RoomOpenHelper.ValidationResult(false, ("FateQuest(me.brivoto.aco_checklist.db.FateQuest).\n"
                            + " Expected:\n" + _infoFateQuest + "\n"
                            + " Found:\n" + _existingFateQuest))
                }
                val _columnsKosmos: HashMap<String, TableInfo.Column> = HashMap(4)
                _columnsKosmos.put("rowid", TableInfo.Column("rowid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsKosmos.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsKosmos.put("type", TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsKosmos.put("isChecked", TableInfo.Column("isChecked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysKosmos: HashSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesKosmos: HashSet<TableInfo.Index> = HashSet(1)
                _indicesKosmos.add(TableInfo.Index("index_Kosmos_name", false, listOf("name"), listOf("ASC")))
                val _infoKosmos: TableInfo = TableInfo("Kosmos", _columnsKosmos, _foreignKeysKosmos, _indicesKosmos)
                val _existingKosmos: TableInfo = TableInfo.read(_db, "Kosmos")
                if (!_infoKosmos.equals(_existingKosmos)) {
                    return RoomOpenHelper.ValidationResult(false, ("Kosmos(me.brivoto.aco_checklist.db.Kosmos).\n"
                            + " Expected:\n" + _infoKosmos + "\n"
                            + " Found:\n" + _existingKosmos))
                }
                // LegacyQuest is the only table with an episode column. With rowid, name, type and
                // isChecked that makes five columns, matching the capacity of 5.
                val _columnsLegacyQuest: HashMap<String, TableInfo.Column> = HashMap(5)
                _columnsLegacyQuest.put("rowid", TableInfo.Column("rowid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsLegacyQuest.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsLegacyQuest.put("episode", TableInfo.Column("episode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsLegacyQuest.put("type", TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsLegacyQuest.put("isChecked", TableInfo.Column("isChecked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysLegacyQuest: HashSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesLegacyQuest: HashSet<TableInfo.Index> = HashSet(1)
                _indicesLegacyQuest.add(TableInfo.Index("index_LegacyQuest_name", false, listOf("name"), listOf("ASC")))
                val _infoLegacyQuest: TableInfo = TableInfo("LegacyQuest", _columnsLegacyQuest, _foreignKeysLegacyQuest, _indicesLegacyQuest)
                val _existingLegacyQuest: TableInfo = TableInfo.read(_db, "LegacyQuest")
                if (!_infoLegacyQuest.equals(_existingLegacyQuest)) {
                    return RoomOpenHelper.ValidationResult(false, ("LegacyQuest(me.brivoto.aco_checklist.db.LegacyQuest).\n"
                            + " Expected:\n" + _infoLegacyQuest + "\n"
                            + " Found:\n" + _existingLegacyQuest))
                }
                // LegendaryCollectible and Weapon share one layout that adds an integer dlc column
                // to rowid, name, type and isChecked.
                val _columnsLegendaryCollectible: HashMap<String, TableInfo.Column> = HashMap(5)
                _columnsLegendaryCollectible.put("rowid", TableInfo.Column("rowid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsLegendaryCollectible.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsLegendaryCollectible.put("type", TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsLegendaryCollectible.put("dlc", TableInfo.Column("dlc", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsLegendaryCollectible.put("isChecked", TableInfo.Column("isChecked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysLegendaryCollectible: HashSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesLegendaryCollectible: HashSet<TableInfo.Index> = HashSet(1)
                _indicesLegendaryCollectible.add(TableInfo.Index("index_LegendaryCollectible_name", false, listOf("name"), listOf("ASC")))
                val _infoLegendaryCollectible: TableInfo = TableInfo("LegendaryCollectible", _columnsLegendaryCollectible, _foreignKeysLegendaryCollectible, _indicesLegendaryCollectible)
                val _existingLegendaryCollectible: TableInfo = TableInfo.read(_db, "LegendaryCollectible")
                if (!_infoLegendaryCollectible.equals(_existingLegendaryCollectible)) {
                    return RoomOpenHelper.ValidationResult(false, ("LegendaryCollectible(me.brivoto.aco_checklist.db.LegendaryCollectible).\n"
                            + " Expected:\n" + _infoLegendaryCollectible + "\n"
                            + " Found:\n" + _existingLegendaryCollectible))
                }
                val _columnsLostTale: HashMap<String, TableInfo.Column> = HashMap(4)
                _columnsLostTale.put("rowid", TableInfo.Column("rowid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsLostTale.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsLostTale.put("type", TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsLostTale.put("isChecked", TableInfo.Column("isChecked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysLostTale: HashSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesLostTale: HashSet<TableInfo.Index> = HashSet(1)
                _indicesLostTale.add(TableInfo.Index("index_LostTale_name", false, listOf("name"), listOf("ASC")))
                val _infoLostTale: TableInfo = TableInfo("LostTale", _columnsLostTale, _foreignKeysLostTale, _indicesLostTale)
                val _existingLostTale: TableInfo = TableInfo.read(_db, "LostTale")
                if (!_infoLostTale.equals(_existingLostTale)) {
                    return RoomOpenHelper.ValidationResult(false, ("LostTale(me.brivoto.aco_checklist.db.LostTale).\n"
                            + " Expected:\n" + _infoLostTale + "\n"
                            + " Found:\n" + _existingLostTale))
                }
                val _columnsMainOther: HashMap<String, TableInfo.Column> = HashMap(6)
                _columnsMainOther.put("rowid", TableInfo.Column("rowid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsMainOther.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsMainOther.put("secondString", TableInfo.Column("secondString", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsMainOther.put("location", TableInfo.Column("location", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsMainOther.put("type", TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsMainOther.put("isChecked", TableInfo.Column("isChecked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysMainOther: HashSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesMainOther: HashSet<TableInfo.Index> = HashSet(1)
                _indicesMainOther.add(TableInfo.Index("index_MainOther_name", false, listOf("name"), listOf("ASC")))
                val _infoMainOther: TableInfo = TableInfo("MainOther", _columnsMainOther, _foreignKeysMainOther, _indicesMainOther)
                val _existingMainOther: TableInfo = TableInfo.read(_db, "MainOther")
                if (!_infoMainOther.equals(_existingMainOther)) {
                    return RoomOpenHelper.ValidationResult(false, ("MainOther(me.brivoto.aco_checklist.db.MainOther).\n"
                            + " Expected:\n" + _infoMainOther + "\n"
                            + " Found:\n" + _existingMainOther))
                }
                // MainQuest and CrossoverQuest have the smallest layout, three columns, so
                // capacity 3.
                val _columnsMainQuest: HashMap<String, TableInfo.Column> = HashMap(3)
                _columnsMainQuest.put("rowid", TableInfo.Column("rowid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsMainQuest.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsMainQuest.put("isChecked", TableInfo.Column("isChecked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysMainQuest: HashSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesMainQuest: HashSet<TableInfo.Index> = HashSet(1)
                _indicesMainQuest.add(TableInfo.Index("index_MainQuest_name", false, listOf("name"), listOf("ASC")))
                val _infoMainQuest: TableInfo = TableInfo("MainQuest", _columnsMainQuest, _foreignKeysMainQuest, _indicesMainQuest)
                val _existingMainQuest: TableInfo = TableInfo.read(_db, "MainQuest")
                if (!_infoMainQuest.equals(_existingMainQuest)) {
                    return RoomOpenHelper.ValidationResult(false, ("MainQuest(me.brivoto.aco_checklist.db.MainQuest).\n"
                            + " Expected:\n" + _infoMainQuest + "\n"
                            + " Found:\n" + _existingMainQuest))
                }
                // MainSideQuest carries secondString and location but no type column, which sets
                // it apart from MainOther.
                val _columnsMainSideQuest: HashMap<String, TableInfo.Column> = HashMap(5)
                _columnsMainSideQuest.put("rowid", TableInfo.Column("rowid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsMainSideQuest.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsMainSideQuest.put("secondString", TableInfo.Column("secondString", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsMainSideQuest.put("location", TableInfo.Column("location", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsMainSideQuest.put("isChecked", TableInfo.Column("isChecked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysMainSideQuest: HashSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesMainSideQuest: HashSet<TableInfo.Index> = HashSet(1)
                _indicesMainSideQuest.add(TableInfo.Index("index_MainSideQuest_name", false, listOf("name"), listOf("ASC")))
                val _infoMainSideQuest: TableInfo = TableInfo("MainSideQuest", _columnsMainSideQuest, _foreignKeysMainSideQuest, _indicesMainSideQuest)
                val _existingMainSideQuest: TableInfo = TableInfo.read(_db, "MainSideQuest")
                if (!_infoMainSideQuest.equals(_existingMainSideQuest)) {
                    return RoomOpenHelper.ValidationResult(false, ("MainSideQuest(me.brivoto.aco_checklist.db.MainSideQuest).\n"
                            + " Expected:\n" + _infoMainSideQuest + "\n"
                            + " Found:\n" + _existingMainSideQuest))
                }
                val _columnsOrderAncient: HashMap<String, TableInfo.Column> = HashMap(4)
                _columnsOrderAncient.put("rowid", TableInfo.Column("rowid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsOrderAncient.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsOrderAncient.put("type", TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsOrderAncient.put("isChecked", TableInfo.Column("isChecked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysOrderAncient: HashSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesOrderAncient: HashSet<TableInfo.Index> = HashSet(1)
                _indicesOrderAncient.add(TableInfo.Index("index_OrderAncient_name", false, listOf("name"), listOf("ASC")))
                val _infoOrderAncient: TableInfo = TableInfo("OrderAncient", _columnsOrderAncient, _foreignKeysOrderAncient, _indicesOrderAncient)
                val _existingOrderAncient: TableInfo = TableInfo.read(_db, "OrderAncient")
                if (!_infoOrderAncient.equals(_existingOrderAncient)) {
                    return RoomOpenHelper.ValidationResult(false, ("OrderAncient(me.brivoto.aco_checklist.db.OrderAncient).\n"
                            + " Expected:\n" + _infoOrderAncient + "\n"
                            + " Found:\n" + _existingOrderAncient))
                }
                val _columnsWeapon: HashMap<String, TableInfo.Column> = HashMap(5)
                _columnsWeapon.put("rowid", TableInfo.Column("rowid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWeapon.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWeapon.put("type", TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWeapon.put("dlc", TableInfo.Column("dlc", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWeapon.put("isChecked", TableInfo.Column("isChecked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysWeapon: HashSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesWeapon: HashSet<TableInfo.Index> = HashSet(1)
                _indicesWeapon.add(TableInfo.Index("index_Weapon_name", false, listOf("name"), listOf("ASC")))
                val _infoWeapon: TableInfo = TableInfo("Weapon", _columnsWeapon, _foreignKeysWeapon, _indicesWeapon)
                val _existingWeapon: TableInfo = TableInfo.read(_db, "Weapon")
                if (!_infoWeapon.equals(_existingWeapon)) {
                    return RoomOpenHelper.ValidationResult(false, ("Weapon(me.brivoto.aco_checklist.db.Weapon).\n"
                            + " Expected:\n" + _infoWeapon + "\n"
                            + " Found:\n" + _existingWeapon))
                }
                val _columnsCrossoverQuest: HashMap<String, TableInfo.Column> = HashMap(3)
                _columnsCrossoverQuest.put("rowid", TableInfo.Column("rowid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCrossoverQuest.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCrossoverQuest.put("isChecked", TableInfo.Column("isChecked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysCrossoverQuest: HashSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesCrossoverQuest: HashSet<TableInfo.Index> = HashSet(1)
                _indicesCrossoverQuest.add(TableInfo.Index("index_CrossoverQuest_name", false, listOf("name"), listOf("ASC")))
                val _infoCrossoverQuest: TableInfo = TableInfo("CrossoverQuest", _columnsCrossoverQuest, _foreignKeysCrossoverQuest, _indicesCrossoverQuest)
                val _existingCrossoverQuest: TableInfo = TableInfo.read(_db, "CrossoverQuest")
                if (!_infoCrossoverQuest.equals(_existingCrossoverQuest)) {
                    return RoomOpenHelper.ValidationResult(false, ("CrossoverQuest(me.brivoto.aco_checklist.db.CrossoverQuest).\n"
                            + " Expected:\n" + _infoCrossoverQuest + "\n"
                            + " Found:\n" + _existingCrossoverQuest))
                }
                // CrossoverActivity has secondString and type but no location column.
                val _columnsCrossoverActivity: HashMap<String, TableInfo.Column> = HashMap(5)
                _columnsCrossoverActivity.put("rowid", TableInfo.Column("rowid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCrossoverActivity.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCrossoverActivity.put("secondString", TableInfo.Column("secondString", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCrossoverActivity.put("type", TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCrossoverActivity.put("isChecked", TableInfo.Column("isChecked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysCrossoverActivity: HashSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesCrossoverActivity: HashSet<TableInfo.Index> = HashSet(1)
                _indicesCrossoverActivity.add(TableInfo.Index("index_CrossoverActivity_name", false, listOf("name"), listOf("ASC")))
                val _infoCrossoverActivity: TableInfo = TableInfo("CrossoverActivity", _columnsCrossoverActivity, _foreignKeysCrossoverActivity, _indicesCrossoverActivity)
                val _existingCrossoverActivity: TableInfo = TableInfo.read(_db, "CrossoverActivity")
                if (!_infoCrossoverActivity.equals(_existingCrossoverActivity)) {
                    return RoomOpenHelper.ValidationResult(false, ("CrossoverActivity(me.brivoto.aco_checklist.db.CrossoverActivity).\n"
                            + " Expected:\n" + _infoCrossoverActivity + "\n"
                            + " Found:\n" + _existingCrossoverActivity))
                }
                // Reached only after all fourteen tables have matched, which lets the open go on
                // to onOpen.
                return RoomOpenHelper.ValidationResult(true, null)
            }
        }, "66a24ca00c405055637a1035c9ddca0f", "9ad1e79d062228794c9c69be82312580")
        // The helper is configured with the context and file name from config, and with the
        // callback built above. A null name gives an in-memory database.
        val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
        // The factory comes from config, so the SQLite implementation in use is whatever the
        // database builder chose. This method only hands it the configuration.
        val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
        return _helper
    }

    /**
     * No automatic migrations are declared, so the list is empty and the spec map passed in is not
     * read. Every version step relies on migrations given in config.
     */
    public override fun getAutoMigrations(autoMigrationSpecsMap: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: List<Migration> = Arrays.asList<Migration>()
        return _autoMigrations
    }

    /**
     * The map records that OdysseyDao needs no type converters. Its value is an empty list, so the
     * database has nothing to supply for it.
     */
    protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
        _typeConvertersMap.put(OdysseyDao::class.java, Collections.emptyList())
        return _typeConvertersMap
    }

    /**
     * An empty set: no automatic migration requires a spec class, which matches the empty list
     * from getAutoMigrations.
     */
    public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
        return _autoMigrationSpecsSet
    }

    /**
     * Double-checked locking: the first read of the volatile field skips the lock once the DAO
     * exists, so every call after the first returns the same instance without synchronizing.
     */
    override val dao: OdysseyDao get() {
        if (daoImpl != null) {
            return daoImpl!!
        } else {
            // The lock is the database object itself, so two threads that both saw null here go
            // through one at a time.
            synchronized(this) {
                // A second check is needed because another thread may have built the DAO while
                // this one waited for the lock. Without it, a second OdysseyDao_Impl would replace
                // the first.
                if(daoImpl == null) {
                    daoImpl = OdysseyDao_Impl(this)
                }
                return daoImpl!!
            }
        }
    }
}
