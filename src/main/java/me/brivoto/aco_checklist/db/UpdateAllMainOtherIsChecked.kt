package me.brivoto.aco_checklist.db

import androidx.room.SharedSQLiteStatement

internal class UpdateAllMainOtherIsChecked : SharedSQLiteStatement(null) {
    /**
     * There is no WHERE clause, so every MainOther row gets the same isChecked.
     */
    override fun createQuery(): String = "UPDATE MainOther SET isChecked=?"
}
