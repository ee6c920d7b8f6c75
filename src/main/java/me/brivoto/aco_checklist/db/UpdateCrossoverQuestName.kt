package me.brivoto.aco_checklist.db

import androidx.room.SharedSQLiteStatement

internal class UpdateCrossoverQuestName : SharedSQLiteStatement(null) {
    /**
     * Only the name changes; rowid is bound at index 2.
     */
    override fun createQuery(): String = "UPDATE CrossoverQuest SET name=? WHERE rowid=?"
}
