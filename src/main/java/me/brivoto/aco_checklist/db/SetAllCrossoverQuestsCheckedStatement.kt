/*
 * Gives Room the SQL to compile for a shared statement with one placeholder, the new isChecked
 * value for CrossoverQuest.
 */
package me.brivoto.aco_checklist.db

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

internal class SetAllCrossoverQuestsCheckedStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    /**
     * There is no WHERE clause, so all CrossoverQuest rows change.
     */
    override fun createQuery(): String = "UPDATE CrossoverQuest SET isChecked=?"
}
