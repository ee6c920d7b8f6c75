package me.brivoto.aco_checklist.db

import androidx.room.SharedSQLiteStatement

internal class UpdateCrossoverQuestIsCheckedByRowid : SharedSQLiteStatement(null) {
    /**
     * A rowid with no matching row leaves the table unchanged.
     */
    override fun createQuery(): String = "UPDATE CrossoverQuest SET isChecked=? WHERE rowid=?"
}
