package me.brivoto.aco_checklist.helpers

data class BackupHelper(
    var str: String = "",
    var isSuccessful: Boolean = false
)
