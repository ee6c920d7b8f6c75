package me.brivoto.aco_checklist.db

import androidx.room.SharedSQLiteStatement

internal class UpdateAllOrderAncientIsChecked : SharedSQLiteStatement(null) {
    /**
     * Sets isChecked to the bound value for every OrderAncient row.
     */
    override fun createQuery(): String = "UPDATE OrderAncient SET isChecked=?"
}
