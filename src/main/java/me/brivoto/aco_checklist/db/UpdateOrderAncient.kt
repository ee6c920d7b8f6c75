package me.brivoto.aco_checklist.db

import androidx.room.SharedSQLiteStatement

internal class UpdateOrderAncient : SharedSQLiteStatement(null) {
    /**
     * Only name and type change; rowid is bound third.
     */
    override fun createQuery(): String = "UPDATE OrderAncient SET name=?, type=? WHERE rowid=?"
}
