/*
 * Callbacks from two-line item rows, which can also report taps on the title and the subtitle.
 */
package me.brivoto.aco_checklist.helpers

interface RecyclerAdapterTwoInterface {
    fun editItem(position: Int)
    fun editTitle(position: Int)
    fun editSubtitle(position: Int)
    fun showDetails(position: Int)
    fun checkItem(position: Int, isChecked: Boolean)
}
