package me.brivoto.aco_checklist.db

import androidx.room.SharedSQLiteStatement

internal class UpdateOrderAncientIsCheckedByType : SharedSQLiteStatement(null) {
    /**
     * All rows of the bound type change together.
     */
    override fun createQuery(): String = "UPDATE OrderAncient SET isChecked=? WHERE type=?"
}
