/*
 * Shows one row per ListItemPercentHelper, with its header, a percentage label and a progress bar,
 * both driven by dataItem.percent(). The context is held only to read the format string resource.
 * Tapping a row calls openList with the position read when tapped, and a null items list shows
 * zero rows.
 */
package me.brivoto.aco_checklist.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import me.brivoto.aco_checklist.R
import me.brivoto.aco_checklist.databinding.ItemProgressBinding
import me.brivoto.aco_checklist.helpers.ListItemPercentHelper
import me.brivoto.aco_checklist.helpers.ListProgressInterface

class ListProgressRecyclerAdapter(
    val listProgressInterface: ListProgressInterface,
    private val context: Context
) : RecyclerView.Adapter<ListProgressRecyclerAdapter.ViewHolder>() {
    var items: MutableList<ListItemPercentHelper>? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        // When items is null, getItemCount is 0, so this block only runs with a list present.
        items?.let {
            binding.apply {
                it.let {
                    titleText.text = it[position].header
                    // The same percent() value fills the label through the text_format_percentage
                    // format and sets progressBar.progress, so the label and the bar always show
                    // the same number.
                    subtitleText.text =
                        context.resources.getString(R.string.text_format_percentage)
                            .format(it[position].dataItem.percent())
                    progressBar.progress = it[position].dataItem.percent()
                }

            }
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemProgressBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_progress, parent, false)
            )
        val holder = ViewHolder(binding.root)
        // The whole row is the only tap target, and there is no checkbox in this layout.
        binding.contentLayout.setOnClickListener {
            listProgressInterface.openList(holder.adapterPosition)
        }
        return holder


    }


    override fun getItemCount(): Int {
        return items?.size ?: 0
    }


    inner class ViewHolder(view: ConstraintLayout) : RecyclerView.ViewHolder(view) {
        val binding: ItemProgressBinding = ItemProgressBinding.bind(view)
    }
}
