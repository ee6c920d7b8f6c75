/*
 * Defines the shared Room update that sets isChecked on one Weapon row chosen by rowid.
 */
package me.brivoto.aco_checklist.db

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

internal class SetWeaponCheckedStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    /**
     * Only the row with the bound rowid changes.
     */
    override fun createQuery(): String = "UPDATE Weapon SET isChecked=? WHERE rowid=?"
}
