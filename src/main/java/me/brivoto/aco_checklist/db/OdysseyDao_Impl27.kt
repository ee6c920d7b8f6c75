package me.brivoto.aco_checklist.db

import androidx.room.SharedSQLiteStatement

internal class OdysseyDao_Impl27 : SharedSQLiteStatement(null) {
    /**
     * Bind the name, then the type, then the rowid of the target row.
     */
    public override fun createQuery(): String = "UPDATE Kosmos SET name=?, type=? WHERE rowid=?"
}
