package me.brivoto.aco_checklist.db

import androidx.room.SharedSQLiteStatement

internal class OdysseyDao_Impl32 : SharedSQLiteStatement(null) {
    /**
     * The flag binds at index 1 and the rowid at index 2.
     */
    public override fun createQuery(): String = "UPDATE LegacyQuest SET isChecked=? WHERE rowid=?"
}
