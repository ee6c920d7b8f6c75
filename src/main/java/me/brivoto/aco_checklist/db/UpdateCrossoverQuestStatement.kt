/*
 * Defines the shared Room update that sets only the name of one CrossoverQuest row.
 */
package me.brivoto.aco_checklist.db

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

internal class UpdateCrossoverQuestStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    /**
     * Only the name changes; rowid is bound at index 2.
     */
    override fun createQuery(): String = "UPDATE CrossoverQuest SET name=? WHERE rowid=?"
}
