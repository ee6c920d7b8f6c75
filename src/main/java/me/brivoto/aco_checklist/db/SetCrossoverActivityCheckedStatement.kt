/*
 * Supplies the two-placeholder SQL that Room compiles into a reusable shared statement setting
 * isChecked on a single CrossoverActivity row.
 */
package me.brivoto.aco_checklist.db

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

internal class SetCrossoverActivityCheckedStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    /**
     * Index 1 is isChecked and index 2 is the rowid.
     */
    override fun createQuery(): String = "UPDATE CrossoverActivity SET isChecked=? WHERE rowid=?"
}
