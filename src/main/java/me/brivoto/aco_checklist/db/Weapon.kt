/*
 * Room entity for one weapon row, including its checked state.
 */
package me.brivoto.aco_checklist.db

import androidx.room.Entity

@Entity
data class Weapon(
    var rowid: Int,
    var name: String?,
    var type: Int,
    var dlc: Int,
    val isChecked: Boolean
)
