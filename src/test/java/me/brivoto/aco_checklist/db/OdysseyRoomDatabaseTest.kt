/*
 * Checks the app's Room database as getInstance opens it: that a new file opens at schema version
 * 7, that upserts, check updates, progress counts and Flows behave, and that files left at
 * versions 6 and 1 migrate to 7 with their checked rows kept. Old files are written straight
 * through SQLiteDatabase at the path getInstance opens, with their version number set by hand.
 * Room therefore finds an existing database and migrates it instead of creating a new one. The
 * version-1 test also runs the content import over the migrated file and checks that every row it
 * looks at has a name and details.
 */
package me.brivoto.aco_checklist.db

import android.database.sqlite.SQLiteDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import me.brivoto.aco_checklist.AppTestSupport
import me.brivoto.aco_checklist.helpers.BaseOne
import me.brivoto.aco_checklist.helpers.PercentHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OdysseyRoomDatabaseTest {
    /**
     * The Robolectric application; both openOld and getInstance resolve the database file through
     * it.
     */
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Runs after every test, a failed one too, so the next test starts from AppTestSupport's reset
     * and not from this test's database.
     */
    @After
    fun closeInstance() = AppTestSupport.resetDatabase()

    /** Writes an old database file at the path Room opens, then opens it through getInstance. */
    private fun openOld(version: Int, vararg sql: String): OdysseyRoomDatabase {
        // The name must be the one getInstance opens, or Room would create a new file and no
        // migration would run.
        val file = context.getDatabasePath("odyssey_database")
        // Creates the databases folder first, since a new test app may not have it yet.
        file.parentFile!!.mkdirs()
        val db = SQLiteDatabase.openOrCreateDatabase(file, null)
        sql.forEach { db.execSQL(it) }
        // Room reads this user_version on open, so getInstance migrates from this number up to 7.
        db.version = version
        db.close()
        return OdysseyRoomDatabase.getInstance(context)
    }

    @Test
    fun freshDatabaseOpensAtVersion7() {
        val db = OdysseyRoomDatabase.getInstance(context)
        // Room opens the file lazily; asking for writableDatabase opens it, and its version is the
        // schema version, 7.
        assertEquals(7, db.openHelper.writableDatabase.version)
        assertTrue(db.dao is OdysseyDao_Impl)
        // With empty tables, main quest progress is 0 checked of 0, not null or an error.
        assertEquals(PercentHelper(0, 0), runBlocking { db.dao.getMainQuestProgress() })
    }

    @Test
    fun upsertOfExistingRowKeepsItsCheck() = runBlocking {
        val dao = OdysseyRoomDatabase.getInstance(context).dao
        // The second upsert renames row 1 but keeps the check set in between, even though the
        // object passed has false, so an upsert of an existing rowid leaves isChecked alone.
        dao.upsertMainQuest(MainQuest(false, "Quest 1", 1))
        dao.setMainQuestChecked(1, true)
        dao.upsertMainQuest(MainQuest(false, "Quest 1b", 1))
        assertEquals(MainQuest(true, "Quest 1b", 1), dao.getMainQuest(1))
        // For MainOther, the second upsert's changed numbers, 5 and 1 in place of 3 and 4, are
        // stored; isChecked is false both times.
        dao.upsertMainOther(MainOther(2, 3, 4, "Other", "Extra", false))
        dao.upsertMainOther(MainOther(2, 5, 1, "Other", "Extra", false))
        assertEquals(MainOther(2, 5, 1, "Other", "Extra", false), dao.getMainOther(2))
    }

    @Test
    fun progressAndFlowCountAfterACheck() = runBlocking {
        val dao = OdysseyRoomDatabase.getInstance(context).dao
        dao.upsertKosmos(Kosmos(false, "Item 1", 1, 0))
        dao.upsertKosmos(Kosmos(false, "Item 2", 2, 0))
        // Checking rowid 2 gives progress 1 of 2: one checked row out of two.
        dao.setKosmosChecked(2, true)
        assertEquals(PercentHelper(1, 2), dao.getKosmosProgress())
        // The 0 passed matches the last constructor value of both rows; first() takes the Flow's
        // current value and stops collecting.
        assertEquals(PercentHelper(1, 2), dao.observeKosmosProgress(0).first())
        // The Flow maps rows to BaseOne in the order 1, 2, with each check read from the table.
        assertEquals(listOf(BaseOne(false, "Item 1", 1), BaseOne(true, "Item 2", 2)), dao.observeKosmos(0).first())
    }

    @Test
    fun version6DatabaseMigratesKeepingChecks() = runBlocking {
        // Only MainQuest has rows; V6_OTHER_TABLES adds the other version-6 tables, empty, so the
        // file holds the full version-6 set.
        val db = openOld(6,
            "CREATE TABLE 'MainQuest' ('rowid' INTEGER PRIMARY KEY NOT NULL, 'name' TEXT NOT NULL, 'isChecked' INTEGER NOT NULL)",
            "INSERT INTO MainQuest VALUES (5, 'Quest 5', 1), (6, 'Quest 6', 0)",
            *V6_OTHER_TABLES)
        // Only rowid 5 was stored with isChecked 1, so its check survives the migration and row 6
        // stays unchecked.
        assertEquals(listOf(5), db.dao.getCheckedMainQuestRowIds().map { it.rowid })
        assertEquals(7, db.openHelper.writableDatabase.version)
    }

    @Test
    fun version1DatabaseMigratesKeepingChecks() = runBlocking {
        // Version-1 tables have other names and columns, with the check in isItemChecked; the
        // asserts show that these checks reach the version-7 tables.
        val db = openOld(1,
            "CREATE TABLE AchievementsEntity (rowid INTEGER PRIMARY KEY NOT NULL, name TEXT, content TEXT, secret TEXT, type TEXT, isItemChecked INTEGER)",
            "CREATE TABLE FateAtlantisOtherEntity (rowid INTEGER PRIMARY KEY NOT NULL, name TEXT, type TEXT, location TEXT, isItemChecked INTEGER)",
            "CREATE TABLE FateAtlantisQuestsEntity (rowid INTEGER PRIMARY KEY NOT NULL, name TEXT, episode TEXT, isItemChecked INTEGER)",
            "CREATE TABLE KosmosEntity (rowid INTEGER PRIMARY KEY NOT NULL, name TEXT, type TEXT, isItemChecked INTEGER)",
            "CREATE TABLE LegacyQuestsEntity (rowid INTEGER PRIMARY KEY NOT NULL, name TEXT, type TEXT, episode TEXT, isItemChecked INTEGER)",
            "CREATE TABLE LegendaryCollectiblesEntity (rowid INTEGER PRIMARY KEY NOT NULL, name TEXT, type TEXT, isItemChecked INTEGER)",
            "CREATE TABLE LostTalesEntity (rowid INTEGER PRIMARY KEY NOT NULL, name TEXT, chapter TEXT, isItemChecked INTEGER)",
            "CREATE TABLE MainGameOthersEntity (rowid INTEGER PRIMARY KEY NOT NULL, name TEXT, location TEXT, type TEXT, isItemChecked INTEGER)",
            "CREATE TABLE MainGameQuestEntity (rowid INTEGER PRIMARY KEY NOT NULL, name TEXT, isItemChecked INTEGER)",
            "CREATE TABLE MainGameSideQuestEntity (rowid INTEGER PRIMARY KEY NOT NULL, name TEXT, giver TEXT, location TEXT, isItemChecked INTEGER)",
            "CREATE TABLE OrderAncientsEntity (rowid INTEGER PRIMARY KEY NOT NULL, name TEXT, type TEXT, isItemChecked INTEGER)",
            "CREATE TABLE WeaponsEntity (rowid INTEGER PRIMARY KEY NOT NULL, name TEXT, type TEXT, isItemChecked INTEGER)",
            "INSERT INTO MainGameQuestEntity VALUES (5, 'Quest 5', 1), (6, 'Quest 6', 0)",
            "INSERT INTO WeaponsEntity VALUES (3, 'Weapon 3', 'w', 1)")
        // MainGameQuestEntity row 5 turns up among MainQuest's checked rows and WeaponsEntity row
        // 3 among Weapon's, while unchecked row 6 does not.
        assertEquals(listOf(5), db.dao.getCheckedMainQuestRowIds().map { it.rowid })
        assertEquals(listOf(3), db.dao.getCheckedWeaponRowIds().map { it.rowid })
        // The import names the rows that the migrations add, and their details have entries.
        val repo = AppTestSupport.importContent()
        // A row in any of these four tables that is still without a name fails the test, with the
        // table name as the assert message; use closes each cursor.
        for (table in listOf("MainSideQuest", "FateOther", "LegendaryCollectible", "Weapon")) {
            db.openHelper.readableDatabase.query("SELECT rowid FROM $table WHERE name = '' OR name IS NULL").use { assertEquals(table, 0, it.count) }
        }
        // The info lookup for 221 must return text that holds that side quest's raw detail entry
        // after the migration and the import.
        assertTrue(repo.getMainQuestInfoFromJSON(221, 1, "Region", "", AppTestSupport.crashlytics).detailText.contains("Side Quest 221 detail text"))
    }

    private companion object {
        /** The version-6 tables besides MainQuest, as the 5 to 6 migration leaves them. */
        val V6_OTHER_TABLES = arrayOf(
            "CREATE TABLE 'Achievement' ('rowid' INTEGER PRIMARY KEY NOT NULL, 'name' TEXT NOT NULL, 'secondString' TEXT NOT NULL, 'type' INTEGER NOT NULL, 'isSecret' INTEGER NOT NULL, 'isChecked' INTEGER NOT NULL)",
            "CREATE TABLE 'FateOther' ('rowid' INTEGER PRIMARY KEY NOT NULL, 'name' TEXT NOT NULL, 'secondString' TEXT NOT NULL, 'location' INTEGER NOT NULL, 'type' INTEGER NOT NULL, 'isChecked' INTEGER NOT NULL)",
            "CREATE TABLE 'FateQuest' ('rowid' INTEGER PRIMARY KEY NOT NULL, 'name' TEXT NOT NULL, 'type' INTEGER NOT NULL, 'isChecked' INTEGER NOT NULL)",
            "CREATE TABLE 'Kosmos' ('rowid' INTEGER PRIMARY KEY NOT NULL, 'name' TEXT NOT NULL, 'type' INTEGER NOT NULL, 'isChecked' INTEGER NOT NULL)",
            "CREATE TABLE 'LegacyQuest' ('rowid' INTEGER PRIMARY KEY NOT NULL, 'name' TEXT NOT NULL, 'episode' INTEGER NOT NULL, 'type' INTEGER NOT NULL, 'isChecked' INTEGER NOT NULL)",
            "CREATE TABLE 'LegendaryCollectible' ('rowid' INTEGER PRIMARY KEY NOT NULL, 'name' TEXT NOT NULL, 'type' INTEGER NOT NULL, 'dlc' INTEGER NOT NULL, 'isChecked' INTEGER NOT NULL)",
            "CREATE TABLE 'LostTale' ('rowid' INTEGER PRIMARY KEY NOT NULL, 'name' TEXT NOT NULL, 'type' INTEGER NOT NULL, 'isChecked' INTEGER NOT NULL)",
            "CREATE TABLE 'MainOther' ('rowid' INTEGER PRIMARY KEY NOT NULL, 'name' TEXT NOT NULL, 'secondString' TEXT NOT NULL, 'location' INTEGER NOT NULL, 'type' INTEGER NOT NULL, 'isChecked' INTEGER NOT NULL)",
            "CREATE TABLE 'MainSideQuest' ('rowid' INTEGER PRIMARY KEY NOT NULL, 'name' TEXT NOT NULL, 'secondString' TEXT NOT NULL, 'location' INTEGER NOT NULL, 'isChecked' INTEGER NOT NULL)",
            "CREATE TABLE 'OrderAncient' ('rowid' INTEGER PRIMARY KEY NOT NULL, 'name' TEXT NOT NULL, 'type' INTEGER NOT NULL, 'isChecked' INTEGER NOT NULL)",
            "CREATE TABLE 'Weapon' ('rowid' INTEGER PRIMARY KEY NOT NULL, 'name' TEXT NOT NULL, 'type' INTEGER NOT NULL, 'dlc' INTEGER NOT NULL, 'isChecked' INTEGER NOT NULL)")
    }
}
