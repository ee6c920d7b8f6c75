package me.brivoto.aco_checklist.db

import androidx.room.SharedSQLiteStatement

internal class OdysseyDao_Impl25 : SharedSQLiteStatement(null) {
    /**
     * Sets the flag on every FateQuest row of the bound type.
     */
    public override fun createQuery(): String = "UPDATE FateQuest SET isChecked=? WHERE type=?"
}
