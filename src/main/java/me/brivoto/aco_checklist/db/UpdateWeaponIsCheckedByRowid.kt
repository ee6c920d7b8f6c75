package me.brivoto.aco_checklist.db

import androidx.room.SharedSQLiteStatement

internal class UpdateWeaponIsCheckedByRowid : SharedSQLiteStatement(null) {
    /**
     * Only the row with the bound rowid changes.
     */
    override fun createQuery(): String = "UPDATE Weapon SET isChecked=? WHERE rowid=?"
}
