/*
 * Shows CheckOffResetHelper entries as one-line rows with a checkbox, plus an action button only
 * for entries whose hasSubList is true. The list is non-null and starts empty. There is no payload
 * bind or shared bind helper, so onBindViewHolder sets every view itself. Checkbox changes and
 * button taps go to CheckOffInterface with the position read when tapped.
 */
package me.brivoto.aco_checklist.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import me.brivoto.aco_checklist.R
import me.brivoto.aco_checklist.databinding.ItemRecyclerOneRowBinding
import me.brivoto.aco_checklist.helpers.CheckOffInterface
import me.brivoto.aco_checklist.helpers.CheckOffResetHelper

class CheckoffRecyclerAdapter(
    val checkOffInterface: CheckOffInterface
) : RecyclerView.Adapter<CheckoffRecyclerAdapter.ViewHolder>() {

    var items: MutableList<CheckOffResetHelper> = mutableListOf()


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val item = items
        binding.apply {
            titleText.text = item[position].name
            checkBox.isChecked = item[position].isChecked
            // Both branches set enabled state and visibility because holders are recycled; a row
            // without a sub-list that reuses a holder from one that had it must hide the button
            // again.
            if (item[position].hasSubList.not()) {
                actionButton.isEnabled = false
                actionButton.visibility = View.GONE
            } else {
                actionButton.isEnabled = true
                actionButton.visibility = View.VISIBLE
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemRecyclerOneRowBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_recycler_one_row, parent, false)
            )
        val holder = ViewHolder(binding.root)
        // The button calls openSubList for this row, and it can only be tapped when the bind left
        // it visible.
        binding.actionButton.setOnClickListener {
            checkOffInterface.openSubList(holder.adapterPosition)
        }
        // Unlike the other checkbox adapters, a checked state here leaves the title text as it is
        // and only reports the change.
        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            checkOffInterface.checkItem(holder.adapterPosition, isChecked)
        }

        return holder
    }


    override fun getItemCount(): Int {
        return items.size
    }


    inner class ViewHolder(view: ConstraintLayout) : RecyclerView.ViewHolder(view) {
        val binding: ItemRecyclerOneRowBinding = ItemRecyclerOneRowBinding.bind(view)
    }
}
