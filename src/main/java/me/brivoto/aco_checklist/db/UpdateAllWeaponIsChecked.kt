package me.brivoto.aco_checklist.db

import androidx.room.SharedSQLiteStatement

internal class UpdateAllWeaponIsChecked : SharedSQLiteStatement(null) {
    /**
     * There is no WHERE clause, so this applies to the whole Weapon table.
     */
    override fun createQuery(): String = "UPDATE Weapon SET isChecked=?"
}
