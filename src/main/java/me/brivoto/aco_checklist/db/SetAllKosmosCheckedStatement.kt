/*
 * Supplies the SQL for the shared statement that sets isChecked across the Kosmos table, with one
 * placeholder to bind.
 */
package me.brivoto.aco_checklist.db

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

internal class SetAllKosmosCheckedStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    /**
     * With no WHERE clause, every Kosmos row receives the flag.
     */
    public override fun createQuery(): String = "UPDATE Kosmos SET isChecked=?"
}
