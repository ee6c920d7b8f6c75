/*
 * Callbacks from search result rows, to open the details or to change a check.
 */
package me.brivoto.aco_checklist.helpers

interface SearchInterface {
    fun showDetails(position: Int)
    fun checkItem(position: Int, isChecked: Boolean)
}
