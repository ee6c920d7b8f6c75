package me.brivoto.aco_checklist.db

import androidx.room.SharedSQLiteStatement

internal class UpdateWeaponIsCheckedByType : SharedSQLiteStatement(null) {
    /**
     * Every Weapon of the bound type gets the same isChecked.
     */
    override fun createQuery(): String = "UPDATE Weapon SET isChecked=? WHERE type=?"
}
