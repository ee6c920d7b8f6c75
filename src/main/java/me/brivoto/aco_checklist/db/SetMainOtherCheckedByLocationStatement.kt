/*
 * Supplies the SQL that Room compiles into a reusable shared statement setting isChecked on
 * MainOther rows by bound location.
 */
package me.brivoto.aco_checklist.db

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

internal class SetMainOtherCheckedByLocationStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    /**
     * Every row sharing the bound location is updated, not just one.
     */
    override fun createQuery(): String = "UPDATE MainOther SET isChecked=? WHERE location=?"
}
