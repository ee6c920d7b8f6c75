/*
 * Supplies the SQL that Room compiles into a reusable shared statement writing a bound isChecked
 * value into every Weapon row.
 */
package me.brivoto.aco_checklist.db

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

internal class SetAllWeaponsCheckedStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    /**
     * There is no WHERE clause, so this applies to the whole Weapon table.
     */
    override fun createQuery(): String = "UPDATE Weapon SET isChecked=?"
}
