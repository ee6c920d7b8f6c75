package me.brivoto.aco_checklist.db

import androidx.room.SharedSQLiteStatement

internal class OdysseyDao_Impl30 : SharedSQLiteStatement(null) {
    /**
     * With no WHERE clause, every Kosmos row receives the flag.
     */
    public override fun createQuery(): String = "UPDATE Kosmos SET isChecked=?"
}
