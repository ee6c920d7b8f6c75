/*
 * Defines the app's Room database, whose tables each hold named items with a checked flag, and
 * hands out one shared instance. The instance is built on the first request and comes with six
 * schema migrations that take a file from version 1 to version 7. getInstance builds the database
 * once under a lock on the companion object and returns the cached object after that; callers
 * reach queries through dao. When an older file is opened, Room runs the needed Migration objects
 * in version order, and each migration wraps its SQL in a transaction. The migrations rebuild
 * tables by create, copy, drop and rename, rewrite stored text into short codes, add or delete
 * fixed rows by rowid, move data into the version 6 tables, and finally add two tables and an
 * index on name for every table.
 */
package me.brivoto.aco_checklist.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Lists the fourteen entity classes Room maps to tables, and the schema version it expects on
 * disk. The version must equal the endVersion of the last registered migration, here 7, or an
 * older file has no migration path and Room fails to open it instead of migrating. Adding an
 * entity or changing a column means raising this number and registering a matching Migration in
 * getInstance.
 */
@Database(
    entities = [
        Achievement::class,
        FateOther::class,
        FateQuest::class,
        Kosmos::class,
        LegacyQuest::class,
        LegendaryCollectible::class,
        LostTale::class,
        MainOther::class,
        MainQuest::class,
        MainSideQuest::class,
        OrderAncient::class,
        Weapon::class,
        CrossoverQuest::class,
        CrossoverActivity::class
    ],
    version = 7
)
abstract class OdysseyRoomDatabase : RoomDatabase() {

    /**
     * Room supplies the implementation of this abstract property when it generates the database
     * subclass, returning the OdysseyDao bound to this database.
     */
    abstract val dao: OdysseyDao

    companion object {
        private var instance: OdysseyRoomDatabase? = null

        /**
         * Returns the shared database and builds it on the first call. Because the method is
         * synchronized on the companion object, two threads calling at once cannot both see null
         * and build two Room instances; the second thread waits and then receives the cached
         * object. The context argument matters only on that first call.
         */
        @Synchronized
        fun getInstance(context: Context): OdysseyRoomDatabase {
            if (instance == null) {
                // Passes the application context so the cached database does not keep an Activity
                // or other short-lived context alive. The file name decides where the data lives:
                // a different name would open a new empty database instead of migrating the
                // existing one. Room runs the registered migrations needed to reach version 7 in
                // order; for example, a version 4 file runs 4_5, then 5_6, then 6_7 before the
                // first query.
                instance = Room.databaseBuilder(
                    context.applicationContext,
                    OdysseyRoomDatabase::class.java, "odyssey_database"
                ).addMigrations(
                    MIGRATION_1_2,
                    MIGRATION_2_3,
                    MIGRATION_3_4,
                    MIGRATION_4_5,
                    MIGRATION_5_6,
                    MIGRATION_6_7
                ).build()
            }
            // The cast cannot fail, because the branch above assigns a non-null value whenever the
            // field was null, and no other code can reset the private field.
            return instance as OdysseyRoomDatabase
        }

        /**
         * Rebuilds all twelve version 1 tables into the version 2 column layout and then rewrites
         * their contents. The rebuild has to come first, because every UPDATE, INSERT and DELETE
         * below names version 2 columns such as secondString, and those columns exist only after
         * the new tables replace the old ones.
         */
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // The steps run in a fixed order inside one transaction: create each new_ table,
                // copy its rows, drop the old table, rename the new table to the old name, then
                // apply the data fixes. Dropping before copying would lose the rows, and renaming
                // before dropping would clash with the existing name.
                db.beginTransaction()

                //region Create and fill necessary table fields
                db.execSQL("CREATE TABLE IF NOT EXISTS 'new_AchievementsEntity' ('rowid' INTEGER PRIMARY KEY NOT NULL, 'name' TEXT NOT NULL, 'secondString' TEXT NOT NULL, 'secret' TEXT NOT NULL, 'type' TEXT NOT NULL, 'isItemChecked' INTEGER NOT NULL)")
                // Every new table keeps rowid as its INTEGER PRIMARY KEY, and each copy statement
                // carries rowid across unchanged. Each item therefore keeps its id, and the
                // rowid-based inserts and deletes further down hit the intended rows.
                db.execSQL("CREATE TABLE IF NOT EXISTS 'new_FateAtlantisOtherEntity' ('rowid' INTEGER PRIMARY KEY NOT NULL, 'name' TEXT NOT NULL, 'secondString' TEXT NOT NULL, 'location' TEXT NOT NULL, 'isItemChecked' INTEGER NOT NULL)")
                db.execSQL("CREATE TABLE IF NOT EXISTS 'new_FateAtlantisQuestsEntity' ('rowid' INTEGER PRIMARY KEY NOT NULL, 'name' TEXT NOT NULL, 'episode' TEXT NOT NULL, 'isItemChecked' INTEGER NOT NULL)")
                db.execSQL("CREATE TABLE IF NOT EXISTS 'new_KosmosEntity' ('rowid' INTEGER PRIMARY KEY NOT NULL, 'name' TEXT NOT NULL, 'secondString' TEXT NOT NULL, 'isItemChecked' INTEGER NOT NULL)")

                db.execSQL("CREATE TABLE IF NOT EXISTS 'new_LegacyQuestsEntity' ('rowid' INTEGER PRIMARY KEY NOT NULL, 'name' TEXT NOT NULL, 'secondString' TEXT NOT NULL, 'episode' TEXT NOT NULL, 'isItemChecked' INTEGER NOT NULL)")
                db.execSQL("CREATE TABLE IF NOT EXISTS 'new_LegendaryCollectiblesEntity' ('rowid' INTEGER PRIMARY KEY NOT NULL, 'name' TEXT NOT NULL, 'type' TEXT NOT NULL, 'isItemChecked' INTEGER NOT NULL)")
                db.execSQL("CREATE TABLE IF NOT EXISTS 'new_LostTalesEntity' ('rowid' INTEGER PRIMARY KEY NOT NULL, 'name' TEXT NOT NULL, 'chapter' TEXT NOT NULL, 'isItemChecked' INTEGER NOT NULL)")
                db.execSQL("CREATE TABLE IF NOT EXISTS 'new_MainGameOthersEntity' ('rowid' INTEGER PRIMARY KEY NOT NULL, 'name' TEXT NOT NULL, 'location' TEXT NOT NULL, 'secondString' TEXT NOT NULL, 'isItemChecked' INTEGER NOT NULL)")

                db.execSQL("CREATE TABLE IF NOT EXISTS 'new_MainGameQuestEntity' ('rowid' INTEGER PRIMARY KEY NOT NULL, 'name' TEXT NOT NULL, 'isItemChecked' INTEGER NOT NULL)")
                db.execSQL("CREATE TABLE IF NOT EXISTS 'new_MainGameSideQuestEntity' ('rowid' INTEGER PRIMARY KEY NOT NULL, 'name' TEXT NOT NULL, 'secondString' TEXT NOT NULL, 'location' TEXT NOT NULL, 'isItemChecked' INTEGER NOT NULL)")
                db.execSQL("CREATE TABLE IF NOT EXISTS 'new_OrderAncientsEntity' ('rowid' INTEGER PRIMARY KEY NOT NULL, 'name' TEXT NOT NULL, 'type' TEXT NOT NULL, 'isItemChecked' INTEGER NOT NULL)")
                db.execSQL("CREATE TABLE IF NOT EXISTS 'new_WeaponsEntity' ('rowid' INTEGER PRIMARY KEY NOT NULL, 'name' TEXT NOT NULL, 'type' TEXT NOT NULL, 'isItemChecked' INTEGER NOT NULL)")

                // INSERT ... SELECT matches columns by position, not by name, so the old content
                // column lands in secondString. Example: an old row with rowid 5 and content 'abc'
                // becomes rowid 5 with secondString 'abc'. If either column list is reordered, the
                // other has to be reordered to match.
                db.execSQL("INSERT INTO new_AchievementsEntity (rowid, name, secondString, secret, type, isItemChecked) SELECT rowid, name, content, secret, type, isItemChecked FROM AchievementsEntity")
                // Here the old type column is carried into secondString, which is why the later
                // 'Sync Point' to 'Viewpoint' rename targets secondString rather than type.
                db.execSQL("INSERT INTO new_FateAtlantisOtherEntity (rowid, name, secondString, location, isItemChecked) SELECT rowid, name, type, location, isItemChecked FROM FateAtlantisOtherEntity")
                db.execSQL("INSERT INTO new_FateAtlantisQuestsEntity (rowid, name, episode, isItemChecked) SELECT rowid, name, episode, isItemChecked FROM FateAtlantisQuestsEntity")
                db.execSQL("INSERT INTO new_KosmosEntity (rowid, name, secondString, isItemChecked) SELECT rowid, name, type, isItemChecked FROM KosmosEntity")
                db.execSQL("INSERT INTO new_LegacyQuestsEntity (rowid, name, secondString, episode, isItemChecked) SELECT rowid, name, type, episode, isItemChecked FROM LegacyQuestsEntity")
                db.execSQL("INSERT INTO new_LegendaryCollectiblesEntity (rowid, name, type, isItemChecked) SELECT rowid, name, type, isItemChecked FROM LegendaryCollectiblesEntity")
                db.execSQL("INSERT INTO new_LostTalesEntity (rowid, name, chapter, isItemChecked) SELECT rowid, name, chapter, isItemChecked FROM LostTalesEntity")
                // The new table lists location before secondString, and the select list follows
                // that order, so the old type value feeds secondString.
                db.execSQL("INSERT INTO new_MainGameOthersEntity (rowid, name, location, secondString, isItemChecked) SELECT rowid, name, location, type, isItemChecked FROM MainGameOthersEntity")
                db.execSQL("INSERT INTO new_MainGameQuestEntity (rowid, name, isItemChecked) SELECT rowid, name, isItemChecked FROM MainGameQuestEntity")
                // The old giver column becomes secondString, so later corrections to a quest
                // giver, like the one keyed on 'A Business Opportunity', write into secondString.
                db.execSQL("INSERT INTO new_MainGameSideQuestEntity (rowid, name, secondString, location, isItemChecked) SELECT rowid, name, giver, location, isItemChecked FROM MainGameSideQuestEntity")
                db.execSQL("INSERT INTO new_OrderAncientsEntity (rowid, name, type, isItemChecked) SELECT rowid, name, type, isItemChecked FROM OrderAncientsEntity")
                db.execSQL("INSERT INTO new_WeaponsEntity (rowid, name, type, isItemChecked) SELECT rowid, name, type, isItemChecked FROM WeaponsEntity")

                // Each old table is dropped only after its rows were copied; from here until the
                // renames, the data exists only in the new_ tables.
                db.execSQL("DROP TABLE AchievementsEntity")
                db.execSQL("DROP TABLE FateAtlantisOtherEntity")
                db.execSQL("DROP TABLE FateAtlantisQuestsEntity")
                db.execSQL("DROP TABLE KosmosEntity")
                db.execSQL("DROP TABLE LegacyQuestsEntity")
                db.execSQL("DROP TABLE LegendaryCollectiblesEntity")
                db.execSQL("DROP TABLE LostTalesEntity")
                db.execSQL("DROP TABLE MainGameOthersEntity")
                db.execSQL("DROP TABLE MainGameQuestEntity")
                db.execSQL("DROP TABLE MainGameSideQuestEntity")
                db.execSQL("DROP TABLE OrderAncientsEntity")
                db.execSQL("DROP TABLE WeaponsEntity")

                // Renaming gives the rebuilt tables the names that the remaining statements and
                // the version 2 schema use. SQLite's ALTER TABLE RENAME keeps the rows and their
                // rowids.
                db.execSQL("ALTER TABLE new_AchievementsEntity RENAME TO AchievementsEntity")
                db.execSQL("ALTER TABLE new_FateAtlantisOtherEntity RENAME TO FateAtlantisOtherEntity")
                db.execSQL("ALTER TABLE new_FateAtlantisQuestsEntity RENAME TO FateAtlantisQuestsEntity")
                db.execSQL("ALTER TABLE new_KosmosEntity RENAME TO KosmosEntity")
                db.execSQL("ALTER TABLE new_LegacyQuestsEntity RENAME TO LegacyQuestsEntity")
                db.execSQL("ALTER TABLE new_LegendaryCollectiblesEntity RENAME TO LegendaryCollectiblesEntity")
                db.execSQL("ALTER TABLE new_LostTalesEntity RENAME TO LostTalesEntity")
                db.execSQL("ALTER TABLE new_MainGameOthersEntity RENAME TO MainGameOthersEntity")
                db.execSQL("ALTER TABLE new_MainGameQuestEntity RENAME TO MainGameQuestEntity")
                db.execSQL("ALTER TABLE new_MainGameSideQuestEntity RENAME TO MainGameSideQuestEntity")
                db.execSQL("ALTER TABLE new_OrderAncientsEntity RENAME TO OrderAncientsEntity")
                db.execSQL("ALTER TABLE new_WeaponsEntity RENAME TO WeaponsEntity")

                // Achievement type text is replaced by two-letter codes. Each UPDATE matches the
                // exact text only, so a value not listed here, or written in a different letter
                // case, stays as it was. Example: type 'fate_atlantis' becomes 'fa'.
                db.execSQL("UPDATE AchievementsEntity SET type='st' WHERE type='story'")
                db.execSQL("UPDATE AchievementsEntity SET type='op' WHERE type='optional'")
                db.execSQL("UPDATE AchievementsEntity SET type='le' WHERE type='legacy'")
                db.execSQL("UPDATE AchievementsEntity SET type='fa' WHERE type='fate_atlantis'")
                db.execSQL("UPDATE AchievementsEntity SET type='lt' WHERE type='lost_tales'")

                // Kosmos rows are renamed by exact old name. A row whose name already differs from
                // the WHERE value is left alone, so data that is already corrected comes through
                // unchanged.
                db.execSQL("UPDATE KosmosEntity SET name='The Ghost of Kosmos' WHERE name='Aspasia'")
                db.execSQL("UPDATE KosmosEntity SET name='Nyx the Shadow (Sage)' WHERE name='Nyx the Shadow (Leader)'")
                db.execSQL("UPDATE KosmosEntity SET name='Polemon the Wise (Sage)' WHERE name='Polemon the Wise (Leader)'")
                db.execSQL("UPDATE KosmosEntity SET name='Kleon the Everyman (Sage)' WHERE name='Kleon the Everyman (Leader)'")
                db.execSQL("UPDATE KosmosEntity SET name='Pausanias (Sage)' WHERE name='Pausanias (Leader)'")
                db.execSQL("UPDATE KosmosEntity SET name='The Hydra (Sage)' WHERE name='The Hydra (Leader)'")
                db.execSQL("UPDATE KosmosEntity SET name='Iokaste the Seer (Sage)' WHERE name='Iokaste the Seer (Leader)'")
                db.execSQL("UPDATE KosmosEntity SET name='Exekias the Legend (Sage)' WHERE name='Exekias the Legend (Leader)'")

                // Location text is shortened to codes such as 'un'. The rows inserted further down
                // already use these codes, so they have to stay consistent with this mapping.
                db.execSQL("UPDATE FateAtlantisOtherEntity SET location='el' WHERE location='Elysium'")
                db.execSQL("UPDATE FateAtlantisOtherEntity SET location='un' WHERE location='Underworld'")
                db.execSQL("UPDATE FateAtlantisOtherEntity SET location='at' WHERE location='Atlantis'")

                db.execSQL("UPDATE FateAtlantisOtherEntity SET secondString='Viewpoint' WHERE secondString='Sync Point'")

                // Each tribute name is corrected by an exact match on its previous text; a name
                // that does not match exactly affects zero rows.
                db.execSQL("UPDATE FateAtlantisOtherEntity SET name='Tribute in southern Asphodel Fields' WHERE name='Tribute at the border with Asylum'")
                // Inside an SQL string literal, a doubled single quote stands for one apostrophe,
                // so 'Minos''s Faith' is stored as Minos's Faith. A lone quote there would end the
                // literal and make the statement fail.
                db.execSQL("UPDATE FateAtlantisOtherEntity SET name='Tribute in northwestern Minos''s Faith' WHERE name='Tribute at the edge of the region'")
                db.execSQL("UPDATE FateAtlantisOtherEntity SET name='Tribute in eastern Asphodel Fields' WHERE name='Tribute in the eastern part of the region'")
                db.execSQL("UPDATE FateAtlantisOtherEntity SET name='Tribute in western Asphodel Fields' WHERE name='Tribute near Asphodel''s Arboretum'")
                db.execSQL("UPDATE FateAtlantisOtherEntity SET name='Tribute near Hermes''s Workshop' WHERE name='Tribute near Pillar of Dionysos'")
                db.execSQL("UPDATE FateAtlantisOtherEntity SET name='Tribute in western Pheraia''s Retreat near Heart of Elysium' WHERE name='Tribute next to Heart of Elysium'")
                db.execSQL("UPDATE FateAtlantisOtherEntity SET name='Tribute near The Devoted Sanctuary' WHERE name='Tribute next to Sacred Sanctuary'")

                // should only be inserted if they don't exist yet
                db.execSQL("INSERT OR IGNORE INTO FateAtlantisOtherEntity(rowid, name, secondString, location, isItemChecked) VALUES (75, 'Cyclops of Kephallonia', 'The Fallen', 'un', 0)")
                // The only uniqueness rule on this table is the rowid primary key, so OR IGNORE
                // skips a row whose rowid is already taken and inserts it otherwise. Names are not
                // compared, so an existing row at rowid 76 stays as it is, whatever its name. New
                // rows start unchecked (0).
                db.execSQL("INSERT OR IGNORE INTO FateAtlantisOtherEntity(rowid, name, secondString, location, isItemChecked) VALUES (76, 'The Poisoner of Athens', 'The Fallen', 'un', 0)")
                db.execSQL("INSERT OR IGNORE INTO FateAtlantisOtherEntity(rowid, name, secondString, location, isItemChecked) VALUES (77, 'Testikles the Olympian', 'The Fallen', 'un', 0)")
                db.execSQL("INSERT OR IGNORE INTO FateAtlantisOtherEntity(rowid, name, secondString, location, isItemChecked) VALUES (78, 'Deianeira the Boeotian Champion', 'The Fallen', 'un', 0)")
                db.execSQL("INSERT OR IGNORE INTO FateAtlantisOtherEntity(rowid, name, secondString, location, isItemChecked) VALUES (79, 'Epiktetos the Forthcoming', 'The Fallen', 'un', 0)")
                db.execSQL("INSERT OR IGNORE INTO FateAtlantisOtherEntity(rowid, name, secondString, location, isItemChecked) VALUES (80, 'Swordfish of Octopus Bay', 'The Fallen', 'un', 0)")
                db.execSQL("INSERT OR IGNORE INTO FateAtlantisOtherEntity(rowid, name, secondString, location, isItemChecked) VALUES (81, 'The Monger of Korinthia', 'The Fallen', 'un', 0)")
                db.execSQL("INSERT OR IGNORE INTO FateAtlantisOtherEntity(rowid, name, secondString, location, isItemChecked) VALUES (82, 'Archive of Hebe', 'Archive', 'at', 0)")
                db.execSQL("INSERT OR IGNORE INTO FateAtlantisOtherEntity(rowid, name, secondString, location, isItemChecked) VALUES (83, 'Archive of Hephaistos', 'Archive', 'at', 0)")
                db.execSQL("INSERT OR IGNORE INTO FateAtlantisOtherEntity(rowid, name, secondString, location, isItemChecked) VALUES (84, 'Horus Repository', 'Archive', 'at', 0)")
                db.execSQL("INSERT OR IGNORE INTO FateAtlantisOtherEntity(rowid, name, secondString, location, isItemChecked) VALUES (85, 'Repository of Iris', 'Archive', 'at', 0)")
                db.execSQL("INSERT OR IGNORE INTO FateAtlantisOtherEntity(rowid, name, secondString, location, isItemChecked) VALUES (86, 'The Consus Archive', 'Archive', 'at', 0)")
                db.execSQL("INSERT OR IGNORE INTO FateAtlantisOtherEntity(rowid, name, secondString, location, isItemChecked) VALUES (87, 'The Tinia Archive', 'Archive', 'at', 0)")

                // Episode titles become the codes ep0 to ep3, in the order listed here.
                db.execSQL("UPDATE FateAtlantisQuestsEntity SET episode='ep0' WHERE episode='Prologue'")
                db.execSQL("UPDATE FateAtlantisQuestsEntity SET episode='ep1' WHERE episode='Fields of Elysium'")
                db.execSQL("UPDATE FateAtlantisQuestsEntity SET episode='ep2' WHERE episode='Torment of Hades'")
                db.execSQL("UPDATE FateAtlantisQuestsEntity SET episode='ep3' WHERE episode='Judgment of Atlantis'")

                // Legacy episodes map to ep1 to ep3; this table gets no ep0 value.
                db.execSQL("UPDATE LegacyQuestsEntity SET episode='ep1' WHERE episode='Hunted'")
                db.execSQL("UPDATE LegacyQuestsEntity SET episode='ep2' WHERE episode='Shadow Heritage'")
                db.execSQL("UPDATE LegacyQuestsEntity SET episode='ep3' WHERE episode='Bloodline'")

                // Collectible types become two-letter codes; the rowid 147 insert in MIGRATION_2_3
                // also uses one of them ('ar').
                db.execSQL("UPDATE LegendaryCollectiblesEntity SET type='ar' WHERE type='armor'")
                db.execSQL("UPDATE LegendaryCollectiblesEntity SET type='cr' WHERE type='crew_theme'")
                db.execSQL("UPDATE LegendaryCollectiblesEntity SET type='fi' WHERE type='figurehead'")
                db.execSQL("UPDATE LegendaryCollectiblesEntity SET type='li' WHERE type='lieutenant'")
                db.execSQL("UPDATE LegendaryCollectiblesEntity SET type='ph' WHERE type='phobos_skin'")
                db.execSQL("UPDATE LegendaryCollectiblesEntity SET type='sd' WHERE type='ship_design'")

                // should only be deleted if they exist
                db.execSQL("DELETE FROM LegendaryCollectiblesEntity WHERE rowid=23")
                // A DELETE whose rowid is absent affects zero rows and raises no error, so these
                // statements run unconditionally, whether or not a given item was ever stored.
                db.execSQL("DELETE FROM LegendaryCollectiblesEntity WHERE rowid=61")
                db.execSQL("DELETE FROM LegendaryCollectiblesEntity WHERE rowid=62")
                db.execSQL("DELETE FROM LegendaryCollectiblesEntity WHERE rowid=65")
                db.execSQL("DELETE FROM LegendaryCollectiblesEntity WHERE rowid=73")
                db.execSQL("DELETE FROM LegendaryCollectiblesEntity WHERE rowid=76")
                db.execSQL("DELETE FROM LegendaryCollectiblesEntity WHERE rowid=87")
                db.execSQL("DELETE FROM LegendaryCollectiblesEntity WHERE rowid=88")
                db.execSQL("DELETE FROM LegendaryCollectiblesEntity WHERE rowid=93")
                db.execSQL("DELETE FROM LegendaryCollectiblesEntity WHERE rowid=94")

                // Chapter titles become short lowercase keys, matched by exact title. Two of the
                // titles contain doubled quotes that stand for apostrophes.
                db.execSQL("UPDATE LostTalesEntity SET chapter='show' WHERE chapter='The Show Must Go On'")
                db.execSQL("UPDATE LostTalesEntity SET chapter='divine' WHERE chapter='Divine Intervention'")
                db.execSQL("UPDATE LostTalesEntity SET chapter='faith' WHERE chapter='The Image of Faith'")
                db.execSQL("UPDATE LostTalesEntity SET chapter='lalaia' WHERE chapter='The Daughters of Lalaia'")
                db.execSQL("UPDATE LostTalesEntity SET chapter='poet' WHERE chapter='A Poet''s Legacy'")
                db.execSQL("UPDATE LostTalesEntity SET chapter='bro' WHERE chapter='A Brother''s Seduction'")
                db.execSQL("UPDATE LostTalesEntity SET chapter='friend' WHERE chapter='A Friend Worth Dying For'")
                db.execSQL("UPDATE LostTalesEntity SET chapter='bad' WHERE chapter='One Really, Really Bad Day'")
                db.execSQL("UPDATE LostTalesEntity SET chapter='ending' WHERE chapter='Every Story Has an Ending'")
                db.execSQL("UPDATE LostTalesEntity SET chapter='flames' WHERE chapter='Old Flames Burn Brighter'")
                db.execSQL("UPDATE LostTalesEntity SET chapter='trial' WHERE chapter='Socrates'' Trial'")

                // Several old location values collapse into one region name; for example, a row
                // with 'Euboea' and a row with 'Skyros' both end up as 'Abantis'. Because the old
                // values disappear, this mapping cannot be reversed by a later migration.
                db.execSQL("UPDATE MainGameOthersEntity SET location='Abantis' WHERE location='Euboea' OR location='Skyros'")
                db.execSQL("UPDATE MainGameOthersEntity SET location='Hephaistos' WHERE location='Thasos' OR location='Lemnos'")
                db.execSQL("UPDATE MainGameOthersEntity SET location='Obsidian' WHERE location='Hydrea' OR location='Melos'")
                db.execSQL("UPDATE MainGameOthersEntity SET location='Petrified' WHERE location='Chios' OR location='Lesbos'")
                db.execSQL("UPDATE MainGameOthersEntity SET location='Pirate' WHERE location='Keos' OR location='Seriphos' OR location='Lestris'")
                db.execSQL("UPDATE MainGameOthersEntity SET location='Silver' WHERE location='Delos' OR location='Mykonos'")
                db.execSQL("UPDATE MainGameOthersEntity SET location='Sporades' WHERE location='Kos' OR location='Samos'")
                db.execSQL("UPDATE MainGameOthersEntity SET location='Volcanic' WHERE location='Thera' OR location='Anaphi' OR location='Nisyros'")

                // Lowercase type labels are replaced by title-case display text, so this table
                // keeps readable text in secondString, unlike the code values used in the tables
                // above.
                db.execSQL("UPDATE MainGameOthersEntity SET secondString='Ainigmata Ostraka' WHERE secondString='ostraka'")
                db.execSQL("UPDATE MainGameOthersEntity SET secondString='Viewpoint' WHERE secondString='sync_point'")
                db.execSQL("UPDATE MainGameOthersEntity SET secondString='Tomb' WHERE secondString='tomb'")
                db.execSQL("UPDATE MainGameOthersEntity SET secondString='Beast' WHERE secondString='beast'")

                // The name fix and the spelling fix for Boeotia each match exact text only.
                db.execSQL("UPDATE MainGameOthersEntity SET name='The Writhing Dread' WHERE name='Medusa'")
                db.execSQL("UPDATE MainGameOthersEntity SET location='Boeotia' WHERE location='Boetia'")

                // Corrects one quest name by exact match; the statement changes nothing if the old
                // spelling is not present.
                db.execSQL("UPDATE MainGameQuestEntity SET name='Memories Awoken' WHERE name='Memories Awaken'")

                // The side quest table gets the same region merge as MainGameOthersEntity, plus
                // one extra mapping from 'Multiple Locations' to 'Greece'. The rows inserted below
                // use these merged region names.
                db.execSQL("UPDATE MainGameSideQuestEntity SET location='Abantis' WHERE location='Euboea' OR location='Skyros'")
                db.execSQL("UPDATE MainGameSideQuestEntity SET location='Hephaistos' WHERE location='Thasos' OR location='Lemnos'")
                db.execSQL("UPDATE MainGameSideQuestEntity SET location='Obsidian' WHERE location='Hydrea' OR location='Melos'")
                db.execSQL("UPDATE MainGameSideQuestEntity SET location='Petrified' WHERE location='Chios' OR location='Lesbos'")
                db.execSQL("UPDATE MainGameSideQuestEntity SET location='Pirate' WHERE location='Keos' OR location='Seriphos' OR location='Lestris'")
                db.execSQL("UPDATE MainGameSideQuestEntity SET location='Silver' WHERE location='Delos' OR location='Mykonos'")
                db.execSQL("UPDATE MainGameSideQuestEntity SET location='Sporades' WHERE location='Kos' OR location='Samos'")
                db.execSQL("UPDATE MainGameSideQuestEntity SET location='Volcanic' WHERE location='Thera' OR location='Anaphi' OR location='Nisyros'")
                db.execSQL("UPDATE MainGameSideQuestEntity SET location='Greece' WHERE location='Multiple Locations'")

                // Name corrections by exact match; each statement affects zero rows when the old
                // spelling is absent.
                db.execSQL("UPDATE MainGameSideQuestEntity SET name='Red in the Wreckage' WHERE name='Red in the Werckage'")
                db.execSQL("UPDATE MainGameSideQuestEntity SET name='Artemis''s Request' WHERE name='Artemis''s request'")

                // This UPDATE is keyed on the quest name rather than the old value, so it sets the
                // giver for that quest whatever secondString held before.
                db.execSQL("UPDATE MainGameSideQuestEntity SET secondString='Markos' WHERE name='A Business Opportunity'")

                db.execSQL("UPDATE MainGameSideQuestEntity SET name='The Handmaiden''s Story' WHERE name='The Haindmaiden''s Story'")
                // Unlike the neighbouring fixes, this one matches on the giver in secondString, so
                // it changes every quest with that giver.
                db.execSQL("UPDATE MainGameSideQuestEntity SET secondString='The Blind King' WHERE secondString='Artaxerxes'")
                db.execSQL("UPDATE MainGameSideQuestEntity SET name='He Waits' WHERE name='He waits'")
                db.execSQL("UPDATE MainGameSideQuestEntity SET name='Minotaur de Force' WHERE name='Minotour de Force'")

                // should only be inserted if they don't exist yet
                db.execSQL("INSERT OR IGNORE INTO MainGameSideQuestEntity(rowid, name, secondString, location, isItemChecked) VALUES (221,'Pieces of the Puzzle', 'Automatically', 'Elis', 0)")
                // These side quests take rowids 221 to 228 and are skipped for any rowid that is
                // already occupied.
                db.execSQL("INSERT OR IGNORE INTO MainGameSideQuestEntity(rowid, name, secondString, location, isItemChecked) VALUES (222,'Seeking Answers', 'Automatically', 'Messara', 0)")
                db.execSQL("INSERT OR IGNORE INTO MainGameSideQuestEntity(rowid, name, secondString, location, isItemChecked) VALUES (223,'Cashing in on the Cow', 'Automatically', 'Pephka', 0)")
                db.execSQL("INSERT OR IGNORE INTO MainGameSideQuestEntity(rowid, name, secondString, location, isItemChecked) VALUES (224,'Hunting Hyrkanos', 'Dolios', 'Megaris', 0)")
                db.execSQL("INSERT OR IGNORE INTO MainGameSideQuestEntity(rowid, name, secondString, location, isItemChecked) VALUES (225,'Have You Seen My Mikkos?', 'Mikkos', 'Hephaistos', 0)")
                db.execSQL("INSERT OR IGNORE INTO MainGameSideQuestEntity(rowid, name, secondString, location, isItemChecked) VALUES (226,'Besieging Bandits', 'Letter', 'Greece', 0)")
                db.execSQL("INSERT OR IGNORE INTO MainGameSideQuestEntity(rowid, name, secondString, location, isItemChecked) VALUES (227,'Fortress Fallout', 'Message Board', 'Greece', 0)")
                db.execSQL("INSERT OR IGNORE INTO MainGameSideQuestEntity(rowid, name, secondString, location, isItemChecked) VALUES (228,'Lacerated Leaders', 'Message Board', 'Greece', 0)")

                // Order type text is replaced by short keys, matched by the exact full title.
                db.execSQL("UPDATE OrderAncientsEntity SET type='hunters' WHERE type='The Order of Hunters'")
                db.execSQL("UPDATE OrderAncientsEntity SET type='storm' WHERE type='The Order of the Storm'")
                db.execSQL("UPDATE OrderAncientsEntity SET type='dominion' WHERE type='The Order of Dominion'")

                // should only be removed if they exist
                db.execSQL("DELETE FROM WeaponsEntity WHERE rowid=4")
                // Deleting by rowid does nothing for ids that are not present, so this list
                // applies the same way to any version 1 file, whatever items it held.
                db.execSQL("DELETE FROM WeaponsEntity WHERE rowid=28")
                db.execSQL("DELETE FROM WeaponsEntity WHERE rowid=29")
                db.execSQL("DELETE FROM WeaponsEntity WHERE rowid=38")
                db.execSQL("DELETE FROM WeaponsEntity WHERE rowid=64")
                db.execSQL("DELETE FROM WeaponsEntity WHERE rowid=79")

                //endregion

                db.setTransactionSuccessful()
                // endTransaction commits the work only because setTransactionSuccessful was called
                // just before it; without that call, every statement in this migration would be
                // rolled back.
                db.endTransaction()
            }
        }

        /**
         * Adds one collectible at rowid 147 and one weapon at rowid 94. OR IGNORE leaves any
         * existing row at either rowid unchanged, including its checked state.
         */
        private val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.beginTransaction()

                // Uses the type code 'ar' from MIGRATION_1_2, because a version 2 file already
                // stores collectible types as codes.
                db.execSQL("INSERT OR IGNORE INTO LegendaryCollectiblesEntity(rowid, name, type, isItemChecked) VALUES(147, 'Ezio Roman Set', 'ar', 0)")
                // Weapon type stays plain text ('Sword'), since MIGRATION_1_2 did not convert
                // weapon types to codes.
                db.execSQL("INSERT OR IGNORE INTO WeaponsEntity(rowid, name, type, isItemChecked) VALUES(94, 'Milanese Sword', 'Sword', 0)")

                db.setTransactionSuccessful()
                db.endTransaction()
            }
        }

        /**
         * Changes any remaining 'Anaphi' location in MainGameOthersEntity to 'Volcanic'. Rows with
         * other locations and the side quest table are not touched, and the statement changes zero
         * rows when no row has that value.
         */
        private val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.beginTransaction()

                db.execSQL("UPDATE MainGameOthersEntity SET location='Volcanic' WHERE location='Anaphi'")

                db.setTransactionSuccessful()
                db.endTransaction()
            }
        }

        /**
         * Adds a dlc column to the collectible and weapon tables by rebuilding them, in the same
         * create, copy, drop, rename order as MIGRATION_1_2.
         */
        private val MIGRATION_4_5 = object : Migration(4, 5) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.beginTransaction()

                // DEFAULT 3 matters because the copy below leaves dlc out, so every existing row
                // receives dlc 3. Example: the weapon at rowid 94 added by MIGRATION_2_3 arrives
                // with dlc 3.
                db.execSQL("CREATE TABLE IF NOT EXISTS 'new_LegendaryCollectiblesEntity_one' ('rowid' INTEGER PRIMARY KEY NOT NULL, 'name' TEXT NOT NULL, 'type' TEXT NOT NULL, 'dlc' INTEGER NOT NULL DEFAULT 3, 'isItemChecked' INTEGER NOT NULL)")
                db.execSQL("CREATE TABLE IF NOT EXISTS 'new_WeaponsEntity_one' ('rowid' INTEGER PRIMARY KEY NOT NULL, 'name' TEXT NOT NULL, 'type' TEXT NOT NULL, 'dlc' INTEGER NOT NULL DEFAULT 3, 'isItemChecked' INTEGER NOT NULL)")

                // rowid and the checked flag are copied as they are, so an item's id and checked
                // state survive the rebuild.
                db.execSQL("INSERT INTO new_LegendaryCollectiblesEntity_one (rowid, name, type, isItemChecked) SELECT rowid, name, type, isItemChecked FROM LegendaryCollectiblesEntity")
                db.execSQL("INSERT INTO new_WeaponsEntity_one (rowid, name, type, isItemChecked) SELECT rowid, name, type, isItemChecked FROM WeaponsEntity")

                // The old tables are dropped only after both copies have run, so no rows are lost
                // between the two steps.
                db.execSQL("DROP TABLE LegendaryCollectiblesEntity")
                db.execSQL("DROP TABLE WeaponsEntity")

                // After the rename, the rebuilt tables carry the names that MIGRATION_5_6 later
                // reads from.
                db.execSQL("ALTER TABLE new_LegendaryCollectiblesEntity_one RENAME TO LegendaryCollectiblesEntity")
                db.execSQL("ALTER TABLE new_WeaponsEntity_one RENAME TO WeaponsEntity")

                db.setTransactionSuccessful()
                db.endTransaction()
            }
        }

        /**
         * Moves every version 5 table into a new table named after its entity class. The new
         * tables have integer type, location, episode and dlc columns, and isChecked in place of
         * isItemChecked. Only rowid and the checked flag are carried over: name and secondString
         * are written as empty strings and every numeric column as 0. This migration itself does
         * not fill those values back in.
         */
        private val MIGRATION_5_6 = object : Migration(5, 6) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.beginTransaction()

                //region Create and fill necessary table fields
                db.execSQL("CREATE TABLE IF NOT EXISTS 'Achievement' ('rowid' INTEGER PRIMARY KEY NOT NULL, 'name' TEXT NOT NULL, 'secondString' TEXT NOT NULL, 'type' INTEGER NOT NULL, 'isSecret' INTEGER NOT NULL, 'isChecked' INTEGER NOT NULL)")
                // FateOther and MainOther gain a separate integer type column next to location,
                // which the older tables did not have.
                db.execSQL("CREATE TABLE IF NOT EXISTS 'FateOther' ('rowid' INTEGER PRIMARY KEY NOT NULL, 'name' TEXT NOT NULL, 'secondString' TEXT NOT NULL, 'location' INTEGER NOT NULL, 'type' INTEGER NOT NULL, 'isChecked' INTEGER NOT NULL)")
                db.execSQL("CREATE TABLE IF NOT EXISTS 'FateQuest' ('rowid' INTEGER PRIMARY KEY NOT NULL, 'name' TEXT NOT NULL, 'type' INTEGER NOT NULL, 'isChecked' INTEGER NOT NULL)")
                db.execSQL("CREATE TABLE IF NOT EXISTS 'Kosmos' ('rowid' INTEGER PRIMARY KEY NOT NULL, 'name' TEXT NOT NULL, 'type' INTEGER NOT NULL, 'isChecked' INTEGER NOT NULL)")

                db.execSQL("CREATE TABLE IF NOT EXISTS 'LegacyQuest' ('rowid' INTEGER PRIMARY KEY NOT NULL, 'name' TEXT NOT NULL, 'episode' INTEGER NOT NULL, 'type' INTEGER NOT NULL, 'isChecked' INTEGER NOT NULL)")
                db.execSQL("CREATE TABLE IF NOT EXISTS 'LegendaryCollectible' ('rowid' INTEGER PRIMARY KEY NOT NULL, 'name' TEXT NOT NULL, 'type' INTEGER NOT NULL, 'dlc' INTEGER NOT NULL, 'isChecked' INTEGER NOT NULL)")
                db.execSQL("CREATE TABLE IF NOT EXISTS 'LostTale' ('rowid' INTEGER PRIMARY KEY NOT NULL, 'name' TEXT NOT NULL, 'type' INTEGER NOT NULL, 'isChecked' INTEGER NOT NULL)")
                db.execSQL("CREATE TABLE IF NOT EXISTS 'MainOther' ('rowid' INTEGER PRIMARY KEY NOT NULL, 'name' TEXT NOT NULL, 'secondString' TEXT NOT NULL, 'location' INTEGER NOT NULL, 'type' INTEGER NOT NULL, 'isChecked' INTEGER NOT NULL)")

                db.execSQL("CREATE TABLE IF NOT EXISTS 'MainQuest' ('rowid' INTEGER PRIMARY KEY NOT NULL, 'name' TEXT NOT NULL, 'isChecked' INTEGER NOT NULL)")
                db.execSQL("CREATE TABLE IF NOT EXISTS 'MainSideQuest' ('rowid' INTEGER PRIMARY KEY NOT NULL, 'name' TEXT NOT NULL, 'secondString' TEXT NOT NULL, 'location' INTEGER NOT NULL, 'isChecked' INTEGER NOT NULL)")
                db.execSQL("CREATE TABLE IF NOT EXISTS 'OrderAncient' ('rowid' INTEGER PRIMARY KEY NOT NULL, 'name' TEXT NOT NULL, 'type' INTEGER NOT NULL, 'isChecked' INTEGER NOT NULL)")
                db.execSQL("CREATE TABLE IF NOT EXISTS 'Weapon' ('rowid' INTEGER PRIMARY KEY NOT NULL, 'name' TEXT NOT NULL, 'type' INTEGER NOT NULL, 'dlc' INTEGER NOT NULL, 'isChecked' INTEGER NOT NULL)")

                // Each copy keeps rowid, so a checked item stays checked under the same id.
                // Example: an AchievementsEntity row with rowid 12 and isItemChecked 1 becomes
                // Achievement rowid 12 with an empty name, type 0, isSecret 0 and isChecked 1.
                db.execSQL("INSERT INTO Achievement(rowid, name, secondString, type, isSecret, isChecked) SELECT rowid, '', '', 0, 0, isItemChecked FROM AchievementsEntity")
                db.execSQL("INSERT INTO FateOther(rowid, name, secondString, location, type, isChecked) SELECT rowid, '', '', 0, 0, isItemChecked FROM FateAtlantisOtherEntity")
                db.execSQL("INSERT INTO FateQuest(rowid, name, type, isChecked) SELECT rowid, '', 0, isItemChecked FROM FateAtlantisQuestsEntity")
                db.execSQL("INSERT INTO Kosmos(rowid, name, type, isChecked) SELECT rowid, '', 0, isItemChecked FROM KosmosEntity")
                db.execSQL("INSERT INTO LegacyQuest(rowid, name, episode, type, isChecked) SELECT rowid, '', 0, 0, isItemChecked FROM LegacyQuestsEntity")
                // LegendaryCollectible gets dlc 0 here, which replaces the dlc 3 that
                // MIGRATION_4_5 gave the existing rows.
                db.execSQL("INSERT INTO LegendaryCollectible(rowid, name, type, dlc, isChecked) SELECT rowid, '', 0, 0, isItemChecked FROM LegendaryCollectiblesEntity")
                db.execSQL("INSERT INTO LostTale(rowid, name, type, isChecked) SELECT rowid, '', 0, isItemChecked FROM LostTalesEntity")
                db.execSQL("INSERT INTO MainOther(rowid, name, secondString, location, type, isChecked) SELECT rowid, '', '', 0, 0, isItemChecked FROM MainGameOthersEntity")
                db.execSQL("INSERT INTO MainQuest(rowid, name, isChecked) SELECT rowid, '', isItemChecked FROM MainGameQuestEntity")
                db.execSQL("INSERT INTO MainSideQuest(rowid, name, secondString, location, isChecked) SELECT rowid, '', '', 0, isItemChecked FROM MainGameSideQuestEntity")
                db.execSQL("INSERT INTO OrderAncient(rowid, name, type, isChecked) SELECT rowid, '', 0, isItemChecked FROM OrderAncientsEntity")
                db.execSQL("INSERT INTO Weapon(rowid, name, type, dlc, isChecked) SELECT rowid, '', 0, 0, isItemChecked FROM WeaponsEntity")

                // The old tables are dropped without a rename, because the new tables already
                // carry the entity class names; no later statement refers to the old names.
                db.execSQL("DROP TABLE AchievementsEntity")
                db.execSQL("DROP TABLE FateAtlantisOtherEntity")
                db.execSQL("DROP TABLE FateAtlantisQuestsEntity")
                db.execSQL("DROP TABLE KosmosEntity")
                db.execSQL("DROP TABLE LegacyQuestsEntity")
                db.execSQL("DROP TABLE LegendaryCollectiblesEntity")
                db.execSQL("DROP TABLE LostTalesEntity")
                db.execSQL("DROP TABLE MainGameOthersEntity")
                db.execSQL("DROP TABLE MainGameQuestEntity")
                db.execSQL("DROP TABLE MainGameSideQuestEntity")
                db.execSQL("DROP TABLE OrderAncientsEntity")
                db.execSQL("DROP TABLE WeaponsEntity")

                //endregion

                db.setTransactionSuccessful()
                db.endTransaction()
            }
        }

        /**
         * Creates tables for the two added entities and an index on name for all fourteen tables,
         * so that the file matches the version 7 schema Room expects.
         */
        private val MIGRATION_6_7 = object : Migration(6, 7) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.beginTransaction()

                // Both tables declare PRIMARY KEY as a table constraint rather than on the column;
                // either form makes rowid the primary key.
                db.execSQL("CREATE TABLE IF NOT EXISTS 'CrossoverQuest' ('rowid' INTEGER NOT NULL, 'name' TEXT NOT NULL, 'isChecked' INTEGER NOT NULL, PRIMARY KEY('rowid'))")
                db.execSQL("CREATE TABLE IF NOT EXISTS 'CrossoverActivity' ('rowid' INTEGER NOT NULL, 'name' TEXT NOT NULL, 'secondString' TEXT NOT NULL, 'type' INTEGER NOT NULL, 'isChecked' INTEGER NOT NULL, PRIMARY KEY('rowid'))")

                // The index names follow Room's index_<table>_<column> pattern. Room compares
                // indices when it validates a migrated schema, so a name or column that differs
                // from the entity definition makes opening the database fail. IF NOT EXISTS lets
                // each statement run even when the index is already there.
                db.execSQL("CREATE INDEX IF NOT EXISTS index_Achievement_name ON Achievement (name)")
                db.execSQL("CREATE INDEX IF NOT EXISTS index_FateOther_name ON FateOther (name)")
                db.execSQL("CREATE INDEX IF NOT EXISTS index_FateQuest_name ON FateQuest (name)")
                db.execSQL("CREATE INDEX IF NOT EXISTS index_Kosmos_name ON Kosmos (name)")
                db.execSQL("CREATE INDEX IF NOT EXISTS index_LegacyQuest_name ON LegacyQuest (name)")
                db.execSQL("CREATE INDEX IF NOT EXISTS index_LegendaryCollectible_name ON LegendaryCollectible (name)")
                db.execSQL("CREATE INDEX IF NOT EXISTS index_LostTale_name ON LostTale (name)")
                db.execSQL("CREATE INDEX IF NOT EXISTS index_MainOther_name ON MainOther (name)")
                db.execSQL("CREATE INDEX IF NOT EXISTS index_MainQuest_name ON MainQuest (name)")
                db.execSQL("CREATE INDEX IF NOT EXISTS index_MainSideQuest_name ON MainSideQuest (name)")
                db.execSQL("CREATE INDEX IF NOT EXISTS index_OrderAncient_name ON OrderAncient (name)")
                db.execSQL("CREATE INDEX IF NOT EXISTS index_Weapon_name ON Weapon (name)")

                // The two new tables get the same kind of name index as the other twelve, so all
                // fourteen validate alike.
                db.execSQL("CREATE INDEX IF NOT EXISTS index_CrossoverQuest_name ON CrossoverQuest (name)")
                db.execSQL("CREATE INDEX IF NOT EXISTS index_CrossoverActivity_name ON CrossoverActivity (name)")

                db.setTransactionSuccessful()
                db.endTransaction()
            }
        }
    }
}
