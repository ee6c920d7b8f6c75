package me.brivoto.aco_checklist.db

import androidx.room.SharedSQLiteStatement

internal class OdysseyDao_Impl26 : SharedSQLiteStatement(null) {
    /**
     * With no WHERE clause, every FateQuest row gets the flag.
     */
    public override fun createQuery(): String = "UPDATE FateQuest SET isChecked=?"
}
