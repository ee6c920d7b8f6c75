package app.checklist.listeners

import android.view.View
import me.brivoto.aco_checklist.adapters.BaseOneRecyclerAdapter

/**
 * The row is looked up at click time through bindingAdapterPosition, so a holder that moved after
 * construction reports the item it now shows. items must be non-null, or !! throws.
 */
class BaseOneClickListener(
    val adapter: BaseOneRecyclerAdapter,
    val holder: BaseOneRecyclerAdapter.ViewHolder,
    val position: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (position) {
            0 -> {
                val one = adapter.items?.get(holder.bindingAdapterPosition)!!
                adapter.callback.onRowToggled(one.rowid, one.isChecked)
            }
            1 -> {
                val one = adapter.items?.get(holder.bindingAdapterPosition)!!
                adapter.callback.onRowToggled(one.rowid, one.isChecked)
            }
            else -> {
                val one = adapter.items?.get(holder.bindingAdapterPosition)!!
                adapter.callback.onRowToggled(one.rowid, one.isChecked)
            }
        }
    }
}
