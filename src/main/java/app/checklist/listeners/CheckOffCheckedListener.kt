/*
 * Writes the checkbox's new state straight into the adapter's item at the holder's current
 * position, and no callback is told of the change.
 */
package app.checklist.listeners

import android.widget.CompoundButton
import me.brivoto.aco_checklist.adapters.CheckoffRecyclerAdapter

class CheckOffCheckedListener(
    val adapter: CheckoffRecyclerAdapter,
    val holder: CheckoffRecyclerAdapter.ViewHolder
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        adapter.items[holder.bindingAdapterPosition].isChecked =
            checked
    }
}
