/*
 * Defines the shared Room update that rewrites the name, type and dlc of one Weapon row.
 */
package me.brivoto.aco_checklist.db

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

internal class UpdateWeaponStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    /**
     * Binds name, type and dlc, then rowid at index 4.
     */
    override fun createQuery(): String = "UPDATE Weapon SET name=?, type=?, dlc=? WHERE rowid=?"
}
