package me.brivoto.aco_checklist.db

import androidx.room.SharedSQLiteStatement

internal class UpdateAllCrossoverQuestIsChecked : SharedSQLiteStatement(null) {
    /**
     * There is no WHERE clause, so all CrossoverQuest rows change.
     */
    override fun createQuery(): String = "UPDATE CrossoverQuest SET isChecked=?"
}
