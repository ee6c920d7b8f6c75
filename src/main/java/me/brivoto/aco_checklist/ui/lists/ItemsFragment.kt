/*
 * Observes a LiveData of rows and shows them through one of two adapters, chosen by the type of
 * the first row, with the checked total above. Check changes come back through the row interfaces
 * and are written with update(). They are also patched into the local copy, so the rebinding
 * before the next database emission does not write again. Subclasses change only the query and the
 * write, by overriding rows() and update().
 */
package me.brivoto.aco_checklist.ui.lists

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import me.brivoto.aco_checklist.adapters.BaseOneRecyclerAdapter
import me.brivoto.aco_checklist.adapters.BaseTwoRecyclerAdapter
import me.brivoto.aco_checklist.databinding.FragmentListBinding
import me.brivoto.aco_checklist.helpers.BaseOne
import me.brivoto.aco_checklist.helpers.BaseTwo
import me.brivoto.aco_checklist.helpers.PercentHelper
import me.brivoto.aco_checklist.helpers.RecyclerAdapterOneInterface
import me.brivoto.aco_checklist.helpers.RecyclerAdapterTwoInterface
import me.brivoto.aco_checklist.models.MainViewModel

/**
 * The items of the chosen list with their check boxes, in one- or two-line rows as the query
 * gives them. A tap on a row toggles its check.
 */
open class ItemsFragment : Fragment(), RecyclerAdapterOneInterface, RecyclerAdapterTwoInterface {
    protected val viewModel: MainViewModel by activityViewModels()
    protected lateinit var binding: FragmentListBinding
    /**
     * Created with the fragment rather than the view, so they outlive a view that is rebuilt.
     */
    private val oneAdapter = BaseOneRecyclerAdapter(this)
    private val twoAdapter = BaseTwoRecyclerAdapter(this)
    /**
     * The rows last shown, with local check changes applied; adapter positions index into this
     * list.
     */
    private var rows: List<Any> = emptyList()

    open fun rows(): LiveData<out List<Any>> = viewModel.getActivitiesLiveData()

    open fun update(id: Int, isChecked: Boolean) = viewModel.updateDetailFragmentItems(id, isChecked)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each checklist list opened brings the next interstitial nearer.
        viewModel.listsOpened++
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentListBinding.inflate(inflater, container)
        binding.titleText.text = viewModel.screenTitle
        rows().observe(viewLifecycleOwner) { show(it) }
        return binding.root
    }

    private fun show(newRows: List<Any>) {
        rows = newRows
        // Counts checked rows of either type. For example, 3 checked of 12 shows 3, 12 and 25.
        binding.showTotal(PercentHelper(newRows.count { isChecked(it) }, newRows.size))
        // An empty list takes the one-line branch.
        if (newRows.firstOrNull() is BaseTwo) {
            // The flag is true only on the first load, before the adapter is attached.
            twoAdapter.updateItems(newRows.filterIsInstance<BaseTwo>().toMutableList(), binding.recyclerView.adapter == null)
            if (binding.recyclerView.adapter == null) binding.recyclerView.adapter = twoAdapter
        } else {
            oneAdapter.items = newRows.filterIsInstance<BaseOne>().toMutableList()
            if (binding.recyclerView.adapter == null) binding.recyclerView.adapter = oneAdapter
            else oneAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Any other row type counts as unchecked.
     */
    private fun isChecked(row: Any?) = (row as? BaseOne)?.isChecked ?: (row as? BaseTwo)?.isChecked ?: false

    private fun rowid(row: Any?) = (row as? BaseOne)?.rowid ?: (row as? BaseTwo)?.rowid

    // Binding a row also reports its check, so only a change is written. Until the database
    // answers, the rows (and the adapter's) hold what was just written, so a second tap writes too.
    override fun checkItem(position: Int, isChecked: Boolean) {
        val row = rows.getOrNull(position) ?: return
        if (isChecked(row) == isChecked) return
        update(rowid(row)!!, isChecked)
        // A copy takes the old row's place instead of changing it, so the list the LiveData
        // delivered stays as it was.
        val written: Any = (row as? BaseOne)?.copy(isChecked = isChecked) ?: (row as BaseTwo).copy(isChecked = isChecked)
        rows = rows.toMutableList().also { it[position] = written }
        (written as? BaseOne)?.let { oneAdapter.items?.set(position, it) }
        (written as? BaseTwo)?.let { twoAdapter.items?.set(position, it) }
    }

    override fun editItem(position: Int) {
        // A missing row reads as unchecked, and checkItem then stops at its first line.
        checkItem(position, !isChecked(rows.getOrNull(position)))
    }

    /**
     * Title and subtitle taps on two-line rows toggle the check as well.
     */
    override fun editTitle(position: Int) = editItem(position)

    override fun editSubtitle(position: Int) = editItem(position)

    override fun showDetails(position: Int) {
        // A row without a rowid opens nothing.
        rowid(rows.getOrNull(position))?.let { openDetails(it) }
    }
}
