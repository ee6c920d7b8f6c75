/*
 * Immutable list row like BaseOne, with an extra optional second text.
 */
package me.brivoto.aco_checklist.helpers

data class BaseTwo(
    val name: String?,
    val rowid: Int,
    val secondString: String?,
    val isChecked: Boolean
)
