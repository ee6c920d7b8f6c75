package me.brivoto.aco_checklist.db

import androidx.room.SharedSQLiteStatement

internal class OdysseyDao_Impl38 : SharedSQLiteStatement(null) {
    /**
     * The flag binds at index 1 and the rowid at index 2.
     */
    public override fun createQuery(): String = "UPDATE LostTale SET isChecked=? WHERE rowid=?"
}
