/*
 * Defines the shared Room update that rewrites the name, secondString and type of one
 * CrossoverActivity row, selected by rowid.
 */
package me.brivoto.aco_checklist.db

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

internal class UpdateCrossoverActivityStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    /**
     * secondString comes before type here; rowid is bound at index 4.
     */
    override fun createQuery(): String =
        "UPDATE CrossoverActivity SET name=?, secondString=?, type=? WHERE rowid=?"
}
