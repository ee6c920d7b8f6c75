/*
 * Defines the shared Room update that rewrites the name and type of the Kosmos row with the bound
 * rowid.
 */
package me.brivoto.aco_checklist.db

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

internal class UpdateKosmosStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    /**
     * Bind the name, then the type, then the rowid of the target row.
     */
    public override fun createQuery(): String = "UPDATE Kosmos SET name=?, type=? WHERE rowid=?"
}
