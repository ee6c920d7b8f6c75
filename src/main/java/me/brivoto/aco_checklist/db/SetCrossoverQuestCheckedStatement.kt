/*
 * Supplies the SQL that Room compiles into a reusable shared statement setting isChecked on the
 * CrossoverQuest row with the bound rowid.
 */
package me.brivoto.aco_checklist.db

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

internal class SetCrossoverQuestCheckedStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    /**
     * A rowid with no matching row leaves the table unchanged.
     */
    override fun createQuery(): String = "UPDATE CrossoverQuest SET isChecked=? WHERE rowid=?"
}
