package me.brivoto.aco_checklist.db

import androidx.room.SharedSQLiteStatement

internal class OdysseyDao_Impl31 : SharedSQLiteStatement(null) {
    /**
     * Bind the name, episode and type, then the rowid, matching the placeholder order.
     */
    public override fun createQuery(): String = "UPDATE LegacyQuest SET name=?, episode=?, type=? WHERE rowid=?"
}
