/*
 * Puts each of the app's list adapters into a real RecyclerView inside a bare Robolectric Activity
 * and lays it out at a fixed size, so rows are actually created and bound. Each test gives an
 * adapter its items, reads the bound row views by child index, and fires clicks on a row's check
 * box, its action button or the whole row. The callback events collected in calls are then
 * compared with the expected list in order. Most tests then replace one item and rebind it with an
 * "oldPos" payload, to show that the partial bind also shows the new data. show must run before
 * any row lookup, since rows exist only after layOut.
 */
package me.brivoto.aco_checklist.adapters

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import me.brivoto.aco_checklist.R
import me.brivoto.aco_checklist.helpers.BaseOne
import me.brivoto.aco_checklist.helpers.BaseSearch
import me.brivoto.aco_checklist.helpers.BaseTwo
import me.brivoto.aco_checklist.helpers.CheckOffInterface
import me.brivoto.aco_checklist.helpers.CheckOffResetHelper
import me.brivoto.aco_checklist.helpers.ListItemPercentHelper
import me.brivoto.aco_checklist.helpers.ListProgressInterface
import me.brivoto.aco_checklist.helpers.PercentHelper
import me.brivoto.aco_checklist.helpers.RecyclerAdapterOneInterface
import me.brivoto.aco_checklist.helpers.RecyclerAdapterTwoInterface
import me.brivoto.aco_checklist.helpers.SearchInterface
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Each adapter in a RecyclerView on screen, as the list screens use it; events are recorded. */
@RunWith(RobolectricTestRunner::class)
class AdaptersTest {
    /**
     * JUnit makes a new test instance for each test, so this starts empty every time; some tests
     * still clear it after show, so the asserted list holds only events from their own clicks.
     */
    private val calls = mutableListOf<String>()

    private fun show(adapter: RecyclerView.Adapter<*>): RecyclerView {
        // setup() takes the activity through create, start and resume, so it has a window that the
        // list can be attached to.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        // With no item animator, a layout leaves exactly one child view per visible row and no
        // disappearing views, which row() relies on when it indexes children by position.
        list.itemAnimator = null
        list.adapter = adapter
        activity.setContentView(list)
        // Lays the list out at once so the rows exist before the test reads them, without waiting
        // for a frame.
        list.layOut()
        return list
    }

    /** Measures and lays the list out on a 1080x1920 screen, as the next frame does. */
    private fun RecyclerView.layOut() {
        // EXACTLY specs fix the list at 1080x1920 whatever its content; the two or three rows in
        // these tests all fit, so every item gets a child view.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    /** Notifies a change with an "oldPos" payload, then lays the list out as the next frame does. */
    private fun RecyclerView.rebindWithOldPos(position: Int) {
        // A non-empty payload makes RecyclerView call the payload-taking onBindViewHolder for this
        // row; the Bundle carries the row's own position under "oldPos".
        adapter!!.notifyItemChanged(position, Bundle().apply { putInt("oldPos", position) })
        layOut()
    }

    /**
     * A child index equals the adapter position only while every row is on screen from the top, as
     * it is with the few items in these tests.
     */
    private fun RecyclerView.row(position: Int) = getChildAt(position)
    /**
     * findViewById gives null for an id the row lacks, so a renamed layout id fails here with a
     * NullPointerException.
     */
    private fun RecyclerView.text(position: Int, id: Int) = row(position).findViewById<TextView>(id).text.toString()

    @Test
    fun oneRowsShowItemsAndReportChecksAndTapsForTheirRow() {
        // Each callback appends one event naming its method and arguments, so the log shows which
        // control reached which method for which row.
        val adapter = BaseOneRecyclerAdapter(object : RecyclerAdapterOneInterface {
            override fun editItem(position: Int) { calls += "edit $position" }
            override fun showDetails(position: Int) { calls += "details $position" }
            override fun checkItem(position: Int, isChecked: Boolean) { calls += "check $position $isChecked" }
        })
        adapter.items = mutableListOf(BaseOne(false, "Quest 1", 7), BaseOne(true, "Quest 2", 8))
        val list = show(adapter)
        assertEquals("Quest 2", list.text(1, R.id.text_view))
        // getItemId returns the item's last constructor value, 8, not the position 1.
        assertEquals(8L, adapter.getItemId(1))
        calls.clear()
        // Row 0 starts unchecked, so ticking its box reports true; row 1's action button asks for
        // details; a click on the whole of row 0 edits it.
        list.row(0).findViewById<CheckBox>(R.id.check_box).performClick()
        list.row(1).findViewById<View>(R.id.action_button).performClick()
        list.row(0).performClick()
        assertEquals(listOf("check 0 true", "details 1", "edit 0"), calls)
        // Changing the list in place sends no notification, so the row still shows "Quest 2" until
        // rebindWithOldPos rebinds position 1.
        adapter.items!![1] = BaseOne(true, "Quest 2 renamed", 8)
        list.rebindWithOldPos(1)
        assertEquals("Quest 2 renamed", list.text(1, R.id.text_view))
    }

    @Test
    fun twoRowsUpdateItemsAppliesAChangedList() {
        val adapter = BaseTwoRecyclerAdapter(object : RecyclerAdapterTwoInterface {
            override fun editItem(position: Int) {}
            override fun editTitle(position: Int) {}
            override fun editSubtitle(position: Int) {}
            override fun showDetails(position: Int) {}
            override fun checkItem(position: Int, isChecked: Boolean) { calls += "check $position $isChecked" }
        })
        // updateItems takes a flag, true on this first load and false on the reload; after the
        // reload, items hold the new list in its given order.
        adapter.updateItems(mutableListOf(BaseTwo("Quest 1", 1, "Region 1", false),
            BaseTwo("Quest 2", 2, "Region 2", false)), true)
        val list = show(adapter)
        // The reload moves Quest 2 to the front, flips Quest 1's check and appends Quest 3, so a
        // move, a change and an insert are applied together.
        adapter.updateItems(mutableListOf(BaseTwo("Quest 2", 2, "Region 2", false),
            BaseTwo("Quest 1", 1, "Region 1", true), BaseTwo("Quest 3", 3, "Region 3", false)), false)
        // The rows from the reload exist as children only after another layout pass.
        list.layOut()
        // Rowids 2, 1, 3 show that items follow the new list's order, not the old one's.
        assertEquals(listOf(2, 1, 3), adapter.items!!.map { it.rowid })
        assertEquals(3, list.childCount)
        val texts = (0 until 3).map { list.text(it, R.id.text_view) + "/" + list.text(it, R.id.tv_subtitle) }
        assertEquals(listOf("Quest 2/Region 2", "Quest 1/Region 1", "Quest 3/Region 3"), texts)
        // Only the subtitle changes, from "Region 3" to "Region 4", so the payload bind must
        // refresh tv_subtitle as well as the title.
        adapter.items!![2] = BaseTwo("Quest 3", 3, "Region 4", false)
        list.rebindWithOldPos(2)
        assertEquals("Region 4", list.text(2, R.id.tv_subtitle))
    }

    @Test
    fun progressRowsShowPercentAndOpenTheirList() {
        // This adapter also takes an Activity; the one passed is built but never set up, so it is
        // not resumed and has no window.
        val adapter = ListProgressRecyclerAdapter(object : ListProgressInterface {
            override fun openList(position: Int) { calls += "open $position" }
        }, Robolectric.buildActivity(Activity::class.java).get())
        // The second row has 0 of 0; it must bind without failing, though its text is not checked.
        adapter.items = mutableListOf(ListItemPercentHelper("Quests", PercentHelper(1, 4)),
            ListItemPercentHelper("Weapons", PercentHelper(0, 0)))
        val list = show(adapter)
        assertEquals("Quests", list.text(0, R.id.title_text))
        // PercentHelper(1, 4) shows as "25%", since 1 of 4 is a quarter.
        assertEquals("25%", list.text(0, R.id.subtitle_text))
        // A click on the whole row, not on a button, opens the list, and the callback gets
        // position 1.
        list.row(1).performClick()
        assertEquals(listOf("open 1"), calls)
    }

    @Test
    fun searchRowsColourTheirStateAndReportChecks() {
        val adapter = SearchRecyclerAdapter(object : SearchInterface {
            override fun showDetails(position: Int) { calls += "details $position" }
            override fun checkItem(position: Int, isChecked: Boolean) { calls += "check $position $isChecked" }
        }, 0xFF000000.toInt(), 0xFF888888.toInt())
        adapter.items = mutableListOf(BaseSearch(1, "Quest 1", false, 0, "Quests", 0, ""),
            BaseSearch(2, "Weapon 1", true, 6, "Weapons", 0, ""))
        val list = show(adapter)
        assertEquals("Weapons", list.text(1, R.id.tv_subtitle))
        assertEquals(0xFF888888.toInt(), list.row(1).findViewById<TextView>(R.id.text_view).currentTextColor)
        calls.clear()
        list.row(0).findViewById<CheckBox>(R.id.check_box).performClick()
        list.row(1).findViewById<View>(R.id.action_button).performClick()
        assertEquals(listOf("check 0 true", "details 1"), calls)
        // Row 0 has the second colour right after its click, with no layOut call from the test in
        // between.
        assertEquals(0xFF888888.toInt(), list.row(0).findViewById<TextView>(R.id.text_view).currentTextColor)
        adapter.items!![1] = BaseSearch(2, "Weapon 2", true, 6, "Weapons", 0, "")
        list.rebindWithOldPos(1)
        assertEquals("Weapon 2", list.text(1, R.id.text_view))
    }

    @Test
    fun checkOffRowsHideTheSubListButtonWithoutASubList() {
        val adapter = CheckoffRecyclerAdapter(object : CheckOffInterface {
            override fun onCheckOff(index: Int, name: String) {}
            override fun openSubList(position: Int) { calls += "sub $position" }
            override fun checkItem(position: Int, isChecked: Boolean) { calls += "check $position $isChecked" }
        })
        // The second constructor value is true for "Quests" and false for "Total"; the false row
        // is the one whose sub-list button is GONE.
        adapter.items = mutableListOf(CheckOffResetHelper("Quests", true), CheckOffResetHelper("Total", false))
        val list = show(adapter)
        assertEquals(View.GONE, list.row(1).findViewById<View>(R.id.action_button).visibility)
        list.row(0).findViewById<View>(R.id.action_button).performClick()
        // Row 1's check box still reports its position, even though that row's action button is
        // hidden.
        list.row(1).findViewById<CheckBox>(R.id.check_box).performClick()
        assertEquals(listOf("sub 0", "check 1 true"), calls)
    }
}
