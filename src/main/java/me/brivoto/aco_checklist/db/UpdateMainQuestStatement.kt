/*
 * Defines the shared Room update that renames one MainQuest row; bind the name first, then the
 * rowid.
 */
package me.brivoto.aco_checklist.db

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

internal class UpdateMainQuestStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    /**
     * Only the name changes; isChecked and the other columns keep their values.
     */
    override fun createQuery(): String = "UPDATE MainQuest SET name=? WHERE rowid=?"
}
