package me.brivoto.aco_checklist.helpers

data class BaseTwo(
    val rowid: Int,
    val name: String,
    val secondString: String,
    val isChecked: Boolean
)
