/*
 * Callbacks that a list raises when an item is checked off, opened as a sub-list or toggled.
 */
package me.brivoto.aco_checklist.helpers

interface CheckOffInterface {
    fun onCheckOff(index: Int, name: String)
    fun openSubList(position: Int)
    fun checkItem(position: Int, isChecked: Boolean)
}
