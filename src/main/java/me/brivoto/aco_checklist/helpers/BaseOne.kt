package me.brivoto.aco_checklist.helpers

data class BaseOne(
    val rowid: Int,
    val name: String,
    val isChecked: Boolean
)
