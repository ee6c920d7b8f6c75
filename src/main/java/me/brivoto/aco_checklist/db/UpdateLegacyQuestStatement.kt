/*
 * Defines the shared Room update that rewrites the name, episode and type of one LegacyQuest row
 * selected by rowid.
 */
package me.brivoto.aco_checklist.db

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

internal class UpdateLegacyQuestStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    /**
     * Bind the name, episode and type, then the rowid, matching the placeholder order.
     */
    public override fun createQuery(): String = "UPDATE LegacyQuest SET name=?, episode=?, type=? WHERE rowid=?"
}
