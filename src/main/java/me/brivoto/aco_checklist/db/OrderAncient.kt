package me.brivoto.aco_checklist.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room maps each instance to a table row keyed by rowid.
 */
@Entity
data class OrderAncient(
    @PrimaryKey
    var rowid: Int,
    var name: String,
    var type: Int,
    val isChecked: Boolean
)
