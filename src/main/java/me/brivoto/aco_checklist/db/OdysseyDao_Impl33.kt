package me.brivoto.aco_checklist.db

import androidx.room.SharedSQLiteStatement

internal class OdysseyDao_Impl33 : SharedSQLiteStatement(null) {
    /**
     * Sets the flag on every LegacyQuest row of one episode.
     */
    public override fun createQuery(): String = "UPDATE LegacyQuest SET isChecked=? WHERE episode=?"
}
