/*
 * Defines the shared Room update that rewrites the name and type of one OrderAncient row.
 */
package me.brivoto.aco_checklist.db

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

internal class UpdateOrderAncientStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    /**
     * Only name and type change; rowid is bound third.
     */
    override fun createQuery(): String = "UPDATE OrderAncient SET name=?, type=? WHERE rowid=?"
}
