/*
 * Supplies SQL for a shared statement whose only placeholder is the new isChecked value, bound as
 * 1 or 0 before each run.
 */
package me.brivoto.aco_checklist.db

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

internal class SetAllCrossoverActivitiesCheckedStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    /**
     * Sets isChecked on every CrossoverActivity row.
     */
    override fun createQuery(): String = "UPDATE CrossoverActivity SET isChecked=?"
}
