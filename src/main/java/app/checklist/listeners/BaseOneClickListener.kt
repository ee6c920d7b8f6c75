package app.checklist.listeners

import android.view.View
import me.brivoto.aco_checklist.adapters.BaseOneRecyclerAdapter

/**
 * The row is looked up at click time through bindingAdapterPosition, so a holder that moved after
 * construction reports the item it now shows.
 */
class BaseOneClickListener(
    val adapter: BaseOneRecyclerAdapter,
    val holder: BaseOneRecyclerAdapter.ViewHolder,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                adapter.oneInterface.editItem(holder.bindingAdapterPosition)
            }
            1 -> {
                adapter.oneInterface.editItem(holder.bindingAdapterPosition)
            }
            else -> {
                adapter.oneInterface.editItem(holder.bindingAdapterPosition)
            }
        }
    }
}
