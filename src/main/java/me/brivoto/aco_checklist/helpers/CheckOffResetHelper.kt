package me.brivoto.aco_checklist.helpers

data class CheckOffResetHelper(
    val name: String,
    var isChecked: Boolean = false,
    val hasSubList: Boolean
)
