package me.brivoto.aco_checklist.db

import androidx.room.SharedSQLiteStatement

internal class UpdateMainSideQuestIsCheckedByLocation : SharedSQLiteStatement(null) {
    /**
     * Marks every MainSideQuest row at the bound location together.
     */
    override fun createQuery(): String = "UPDATE MainSideQuest SET isChecked=? WHERE location=?"
}
