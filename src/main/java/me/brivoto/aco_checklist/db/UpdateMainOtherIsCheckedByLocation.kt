package me.brivoto.aco_checklist.db

import androidx.room.SharedSQLiteStatement

internal class UpdateMainOtherIsCheckedByLocation : SharedSQLiteStatement(null) {
    /**
     * Every row sharing the bound location is updated, not just one.
     */
    override fun createQuery(): String = "UPDATE MainOther SET isChecked=? WHERE location=?"
}
