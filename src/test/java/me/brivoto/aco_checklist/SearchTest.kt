/*
 * Tests of the search screen. The search helper opens it from the bottom navigation and finds the
 * first EditText anywhere in the window. It submits text through the search editor action, then
 * waits until count_text is filled, with either a result count or an error. The returned
 * SearchRecyclerAdapter exposes the result rows. Each test begins from startMain, and the database
 * is reset afterwards.
 */
package me.brivoto.aco_checklist

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.EditText
import me.brivoto.aco_checklist.AppTestSupport.clickRow
import me.brivoto.aco_checklist.AppTestSupport.idleUntil
import me.brivoto.aco_checklist.AppTestSupport.list
import me.brivoto.aco_checklist.AppTestSupport.startMain
import me.brivoto.aco_checklist.AppTestSupport.text
import me.brivoto.aco_checklist.adapters.SearchRecyclerAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchTest {
    @After
    fun closeDatabase() = AppTestSupport.resetDatabase()

    /**
     * A depth-first search that returns the first EditText found, or null when there is none.
     */
    private fun field(view: View): EditText? =
        view as? EditText ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { field(group.getChildAt(it)) } }

    /** Opens the search from the bottom navigation and submits text as the keyboard would. */
    private fun MainActivity.search(text: String): SearchRecyclerAdapter {
        binding.bottomNav.selectedItemId = R.id.search
        idleUntil { field(window.decorView) != null }
        // onEditorAction with IME_ACTION_SEARCH triggers the same handling as the keyboard's
        // search key.
        field(window.decorView)!!.apply { setText(text); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        idleUntil { this.text(R.id.count_text).isNotEmpty() }
        return list().adapter as SearchRecyclerAdapter
    }

    @Test
    fun aSharedWordListsEachGroupUnderItsTitle() {
        val results = startMain().search("Quest")
        // distinct() keeps the order of first appearance, so the assertion also checks the order
        // of the groups.
        val groups = results.items!!.map { it.categoryTitle }.distinct()
        assertEquals(listOf("Main Quests", "Side Quests", "Chronicle Quests", "Saga Quests", "Crossover Quests"), groups)
        assertTrue(results.items!!.all { it.name!!.contains("Quest") })
    }

    @Test
    fun twoLettersGiveTheError() {
        val main = startMain()
        // A two-letter query puts the error text in count_text and leaves the results empty.
        val results = main.search("Qu")
        assertEquals(main.getString(R.string.text_search_string_error), main.text(R.id.count_text))
        assertEquals(0, results.itemCount)
    }

    @Test
    fun checkingAResultChecksTheRowInItsList() {
        val main = startMain()
        val results = main.search("Main Quest 3")
        // Position 2 of these results is rowid 3, the row checked next.
        assertEquals(listOf(1, 2, 3, 4), results.items!!.map { it.rowid })
        main.list().clickRow(2, R.id.check_box)
        main.binding.bottomNav.selectedItemId = R.id.progress
        // Back on the dashboard, its 18 rows must be on screen before row 0 is clicked.
        idleUntil { main.list().adapter?.itemCount == 18 && main.list().childCount > 0 }
        main.list().clickRow(0)
        idleUntil { main.text(R.id.title_text) == "Main Quests" && main.list().childCount > 2 }
        // Row 3 of Main Quests sits at position 2. One of four checked gives 1 / 4 (25%).
        assertTrue(main.list().layoutManager!!.findViewByPosition(2)!!.findViewById<CheckBox>(R.id.check_box)!!.isChecked)
        assertEquals("1 / 4 (25%)", main.text(R.id.count_text))
    }
}
