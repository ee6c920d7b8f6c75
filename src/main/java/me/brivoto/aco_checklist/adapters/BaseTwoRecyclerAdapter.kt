/*
 * Shows BaseTwo items as two-line rows (name and secondString) with a checkbox, and sends each
 * kind of tap to its own RecyclerAdapterTwoInterface method by the row's current position.
 * updateItems either replaces the list and redraws everything, or diffs the old and new contents
 * with SharedDiffUtilTwo and dispatches only the changes. Both bind overloads draw through
 * bindItem, and checking a box disables both text lines at once.
 */
package me.brivoto.aco_checklist.adapters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import me.brivoto.aco_checklist.R
import me.brivoto.aco_checklist.databinding.ItemRecyclerTwoRowsBinding
import me.brivoto.aco_checklist.helpers.BaseTwo
import me.brivoto.aco_checklist.helpers.RecyclerAdapterTwoInterface
import me.brivoto.aco_checklist.helpers.SharedDiffUtilTwo

class BaseTwoRecyclerAdapter(
    val twoInterface: RecyclerAdapterTwoInterface
) : RecyclerView.Adapter<BaseTwoRecyclerAdapter.ViewHolder>() {

    var items: MutableList<BaseTwo>? = null

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun getItemId(position: Int): Long {
        // Uses rowid as the row id, and returns 1 when items is null.
        return items?.get(position)?.rowid?.toLong() ?: 1L
    }

    private fun bindItem(holder: ViewHolder, position: Int) {
        holder.binding.apply {
            titleText.text = items?.get(position)?.name ?: ""
            subtitleText.text = items?.get(position)?.secondString ?: ""
            val isChecked = items?.get(position)?.isChecked ?: false
            checkBox.isChecked = isChecked
            // Both lines follow the checked state, so a checked item shows a disabled title and
            // subtitle.
            titleText.isEnabled = !isChecked
            subtitleText.isEnabled = !isChecked
        }
    }

    /**
     * With isFullUpdate true, the list is swapped and every row is redrawn. With false, the diff
     * is computed first, then the existing list is refilled in place, then the changes are
     * dispatched. A partial update with a null old or new list does nothing.
     */
    fun updateItems(newItems: MutableList<BaseTwo>?, isFullUpdate: Boolean) {
        if (isFullUpdate) {
            items = newItems
            notifyDataSetChanged()
        } else {
            // This is the same list object as items, not a copy, so the diff must run before the
            // clear() below changes it.
            val oldItems = items
            if (oldItems != null && newItems != null) {
                val diffUtil = SharedDiffUtilTwo(oldItems, newItems)
                val diffResult = DiffUtil.calculateDiff(diffUtil)
                // The list is refilled in place, so newItems must be a different object from
                // items; otherwise clear() would empty both before addAll.
                items?.clear()
                items?.addAll(newItems)
                // Changes are dispatched only after the list holds the new contents, so the
                // rebinds they trigger read the new data through this adapter's notify calls.
                diffResult.dispatchUpdatesTo(AdapterListUpdateCallback(this))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemRecyclerTwoRowsBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_recycler_two_rows, parent, false)
            )
        val holder = ViewHolder(binding.root)
        // The row body, title and subtitle each call a different interface method, and each
        // listener reads the holder's position when tapped.
        binding.contentLayout.setOnClickListener {
            twoInterface.editItem(holder.adapterPosition)
        }
        binding.titleText.setOnClickListener {
            twoInterface.editTitle(holder.adapterPosition)
        }
        binding.subtitleText.setOnClickListener {
            twoInterface.editSubtitle(holder.adapterPosition)
        }
        binding.actionButton.setOnClickListener {
            twoInterface.showDetails(holder.adapterPosition)
        }
        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            binding.titleText.isEnabled = !isChecked
            binding.subtitleText.isEnabled = !isChecked
            twoInterface.checkItem(holder.adapterPosition, isChecked)
        }
        return holder

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        bindItem(holder, position)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full bind; otherwise only the first payload is read, and
        // it must be a Bundle.
        if (payloads.isEmpty()) {
            bindItem(holder, position)
        } else {
            // A payload carrying the previous position binds the row again; the move itself was
            // already dispatched, and notifying here during layout would throw.
            val extras = payloads[0] as Bundle
            if (extras.containsKey("oldPos")) {
                bindItem(holder, position)
            }
        }

    }


    /**
     * Binds the inflated root again to reach the two-line row's views.
     */
    inner class ViewHolder(view: ConstraintLayout) : RecyclerView.ViewHolder(view) {
        val binding: ItemRecyclerTwoRowsBinding = ItemRecyclerTwoRowsBinding.bind(view)

    }
}
