/*
 * Row id that Gson reads from the JSON key "r" rather than from the property name.
 */
package me.brivoto.aco_checklist.helpers

import com.google.gson.annotations.SerializedName

data class BackupRestoreUpdateHelper(@SerializedName("r") val rowid: Int)
