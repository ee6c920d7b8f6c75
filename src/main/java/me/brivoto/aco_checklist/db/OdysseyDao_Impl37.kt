package me.brivoto.aco_checklist.db

import androidx.room.SharedSQLiteStatement

internal class OdysseyDao_Impl37 : SharedSQLiteStatement(null) {
    /**
     * Bind the name and type, then the rowid that selects the row.
     */
    public override fun createQuery(): String = "UPDATE LostTale SET name=?, type=? WHERE rowid=?"
}
