/*
 * A DiffUtil callback over two BaseTwo lists, which DiffUtil drives through the list sizes, then
 * row identity, then row contents.
 */
package me.brivoto.aco_checklist.helpers

import androidx.recyclerview.widget.DiffUtil

/**
 * Rows are the same item when their rowid matches. A changed row carries no payload, so it is bound
 * again in full.
 */
class SharedDiffUtilTwo(
    private val oldItems: MutableList<BaseTwo>,
    private val newItems: MutableList<BaseTwo>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition].rowid == newItems[newItemPosition].rowid

    /**
     * Uses BaseTwo's equals, so a row whose rowid matches but whose fields differ is reported as
     * changed rather than removed and inserted.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition] == newItems[newItemPosition]
}
