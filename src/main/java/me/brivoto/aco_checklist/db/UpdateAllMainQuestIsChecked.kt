package me.brivoto.aco_checklist.db

import androidx.room.SharedSQLiteStatement

internal class UpdateAllMainQuestIsChecked : SharedSQLiteStatement(null) {
    /**
     * Applies the bound isChecked to all MainQuest rows at once.
     */
    override fun createQuery(): String = "UPDATE MainQuest SET isChecked=?"
}
