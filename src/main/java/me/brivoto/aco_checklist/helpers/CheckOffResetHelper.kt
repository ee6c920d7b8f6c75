/*
 * Entry used when resetting checks, holding a name, a sub-list flag and a checked state that
 * starts false.
 */
package me.brivoto.aco_checklist.helpers

data class CheckOffResetHelper(
    val name: String,
    val hasSubList: Boolean,
    var isChecked: Boolean = false
)
