/*
 * Shows search results as two-line rows (name and categoryTitle) with a checkbox. Checked state is
 * shown by text colour, using the two colour ints given at construction, rather than by disabling
 * the text. Only the action button and the checkbox report to SearchInterface, by the row's
 * current position. Both bind overloads draw through bindItem, and a payload rebind follows the
 * "oldPos" rule.
 */
package me.brivoto.aco_checklist.adapters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import me.brivoto.aco_checklist.R
import me.brivoto.aco_checklist.databinding.ItemRecyclerTwoRowsBinding
import me.brivoto.aco_checklist.helpers.BaseSearch
import me.brivoto.aco_checklist.helpers.SearchInterface

/**
 * The two colour ints are passed straight to setTextColor, so they must be resolved colour values.
 */
class SearchRecyclerAdapter(
    val searchInterface: SearchInterface,
    val uncheckedColor: Int,
    val checkedColor: Int
) : RecyclerView.Adapter<SearchRecyclerAdapter.ViewHolder>() {


    /**
     * Stays null until assigned, and a null list shows zero rows. This adapter does not override
     * getItemId.
     */
    var items: MutableList<BaseSearch>? = null

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    private fun bindItem(holder: ViewHolder, position: Int) {
        holder.binding.apply {
            titleText.text = items?.get(position)?.name ?: ""
            subtitleText.text = items?.get(position)?.categoryTitle ?: ""
            val isChecked = items?.get(position)?.isChecked ?: false
            checkBox.isChecked = isChecked
            // Both lines take the same colour, so a checked result shows its name and category in
            // checkedColor.
            val textColor = if (isChecked) checkedColor else uncheckedColor
            titleText.setTextColor(textColor)
            subtitleText.setTextColor(textColor)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemRecyclerTwoRowsBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_recycler_two_rows, parent, false)
            )
        val holder = ViewHolder(binding.root)
        // The row body and text have no listeners here, so only the button and the checkbox react
        // to taps.
        binding.actionButton.setOnClickListener {
            searchInterface.showDetails(holder.adapterPosition)
        }
        // Recolours the row at once in the view, using the same rule as bindItem, then reports the
        // change.
        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            val textColor = if (isChecked) checkedColor else uncheckedColor
            binding.titleText.setTextColor(textColor)
            binding.subtitleText.setTextColor(textColor)
            searchInterface.checkItem(holder.adapterPosition, isChecked)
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
     * Binds the inflated root again to reach the title, subtitle, checkbox and button.
     */
    inner class ViewHolder(view: ConstraintLayout) : RecyclerView.ViewHolder(view) {
        val binding: ItemRecyclerTwoRowsBinding = ItemRecyclerTwoRowsBinding.bind(view)
    }
}
