/*
 * Defines the shared Room update for OrderAncient isChecked by type, with the flag at index 1 and
 * the type at 2.
 */
package me.brivoto.aco_checklist.db

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

internal class SetOrderAncientCheckedByTypeStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    /**
     * All rows of the bound type change together.
     */
    override fun createQuery(): String = "UPDATE OrderAncient SET isChecked=? WHERE type=?"
}
