/*
 * Shows a nullable list of BaseOne items as one-line rows with a checkbox, and reports taps to
 * RecyclerAdapterOneInterface by row position. Both bind overloads fill the views through
 * bindItem, so a full bind and a payload rebind draw a row the same way. Checking the box disables
 * the title in the view at once and then reports the change, so the row's look does not wait for a
 * rebind. The items list is assigned from outside, and this class only reads it.
 */
package me.brivoto.aco_checklist.adapters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import me.brivoto.aco_checklist.R
import me.brivoto.aco_checklist.databinding.ItemRecyclerOneRowBinding
import me.brivoto.aco_checklist.helpers.BaseOne
import me.brivoto.aco_checklist.helpers.RecyclerAdapterOneInterface

class BaseOneRecyclerAdapter(
    val oneInterface: RecyclerAdapterOneInterface
) : RecyclerView.Adapter<BaseOneRecyclerAdapter.ViewHolder>() {

    /**
     * Stays null until a caller assigns it, and every read uses safe calls, so a null list shows
     * zero rows.
     */
    var items: MutableList<BaseOne>? = null

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun getItemId(position: Int): Long {
        // Uses the item's rowid as the row id, and returns 1 when items is null.
        return items?.get(position)?.rowid?.toLong() ?: 1L
    }

    private fun bindItem(holder: ViewHolder, position: Int) {
        holder.binding.apply {
            titleText.text = items?.get(position)?.name ?: ""
            // A missing item counts as unchecked, and a checked item disables its title, so a done
            // entry shows a disabled title.
            val isChecked = items?.get(position)?.isChecked ?: false
            checkBox.isChecked = isChecked
            titleText.isEnabled = !isChecked
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemRecyclerOneRowBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_recycler_one_row, parent, false)
            )
        val holder = ViewHolder(binding.root)
        // Listeners are attached once per created holder, not on each bind, so each one reads
        // holder.adapterPosition when tapped rather than keeping the position the row first had.
        binding.contentLayout.setOnClickListener {
            oneInterface.editItem(holder.adapterPosition)
        }
        binding.titleText.setOnClickListener {
            oneInterface.editItem(holder.adapterPosition)
        }
        binding.actionButton.setOnClickListener {
            oneInterface.showDetails(holder.adapterPosition)
        }
        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            binding.titleText.isEnabled = !isChecked
            oneInterface.checkItem(holder.adapterPosition, isChecked)
        }
        return holder

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        bindItem(holder, position)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {

        // An empty payload list means a full bind; otherwise only the first payload is read, and
        // it must be a Bundle because the cast is unchecked.
        if (payloads.isEmpty()) {
            bindItem(holder, position)
        } else {
            // A payload carrying the previous position binds the row again; the move itself was
            // already dispatched, and notifying here during layout would throw.
            val extras = payloads[0] as Bundle
            // A Bundle without this key leaves the row as it was.
            if (extras.containsKey("oldPos")) {
                bindItem(holder, position)
            }
        }

    }


    /**
     * Receives the inflated ConstraintLayout root from onCreateViewHolder and binds it again to
     * reach the row's views.
     */
    inner class ViewHolder(view: ConstraintLayout) : RecyclerView.ViewHolder(view) {
        val binding: ItemRecyclerOneRowBinding = ItemRecyclerOneRowBinding.bind(view)

    }
}
