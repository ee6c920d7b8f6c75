/*
 * Supplies the SQL that Room compiles into a reusable shared statement writing one bound isChecked
 * value across the OrderAncient table.
 */
package me.brivoto.aco_checklist.db

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

internal class SetAllOrderAncientsCheckedStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    /**
     * Sets isChecked to the bound value for every OrderAncient row.
     */
    override fun createQuery(): String = "UPDATE OrderAncient SET isChecked=?"
}
