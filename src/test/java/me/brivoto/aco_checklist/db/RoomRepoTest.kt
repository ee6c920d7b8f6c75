/*
 * Runs RoomRepo against the content loaded by AppTestSupport.importContent. The tests check the
 * row total of every table, how one check moves the dashboard, how info text is built from a raw
 * entry, backup and restore, and how search input is cleaned. Rows are checked through
 * updateByCategory with a rowid, a flag and a category number, and the result is read back through
 * the repository's DAO.
 */
package me.brivoto.aco_checklist.db

import kotlinx.coroutines.runBlocking
import me.brivoto.aco_checklist.AppTestSupport
import me.brivoto.aco_checklist.AppTestSupport.app
import me.brivoto.aco_checklist.AppTestSupport.crashlytics
import me.brivoto.aco_checklist.AppTestSupport.importContent
import me.brivoto.aco_checklist.R
import me.brivoto.aco_checklist.helpers.MutablePair
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RoomRepoTest {
    @After
    fun closeDatabase() = AppTestSupport.resetDatabase()

    @Test
    fun populateDbFillsEveryTableFromTheRawFile() = runBlocking {
        val dao = importContent().odysseyDao
        // Every value from 0 to 10 is passed to the filtered progress queries, and both flag
        // values further down, so rows with any of these values are counted.
        val all = intArrayOf(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10)
        val totals = listOf(
            dao.getMainQuestProgress(), dao.getMainSideQuestProgress(), dao.getMainOtherProgressByTypes(all),
            dao.getKosmosProgress(), dao.getLegendaryCollectibleProgress(all, all), dao.getWeaponProgressByDlcs(all),
            dao.getAchievementProgressByTypes(all, booleanArrayOf(false, true)), dao.getLostTaleProgress(),
            dao.getLegacyQuestProgress(), dao.getOrderAncientProgress(), dao.getFateQuestProgress(),
            dao.getFateOtherProgress(), dao.getCrossoverQuestProgress(), dao.getCrossoverActivityProgress()
        ).map { it.total }
        // The totals follow the query order above, for example 4 main quests and 58 main side
        // quests; a changed row count in the raw file shows up here.
        assertEquals(listOf(4, 58, 18, 18, 17, 19, 12, 22, 12, 6, 8, 31, 3, 6), totals)
    }

    @Test
    fun dashboardRowsAndTotalFollowACheck() = runBlocking {
        val repo = importContent()
        val before = repo.getDashboardPercentHelperList(1, 2, 3, 4, true, true, true)
        // The arguments are rowid, flag and category; category 7 is the one whose rowid 5 later
        // appears in getCheckedWeaponRowIds, and here it adds one check to dashboard row 7.
        repo.updateByCategory(3, true, 7)
        val after = repo.getDashboardPercentHelperList(1, 2, 3, 4, true, true, true)
        // 18 rows, one for each dashboard_array header and in the same order.
        assertEquals(18, after.dashboardList.size)
        assertEquals(app.resources.getStringArray(R.array.dashboard_array).toList(), after.dashboardList.map { it.header })
        assertEquals(before.dashboardList[7].dataItem.checked + 1, after.dashboardList[7].dataItem.checked)
        assertEquals(before.totalProgress.checked + 1, after.totalProgress.checked)
        // The total stays the same because a check only moves a row from unchecked to checked.
        assertEquals(before.totalProgress.total, after.totalProgress.total)
    }

    @Test
    fun infoTextIsBuiltFromItsRawEntry() = runBlocking {
        // Rowid 3 in category 7: the expected text fills the legendaryCollectible string with the
        // raw entry's name and detail and the "Bows" passed in.
        val info = importContent().getAllInfoFromJSON(3, 7, "Weapons", "Bows", crashlytics)
        assertEquals(app.getString(R.string.legendaryCollectible, "Weapon 3", "Bows", "Weapon 3 detail text"), info)
    }

    @Test
    fun backupRestoresIntoAResetDatabaseAndBadInputIsRefused() = runBlocking {
        val repo = importContent()
        val dao = repo.odysseyDao
        // Checks main quest 2 (category 0), weapon 5 (category 7) and crossover activity 3
        // (category 17) before the backup.
        repo.updateByCategory(2, true, 0)
        repo.updateByCategory(5, true, 7)
        repo.updateByCategory(3, true, 17)
        val backup = repo.backupData(crashlytics)
        assertTrue(backup.isCreated)

        // Input that is not a backup returns false and leaves the checks as they were.
        assertFalse(repo.restoreData("not a backup", crashlytics))
        assertEquals(listOf(2), dao.getCheckedMainQuestRowIds().map { it.rowid })

        // resetAll clears the checks, shown here by weapon progress over dlcs 0 to 4 dropping to
        // 0.
        assertTrue(repo.resetAll(crashlytics))
        assertEquals(0, dao.getWeaponProgressByDlcs(intArrayOf(0, 1, 2, 3, 4)).checked)
        // Restoring puts back exactly the three checks, each in its own table.
        assertTrue(repo.restoreData(backup.odysseyData!!, crashlytics))
        assertEquals(listOf(2), dao.getCheckedMainQuestRowIds().map { it.rowid })
        assertEquals(listOf(5), dao.getCheckedWeaponRowIds().map { it.rowid })
        assertEquals(listOf(3), dao.getCheckedCrossoverActivityRowIds().map { it.rowid })
    }

    @Test
    fun sanitizeStringKeepsLettersAndRefusesUnderThree() = runBlocking {
        val repo = RoomRepo(app)
        // Spaces, the hyphen and the exclamation marks are dropped, leaving "Quest" with true.
        assertEquals(MutablePair<String?, Boolean>(true, "Quest"), repo.sanitizeString(" Qu-est!! "))
        // Three characters go in but only two are letters, and the result is false with the error
        // string.
        assertEquals(MutablePair<String?, Boolean>(false, app.getString(R.string.text_search_string_error)), repo.sanitizeString("a1b"))
    }
}
