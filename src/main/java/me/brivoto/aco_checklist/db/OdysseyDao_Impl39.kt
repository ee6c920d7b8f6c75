package me.brivoto.aco_checklist.db

import androidx.room.SharedSQLiteStatement

internal class OdysseyDao_Impl39 : SharedSQLiteStatement(null) {
    /**
     * Sets the flag on all LostTale rows that share one type.
     */
    public override fun createQuery(): String = "UPDATE LostTale SET isChecked=? WHERE type=?"
}
