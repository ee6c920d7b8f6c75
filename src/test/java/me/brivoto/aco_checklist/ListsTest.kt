/*
 * Tests of moving from the dashboard into categories, checklists and the filter screen, checking
 * rows, and showing item details. Every test starts from startMain with the content imported. The
 * open helper clicks a row and waits for the next screen's list. The destination helper reads the
 * navigation controller's current screen id. Checks are confirmed both on screen, through count
 * and subtitle texts, and in the database through the dao.
 */
package me.brivoto.aco_checklist

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.navigation.Navigation
import com.google.android.material.chip.ChipGroup
import kotlinx.coroutines.runBlocking
import me.brivoto.aco_checklist.AppTestSupport.clickRow
import me.brivoto.aco_checklist.AppTestSupport.crashlytics
import me.brivoto.aco_checklist.AppTestSupport.idleUntil
import me.brivoto.aco_checklist.AppTestSupport.list
import me.brivoto.aco_checklist.AppTestSupport.prefs
import me.brivoto.aco_checklist.AppTestSupport.startMain
import me.brivoto.aco_checklist.AppTestSupport.text
import me.brivoto.aco_checklist.AppTestSupport.texts
import me.brivoto.aco_checklist.adapters.BaseTwoRecyclerAdapter
import me.brivoto.aco_checklist.db.OdysseyRoomDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ListsTest {
    @After
    fun closeDatabase() = AppTestSupport.resetDatabase()

    /**
     * Null when the navigation controller has no current destination.
     */
    private fun MainActivity.destination() = Navigation.findNavController(this, R.id.fragment_container).currentDestination?.id

    /** Opens row `position` of the list on screen and waits for the next screen's rows. */
    private fun MainActivity.open(position: Int) {
        // Each screen inflates its own RecyclerView. Waiting for a different instance keeps the
        // old screen's rows from satisfying childCount.
        val before = list()
        list().clickRow(position)
        idleUntil { list() !== before && list().childCount > 0 }
    }

    @Test
    fun aCategoryOpensFromTheDashboardWithItsListsAndPercents() {
        val main = startMain()
        // Dashboard row 1 is a category. It leads to a list of 25 lists, each showing a percent.
        main.open(1)
        assertEquals(R.id.category_list, main.destination())
        assertEquals("Side Quests", main.text(R.id.title_text))
        assertEquals(25, main.list().adapter!!.itemCount)
        assertEquals("0%", main.list().texts(R.id.subtitle_text)[0])
        // Opening a checklist raises listsOpened from 0 to 1.
        main.open(0)
        assertEquals(R.id.checklist_items, main.destination())
        assertEquals(2, main.list().adapter!!.itemCount)
        assertEquals(1, main.viewModel.listsOpened)
    }

    @Test
    fun aCheckPersistsAndMovesTheListCountAndTheDashboardRow() {
        val main = startMain()
        // Dashboard row 0 opens a checklist directly, not a category.
        main.open(0)
        assertEquals(R.id.checklist_items, main.destination())
        main.list().clickRow(0, R.id.check_box)
        // One of the four rows is checked: 1 * 100 / 4 gives 25%.
        idleUntil { main.text(R.id.count_text) == "1 / 4 (25%)" }
        assertEquals("1 / 4 (25%)", main.text(R.id.count_text))
        // The row at position 0 is stored as rowid 1.
        assertEquals(listOf(1), runBlocking { OdysseyRoomDatabase.getInstance(main).dao.getCheckedMainQuestRowIds() }.map { it.rowid })
        main.onBackPressedDispatcher.onBackPressed()
        // Back on the dashboard, the first row's subtitle reflects the same 25%.
        idleUntil { main.destination() == R.id.ac_od && main.list().texts(R.id.subtitle_text).firstOrNull() == "25%" }
        assertEquals("25%", main.list().texts(R.id.subtitle_text)[0])
    }

    @Test
    fun twoTapsBeforeTheFirstWriteComesBackLeaveTheRowUnchecked() {
        val main = startMain()
        main.open(0)
        val dao = OdysseyRoomDatabase.getInstance(main).dao
        // The view is clicked directly rather than through clickRow, because clickRow would idle
        // the main looper between the two taps.
        val box = main.list().layoutManager!!.findViewByPosition(0)!!.findViewById<View>(R.id.check_box)!!
        box.performClick()
        // The main looper stays paused, so the screen has not seen the first write yet.
        while (runBlocking { dao.getCheckedMainQuestRowIds() }.isEmpty()) Thread.sleep(10)
        // This second tap lands before the screen has seen the first write. Both the screen and
        // the database must end unchecked.
        box.performClick()
        idleUntil { main.text(R.id.count_text) == "0 / 4 (0%)" && runBlocking { dao.getCheckedMainQuestRowIds() }.isEmpty() }
        assertEquals(emptyList<Int>(), runBlocking { dao.getCheckedMainQuestRowIds() }.map { it.rowid })
    }

    @Test
    fun uncheckedFirstAndAChipNarrowTheFilterList() {
        val main = startMain()
        // commit() writes synchronously, so the value is stored before the screens opened next
        // read it.
        prefs.edit().putBoolean("remove_checkboxes_setting", true).commit()
        // Dashboard row 2, then its row 0, leads to the filter screen with 10 items.
        main.open(2)
        main.open(0)
        assertEquals(R.id.filter, main.destination())
        val first = main.list().texts(R.id.text_view)[0]
        assertEquals(10, main.list().adapter!!.itemCount)
        main.list().clickRow(0, R.id.check_box)
        // With unchecked rows first, the newly checked row leaves the top. The last assertion
        // shows it moved to the end of the items.
        idleUntil { main.list().texts(R.id.text_view)[0] != first }
        assertEquals(first, (main.list().adapter as BaseTwoRecyclerAdapter).items!!.last().name)
        // The chip group is the first child of the LinearLayout two levels above the list.
        val chips = ((main.list().parent as ViewGroup).parent as LinearLayout).getChildAt(0) as ChipGroup
        // The chip at index 2 sets chipSelection to 1 and narrows the list to 2 items.
        chips.getChildAt(2).performClick()
        idleUntil { main.list().adapter!!.itemCount == 2 }
        assertEquals(1, main.viewModel.chipSelection.value)
        assertEquals(2, main.list().adapter!!.itemCount)
    }

    @Test
    fun detailsShowTheInfoOfEachKind() = runBlocking {
        val main = startMain()
        val viewModel = main.viewModel
        // Keys are category indices and values are text expected in item 1's details. Categories 6
        // and 9 share the same expected text.
        val expected = mapOf(2 to "Activity 1 detail text", 3 to "Target 1 detail text", 6 to "Collectible 1 detail text",
            7 to "Weapon 1 detail text", 9 to "Collectible 1 detail text", 10 to "Achievement 1 description text",
            11 to "Region 2", 13 to "Rival 1 detail text", 15 to "Saga Activity 1 detail text",
            16 to "Crossover Quest 1 detail text", 17 to "Crossover Activity 1 detail text")
        for ((category, text) in expected) {
            viewModel.category = category
            // The category goes in as the assertion message, so a failure names which one broke.
            assertTrue("$category", viewModel.getAllInfoFromJSON(1, crashlytics).contains(text))
        }
        // These quest categories return a helper with separate detailText and hasSpoiler, instead
        // of one string.
        val quests = mapOf(0 to "Main Quest 1 detail text", 1 to "Side Quest 1 detail text", 12 to "Chronicle Quest 1 detail text", 14 to "Saga Quest 1 detail text")
        for ((category, text) in quests) {
            viewModel.category = category
            val helper = viewModel.getMainQuestInfoFromJSON(1, crashlytics)!!
            assertTrue("$category", helper.detailText.contains(text) && !helper.hasSpoiler)
        }
        viewModel.category = 0
        // Item 2 of category 0 is the one whose details carry a spoiler.
        assertTrue(viewModel.getMainQuestInfoFromJSON(2, crashlytics)!!.hasSpoiler)

        main.open(0)
        // The action button of row 1 opens the details dialog. Its message loads later, so the
        // test waits until it contains "Episode".
        main.list().clickRow(1, R.id.action_button)
        idleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<android.widget.TextView>(android.R.id.message)?.text?.contains("Episode") == true }
        val message = (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<android.widget.TextView>(android.R.id.message)!!.text
        assertTrue(message.contains(main.getString(R.string.army_extra_detail_refer)))
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The neutral button leaves the dialog open. It replaces the message with the item's
        // detail text.
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick()
        assertTrue(dialog.isShowing && dialog.findViewById<android.widget.TextView>(android.R.id.message)!!.text.contains("Main Quest 2 detail text"))
    }
}
