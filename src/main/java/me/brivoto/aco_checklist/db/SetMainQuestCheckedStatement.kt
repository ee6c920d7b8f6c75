/*
 * Holds the SQL for a shared, reusable Room statement that sets isChecked on a single MainQuest
 * row chosen by rowid.
 */
package me.brivoto.aco_checklist.db

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

internal class SetMainQuestCheckedStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    /**
     * Index 1 is isChecked and index 2 is the rowid; an unmatched rowid changes nothing.
     */
    override fun createQuery(): String = "UPDATE MainQuest SET isChecked=? WHERE rowid=?"
}
