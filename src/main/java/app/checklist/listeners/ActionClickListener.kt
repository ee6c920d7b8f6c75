/*
 * Routes a click to one of three adapter callbacks or to the reset confirmation, picking the
 * branch by the integer kind fixed at construction. The adapter and target are stored under
 * general types and cast back inside each branch, so each kind works only with the adapter and
 * target types its branch expects.
 */
package app.checklist.listeners

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import me.brivoto.aco_checklist.adapters.CheckoffRecyclerAdapter
import me.brivoto.aco_checklist.adapters.ListProgressRecyclerAdapter
import me.brivoto.aco_checklist.adapters.SearchRecyclerAdapter
import me.brivoto.aco_checklist.helpers.CheckOffResetHelper
import me.brivoto.aco_checklist.ui.settings.CheckOffResetFragment

/**
 * Private so that target can only be a ViewHolder or a CheckOffResetFragment, the two shapes the
 * public constructors allow.
 */
class ActionClickListener private constructor(
    val adapter: RecyclerView.Adapter<*>,
    val target: Any,
    val kind: Int
) : View.OnClickListener {
    constructor(
        adapter: RecyclerView.Adapter<*>,
        holder: RecyclerView.ViewHolder,
        kind: Int
    ) : this(adapter, holder as Any, kind)

    /**
     * Kind 3 matches no numbered branch, so clicks from this constructor reach the reset branch.
     */
    constructor(fragment: CheckOffResetFragment, adapter: CheckoffRecyclerAdapter) : this(
        adapter,
        fragment,
        3
    )

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val adap = adapter as CheckoffRecyclerAdapter
                val hold = target as CheckoffRecyclerAdapter.ViewHolder
                // A tap on the third row gives position 2, so items[2] is read and its name goes
                // to onCheckOff together with 2.
                val check: CheckOffResetHelper = adap.items[hold.bindingAdapterPosition]
                val call = adap.checkOffInterface
                call.onCheckOff(hold.bindingAdapterPosition, check.name)
            }
            1 -> {
                val adap = adapter as ListProgressRecyclerAdapter
                val hold = target as ListProgressRecyclerAdapter.ViewHolder
                val call = adap.listProgressInterface
                call.openList(hold.bindingAdapterPosition)
            }
            2 -> {
                val adap = adapter as SearchRecyclerAdapter
                val hold = target as SearchRecyclerAdapter.ViewHolder
                adap.searchInterface.showDetails(hold.bindingAdapterPosition)
            }
            else -> {
                CheckOffResetFragment.onResetConfirmed(
                    target as CheckOffResetFragment,
                    adapter as CheckoffRecyclerAdapter
                )
            }
        }
    }
}
