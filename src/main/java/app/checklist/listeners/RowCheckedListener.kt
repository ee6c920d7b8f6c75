/*
 * Handles a row checkbox toggle for three list kinds by dimming or recolouring the row's text and
 * then reporting the position and new state to the owning adapter's callback. The binding, adapter
 * and holder are kept as general types and cast by kind. Kind 0 expects the one-row binding with
 * BaseOneRecyclerAdapter, and kind 1 expects the two-row binding with BaseTwoRecyclerAdapter. Any
 * other value expects the two-row binding with SearchRecyclerAdapter. A mismatched combination
 * throws ClassCastException on the first toggle.
 */
package app.checklist.listeners

import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import me.brivoto.aco_checklist.adapters.BaseOneRecyclerAdapter
import me.brivoto.aco_checklist.adapters.BaseTwoRecyclerAdapter
import me.brivoto.aco_checklist.adapters.SearchRecyclerAdapter
import me.brivoto.aco_checklist.databinding.ItemRecyclerOneRowBinding
import me.brivoto.aco_checklist.databinding.ItemRecyclerTwoRowsBinding

class RowCheckedListener(
    val binding: ViewBinding,
    val adapter: RecyclerView.Adapter<*>,
    val holder: RecyclerView.ViewHolder,
    val kind: Int
) : CompoundButton.OnCheckedChangeListener {
    /**
     * In every branch the text is restyled before the callback runs, so the row already shows its
     * new state when the callback is reached.
     */
    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        when (kind) {
            0 -> {
                val bind = binding as ItemRecyclerOneRowBinding
                val adap = adapter as BaseOneRecyclerAdapter
                val hold = holder as BaseOneRecyclerAdapter.ViewHolder

                val title = bind.titleText
                val call = adap.oneInterface
                // A checked row disables its title and an unchecked row enables it. The
                // callback is told the row's position and new state.
                if (checked) {
                    title.isEnabled = false
                    call.checkItem(hold.bindingAdapterPosition, true)
                } else {
                    title.isEnabled = true
                    call.checkItem(hold.bindingAdapterPosition, false)
                }
            }
            // Same pattern as kind 0, but the title and subtitle are disabled or enabled together.
            1 -> {
                val bind = binding as ItemRecyclerTwoRowsBinding
                val adap = adapter as BaseTwoRecyclerAdapter
                val hold = holder as BaseTwoRecyclerAdapter.ViewHolder

                val title = bind.titleText
                val subtitle = bind.subtitleText
                val call = adap.twoInterface
                if (checked) {
                    title.isEnabled = false
                    subtitle.isEnabled = false
                    call.checkItem(hold.bindingAdapterPosition, true)
                } else {
                    title.isEnabled = true
                    subtitle.isEnabled = true
                    call.checkItem(hold.bindingAdapterPosition, false)
                }
            }
            else -> {
                // Any kind other than 0 or 1 takes this branch, so kind 2, higher values and
                // negative values all expect a search adapter.
                val bind = binding as ItemRecyclerTwoRowsBinding
                val adap = adapter as SearchRecyclerAdapter
                val hold = holder as SearchRecyclerAdapter.ViewHolder

                val title = bind.titleText
                val subtitle = bind.subtitleText
                // Search rows show their state by text colour, not by enabled state. isChecked is
                // set on the item before checkItem, so the callback sees the new value.
                if (checked) {
                    // The colour is read from the adapter on each toggle, so a later change to
                    // checkedColor applies from the next toggle on.
                    val color = adap.checkedColor
                    title.setTextColor(color)
                    subtitle.setTextColor(color)
                    // If items is null the text is still recoloured, but no item is updated and
                    // searchInterface is not called.
                    adap.items?.get(hold.bindingAdapterPosition)?.let {
                        it.isChecked = true
                        adap.searchInterface.checkItem(hold.bindingAdapterPosition, it.isChecked)
                    }
                } else {
                    val color = adap.uncheckedColor
                    title.setTextColor(color)
                    subtitle.setTextColor(color)
                    adap.items?.get(hold.bindingAdapterPosition)?.let {
                        it.isChecked = false
                        adap.searchInterface.checkItem(hold.bindingAdapterPosition, it.isChecked)
                    }
                }
            }
        }
    }
}
