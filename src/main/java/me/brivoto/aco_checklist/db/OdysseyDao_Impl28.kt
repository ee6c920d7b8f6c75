package me.brivoto.aco_checklist.db

import androidx.room.SharedSQLiteStatement

internal class OdysseyDao_Impl28 : SharedSQLiteStatement(null) {
    /**
     * Bind the flag first, then the rowid.
     */
    public override fun createQuery(): String = "UPDATE Kosmos SET isChecked=? WHERE rowid=?"
}
