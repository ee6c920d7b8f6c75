/*
 * Supplies the SQL that Room compiles into a reusable shared statement setting isChecked on all
 * LegacyQuest rows matching the bound episode.
 */
package me.brivoto.aco_checklist.db

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

internal class SetLegacyQuestCheckedByEpisodeStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    /**
     * Sets the flag on every LegacyQuest row of one episode.
     */
    public override fun createQuery(): String = "UPDATE LegacyQuest SET isChecked=? WHERE episode=?"
}
