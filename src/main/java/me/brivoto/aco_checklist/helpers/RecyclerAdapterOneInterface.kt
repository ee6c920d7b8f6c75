/*
 * Callbacks from one-line item rows, each carrying the row's adapter position.
 */
package me.brivoto.aco_checklist.helpers

interface RecyclerAdapterOneInterface {
    fun editItem(position: Int)
    fun showDetails(position: Int)
    fun checkItem(position: Int, isChecked: Boolean)
}
