/*
 * Holds a backup's outcome: its data text, a creation flag and an error message.
 */
package me.brivoto.aco_checklist.helpers

data class BackupHelper(
    var odysseyData: String? = null,
    var isCreated: Boolean = false,
    var backupError: String? = null
)
