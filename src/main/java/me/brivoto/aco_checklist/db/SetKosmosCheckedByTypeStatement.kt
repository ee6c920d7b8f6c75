/*
 * Supplies the SQL that Room compiles into a reusable shared statement updating isChecked across
 * all Kosmos rows of the bound type.
 */
package me.brivoto.aco_checklist.db

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

internal class SetKosmosCheckedByTypeStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    /**
     * Sets the flag on all Kosmos rows of one type. The flag binds first.
     */
    public override fun createQuery(): String = "UPDATE Kosmos SET isChecked=? WHERE type=?"
}
