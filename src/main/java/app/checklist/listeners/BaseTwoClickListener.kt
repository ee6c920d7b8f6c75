/*
 * Sends a click on a two-row item to one of four twoInterface callbacks picked by kind: 0 edits
 * the item, 1 the title and 2 the subtitle.
 */
package app.checklist.listeners

import android.view.View
import me.brivoto.aco_checklist.adapters.BaseTwoRecyclerAdapter

/**
 * This works like BaseOneClickListener for two-row items. The row is resolved at click time via
 * bindingAdapterPosition.
 */
class BaseTwoClickListener(
    val adapter: BaseTwoRecyclerAdapter,
    val holder: BaseTwoRecyclerAdapter.ViewHolder,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                adapter.twoInterface.editItem(holder.bindingAdapterPosition)
            }
            1 -> {
                adapter.twoInterface.editTitle(holder.bindingAdapterPosition)
            }
            2 -> {
                adapter.twoInterface.editSubtitle(holder.bindingAdapterPosition)
            }
            else -> {
                // Every other kind, negative values included, shows the item's details.
                adapter.twoInterface.showDetails(holder.bindingAdapterPosition)
            }
        }
    }
}
