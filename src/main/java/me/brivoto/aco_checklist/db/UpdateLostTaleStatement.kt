/*
 * Reusable Room statement that sets one LostTale row's name and type, found by its rowid.
 */
package me.brivoto.aco_checklist.db

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

internal class UpdateLostTaleStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    public override fun createQuery(): String = "UPDATE LostTale SET name=?, type=? WHERE rowid=?"
}
