/*
 * Supplies the SQL that Room compiles into a reusable shared statement writing one bound isChecked
 * value across the LostTale table.
 */
package me.brivoto.aco_checklist.db

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

internal class SetAllLostTalesCheckedStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    /**
     * There is no WHERE clause, so this sets isChecked on every LostTale row.
     */
    override fun createQuery(): String = "UPDATE LostTale SET isChecked=?"
}
