/*
 * Supplies the SQL that Room compiles into a reusable shared statement setting isChecked on all
 * LostTale rows matching the bound type.
 */
package me.brivoto.aco_checklist.db

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

internal class SetLostTaleCheckedByTypeStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    /**
     * Sets the flag on all LostTale rows that share one type.
     */
    public override fun createQuery(): String = "UPDATE LostTale SET isChecked=? WHERE type=?"
}
