/*
 * Supplies the SQL that Room compiles into a reusable shared statement setting isChecked on the
 * Kosmos row with the bound rowid.
 */
package me.brivoto.aco_checklist.db

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

internal class SetKosmosCheckedStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    /**
     * Bind the flag first, then the rowid.
     */
    public override fun createQuery(): String = "UPDATE Kosmos SET isChecked=? WHERE rowid=?"
}
