/*
 * Room table row holding a checked flag, nullable name, integer type and primary key rowid.
 */
package me.brivoto.aco_checklist.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With no tableName given, Room names the table after the class.
 */
@Entity
data class OrderAncient(
    val isChecked: Boolean,
    var name: String?,
    @PrimaryKey
    var rowid: Int,
    var type: Int
)
