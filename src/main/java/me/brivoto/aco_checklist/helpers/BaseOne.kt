/*
 * Immutable list row made of a checked state, an optional name and a row id.
 */
package me.brivoto.aco_checklist.helpers

data class BaseOne(
    val isChecked: Boolean,
    val name: String?,
    val rowid: Int
)
