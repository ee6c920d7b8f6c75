package me.brivoto.aco_checklist.db

import androidx.room.SharedSQLiteStatement

internal class OdysseyDao_Impl24 : SharedSQLiteStatement(null) {
    /**
     * Bind the flag at index 1, then the rowid at index 2.
     */
    public override fun createQuery(): String = "UPDATE FateQuest SET isChecked=? WHERE rowid=?"
}
