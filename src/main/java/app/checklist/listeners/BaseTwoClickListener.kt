package app.checklist.listeners

import android.view.View
import me.brivoto.aco_checklist.adapters.BaseTwoRecyclerAdapter

/**
 * This works like BaseOneClickListener for two-row items. The row is resolved at click time via
 * bindingAdapterPosition, and its current rowid and isChecked go to onRowToggled. items must be
 * non-null, or !! throws.
 */
class BaseTwoClickListener(
    val adapter: BaseTwoRecyclerAdapter,
    val holder: BaseTwoRecyclerAdapter.ViewHolder,
    val position: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (position) {
            0 -> {
                val two = adapter.items?.get(holder.bindingAdapterPosition)!!
                adapter.callback.onRowToggled(two.rowid, two.isChecked)
            }
            1 -> {
                val two = adapter.items?.get(holder.bindingAdapterPosition)!!
                adapter.callback.onRowToggled(two.rowid, two.isChecked)
            }
            2 -> {
                val two = adapter.items?.get(holder.bindingAdapterPosition)!!
                adapter.callback.onRowToggled(two.rowid, two.isChecked)
            }
            else -> {
                val two = adapter.items?.get(holder.bindingAdapterPosition)!!
                adapter.callback.onRowToggled(two.rowid, two.isChecked)
            }
        }
    }
}
