/*
 * Supplies the SQL that Room compiles into a reusable shared statement setting isChecked on one
 * MainOther row selected by rowid.
 */
package me.brivoto.aco_checklist.db

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

internal class SetMainOtherCheckedStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    /**
     * Binds isChecked at index 1 and the target rowid at index 2.
     */
    override fun createQuery(): String = "UPDATE MainOther SET isChecked=? WHERE rowid=?"
}
