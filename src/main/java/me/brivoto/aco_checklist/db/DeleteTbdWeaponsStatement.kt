/*
 * Supplies the one-parameter delete that Room compiles once and shares among callers, who acquire
 * and release it.
 */
package me.brivoto.aco_checklist.db

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

internal class DeleteTbdWeaponsStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    /**
     * Removes all rows sharing the name; a NULL name matches none.
     */
    override fun createQuery(): String = "DELETE FROM Weapon WHERE name=?"
}
