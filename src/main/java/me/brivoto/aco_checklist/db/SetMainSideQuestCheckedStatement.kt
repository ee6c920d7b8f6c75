/*
 * Defines the shared Room update that sets isChecked on one MainSideQuest row; bind the flag
 * first, then the rowid.
 */
package me.brivoto.aco_checklist.db

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

internal class SetMainSideQuestCheckedStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    /**
     * A rowid with no matching row updates nothing and raises no error.
     */
    override fun createQuery(): String = "UPDATE MainSideQuest SET isChecked=? WHERE rowid=?"
}
