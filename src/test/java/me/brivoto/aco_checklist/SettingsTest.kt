/*
 * Tests of the settings screen: backup, reset and restore through the document picker, checking
 * off and resetting chosen lists, the ad-removal purchase, and a DLC switch. The helpers open
 * settings from the bottom navigation and find the current screen's fragment through the
 * NavHostFragment. They press preferences by calling onPreferenceTreeClick directly. pick answers
 * the picker's result with a file URI and waits for the toast that reports the outcome. Each test
 * ends by resetting the database and clearing the test purchases.
 */
package me.brivoto.aco_checklist

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.util.Base64
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import com.android.billingclient.api.BillingClient
import kotlinx.coroutines.runBlocking
import me.brivoto.aco_checklist.AppTestSupport.app
import me.brivoto.aco_checklist.AppTestSupport.clickRow
import me.brivoto.aco_checklist.AppTestSupport.idleUntil
import me.brivoto.aco_checklist.AppTestSupport.list
import me.brivoto.aco_checklist.AppTestSupport.startMain
import me.brivoto.aco_checklist.AppTestSupport.text
import me.brivoto.aco_checklist.db.OdysseyRoomDatabase
import me.brivoto.aco_checklist.db.backupCipher
import me.brivoto.aco_checklist.helpers.BillingHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import javax.crypto.Cipher

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @After
    fun closeDatabase() {
        AppTestSupport.resetDatabase()
        // Owned purchases set for a test are static, so they would otherwise reach the next test's
        // launch.
        BillingClient.clearOwnedPurchasesForTest()
    }

    /**
     * A getter, so each use gets the database singleton recreated after resetDatabase.
     */
    private val dao get() = OdysseyRoomDatabase.getInstance(app).dao

    private fun MainActivity.destination() = Navigation.findNavController(this, R.id.fragment_container).currentDestination?.id

    /**
     * The nav host's primary navigation fragment is the fragment of the screen now shown.
     */
    private fun MainActivity.screen() =
        (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

    private fun MainActivity.openSettings(): PreferenceFragmentCompat {
        binding.bottomNav.selectedItemId = R.id.settings
        idleUntil { destination() == R.id.settings }
        return screen() as PreferenceFragmentCompat
    }

    /**
     * Calls what a tap on the preference calls. findPreference!! fails when the key is not on this
     * screen.
     */
    private fun PreferenceFragmentCompat.click(key: String) = onPreferenceTreeClick(findPreference(key)!!)

    /** Answers the document picker that the last click started with the given file. */
    private fun MainActivity.pick(file: File) {
        // Waits for the picker request, takes it, then answers RESULT_OK with the file's URI as a
        // chosen document.
        idleUntil { shadowOf(this).peekNextStartedActivityForResult() != null }
        val request = shadowOf(this).nextStartedActivityForResult
        shadowOf(this).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        idleUntil { ShadowToast.getLatestToast() != null }
    }

    @Test
    fun backupResetAllAndRestoreGiveTheChecksBack() {
        val main = startMain()
        // Main quest 2 and weapon 4 are checked, so the restore can be checked for exactly these
        // rows.
        runBlocking { dao.setMainQuestChecked(2, true); dao.setWeaponChecked(4, true) }
        val file = File(app.filesDir, "backup.txt")
        main.openSettings().click("backup")
        main.pick(file)
        assertEquals(main.getString(R.string.backup_done), ShadowToast.getTextOfLatestToast())

        // Clearing the toast makes the wait below see only a toast shown after this point.
        ShadowToast.reset()
        main.openSettings().click("reset_all")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Its toast comes after the reset, so it cannot be taken for the restore's.
        idleUntil { runBlocking { dao.getCheckedMainQuestRowIds() }.isEmpty() && ShadowToast.getLatestToast() != null }
        // No weapon is counted as checked across DLC ids 0 to 4.
        assertEquals(0, runBlocking { dao.getWeaponProgressByDlcs(intArrayOf(0, 1, 2, 3, 4)) }.checked)

        ShadowToast.reset()
        main.openSettings().click("restore")
        main.pick(file)
        assertEquals(main.getString(R.string.restore_done), ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(2), runBlocking { dao.getCheckedMainQuestRowIds() }.map { it.rowid })
        assertEquals(listOf(4), runBlocking { dao.getCheckedWeaponRowIds() }.map { it.rowid })
        // After a restore the app navigates to the restart dialog. Pressing back on that dialog
        // finishes the activity.
        assertEquals(R.id.restart_dialog, main.destination())
        (ShadowDialog.getLatestDialog() as AlertDialog).onBackPressedDispatcher.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun anEmptyFileOrAnUnreadableBackupIsRefusedAndTheChecksStay() {
        val main = startMain()
        runBlocking { dao.setMainQuestChecked(2, true) }
        main.openSettings().click("restore")
        // A file holding only whitespace is refused with restore_failed, and the checked row
        // stays.
        main.pick(File(app.filesDir, "empty.txt").apply { writeText(" \n") })
        assertEquals(main.getString(R.string.restore_failed), ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(2), runBlocking { dao.getCheckedMainQuestRowIds() }.map { it.rowid })

        // Well encrypted, but the text inside is no backup.
        ShadowToast.reset()
        // Encrypted with the same cipher and Base64 encoded on one line, in the same form as a
        // backup file. Only the content inside is not a backup.
        val unreadable = Base64.encodeToString(backupCipher(Cipher.ENCRYPT_MODE).doFinal("no backup".toByteArray()), Base64.NO_WRAP)
        main.openSettings().click("restore")
        main.pick(File(app.filesDir, "unreadable.txt").apply { writeText(unreadable) })
        assertEquals(main.getString(R.string.restore_failed), ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(2), runBlocking { dao.getCheckedMainQuestRowIds() }.map { it.rowid })
    }

    @Test
    fun aChosenListIsCheckedOffThenReset() {
        val main = startMain()
        // Check-off mode. Row 0's checkbox selects a whole list, and row 1's button opens its 25
        // sub-lists.
        main.openSettings().click("check_off_lists")
        idleUntil { main.destination() == R.id.check_off_reset && main.list().childCount > 0 }
        main.list().clickRow(0, R.id.check_box)
        main.list().clickRow(1, R.id.action_button)
        idleUntil { main.text(R.id.title_text) == main.getString(R.string.settings_check_off_lists) && main.list().adapter!!.itemCount == 25 }
        main.list().clickRow(0, R.id.check_box)
        confirm(main)
        // Checking sub-list 0 and confirming checked side-quest rows 1 and 2.
        assertEquals(listOf(1, 2), runBlocking { dao.getCheckedMainSideQuestRowIds() }.map { it.rowid })
        main.onBackPressedDispatcher.onBackPressed()
        idleUntil { main.list().adapter!!.itemCount == 18 }
        confirm(main)
        // The list selected on the top screen, row 0, is now fully checked: 4 rows.
        assertEquals(4, runBlocking { dao.getCheckedMainQuestRowIds() }.size)

        main.onBackPressedDispatcher.onBackPressed()
        idleUntil { main.destination() == R.id.settings }
        (main.screen() as PreferenceFragmentCompat).click("reset_lists")
        idleUntil { main.text(R.id.title_text) == main.getString(R.string.settings_reset_lists) && main.list().childCount > 0 }
        main.list().clickRow(0, R.id.check_box)
        confirm(main)
        assertEquals(0, runBlocking { dao.getCheckedMainQuestRowIds() }.size)
        // Only row 0 was selected for reset, so the side-quest checks remain.
        assertEquals(2, runBlocking { dao.getCheckedMainSideQuestRowIds() }.size)
    }

    @Test
    fun afterScrollingTheRowsWithASubListKeepTheirButton() {
        val main = startMain()
        main.openSettings().click("reset_lists")
        idleUntil { main.destination() == R.id.check_off_reset && main.list().childCount > 0 }
        // Down to the last rows, which have no sub-list, and back: their row views are bound again.
        for (dy in listOf(2000, -2000)) {
            // Each step is 2000 / 40 = 50 px, and the looper is idled after every step so recycled
            // row views are bound again.
            repeat(40) { main.list().scrollBy(0, dy / 40); shadowOf(Looper.getMainLooper()).idle() }
        }
        for (position in 1..3) {
            // Rows that are not on screen after scrolling are skipped.
            val button = main.list().layoutManager!!.findViewByPosition(position)?.findViewById<View>(R.id.action_button) ?: continue
            assertEquals("row $position", View.VISIBLE, button.visibility)
        }
        main.list().clickRow(2, R.id.action_button)
        idleUntil { main.list().adapter!!.itemCount == app.resources.getStringArray(R.array.locations_main_others_array).size }
        // Row 2 passes listId 2 to the sub-list screen.
        assertEquals(2, main.screen().requireArguments().getInt("listId"))
    }

    /**
     * The confirm button is the second child of the LinearLayout two levels above the list. Every
     * confirm ends with the done toast.
     */
    private fun confirm(main: MainActivity) {
        ShadowToast.reset()
        ((main.list().parent.parent as LinearLayout).getChildAt(1) as Button).performClick()
        idleUntil { ShadowToast.getLatestToast() != null }
        assertEquals(main.getString(R.string.done), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aPurchaseSetByTheTestHidesTheBannerAndTheFlowAloneKeepsIt() {
        val unpaid = startMain()
        unpaid.openSettings().click("remove_ads")
        idleUntil { unpaid.destination() == R.id.donate }
        ((unpaid.screen().view as LinearLayout).getChildAt(1) as Button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(unpaid.viewModel.adShown)
        assertTrue(AppTestSupport.prefs.getBoolean("ac_od_ad_shown", true))
        // Clears the singletons so the relaunch below builds a fresh database and view-model
        // factory.
        AppTestSupport.resetDatabase()

        // Added before the launch, so the app finds the purchase while starting and hides the
        // banner.
        BillingClient.addOwnedPurchaseForTest(BillingHelper.purchaseId)
        val paid = LaunchApp.launchToMain()
        assertEquals(false, AppTestSupport.prefs.getBoolean("ac_od_ad_shown", true))
        assertEquals(View.GONE, paid.binding.banner.visibility)
    }

    @Test
    fun switchingADlcOffDropsItsRowsFromTheDashboardTotal() {
        val main = startMain()
        val before = main.text(R.id.count_text)
        (main.openSettings().findPreference<SwitchPreferenceCompat>("enable_legacy_dlc")!!).isChecked = false
        assertEquals(0, main.viewModel.legacyDLC)
        main.binding.bottomNav.selectedItemId = R.id.progress
        idleUntil { main.destination() == R.id.ac_od && main.text(R.id.count_text).let { it.isNotEmpty() && it != before } }
        // Reads the total between " / " and the next space. For a text such as "0 / 120 (0%)" it
        // gives 120. The new total must be smaller.
        assertTrue(main.text(R.id.count_text).split(" / ")[1].split(" ")[0].toInt() < before.split(" / ")[1].split(" ")[0].toInt())
    }
}
