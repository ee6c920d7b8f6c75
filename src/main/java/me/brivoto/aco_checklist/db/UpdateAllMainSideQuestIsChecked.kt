package me.brivoto.aco_checklist.db

import androidx.room.SharedSQLiteStatement

internal class UpdateAllMainSideQuestIsChecked : SharedSQLiteStatement(null) {
    /**
     * There is no WHERE clause, so the whole table is affected.
     */
    override fun createQuery(): String = "UPDATE MainSideQuest SET isChecked=?"
}
