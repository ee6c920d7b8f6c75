/*
 * Defines the shared Room update for Weapon isChecked by type, with the flag at index 1 and the
 * type at 2.
 */
package me.brivoto.aco_checklist.db

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

internal class SetWeaponCheckedByTypeStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    /**
     * Every Weapon of the bound type gets the same isChecked.
     */
    override fun createQuery(): String = "UPDATE Weapon SET isChecked=? WHERE type=?"
}
