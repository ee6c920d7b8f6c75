package me.brivoto.aco_checklist.db

import androidx.room.SharedSQLiteStatement

internal class UpdateMainSideQuestIsCheckedByRowid : SharedSQLiteStatement(null) {
    /**
     * A rowid with no matching row updates nothing and raises no error.
     */
    override fun createQuery(): String = "UPDATE MainSideQuest SET isChecked=? WHERE rowid=?"
}
