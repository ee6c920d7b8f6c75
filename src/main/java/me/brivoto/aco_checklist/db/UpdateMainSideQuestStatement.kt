/*
 * Defines the shared Room update that rewrites the name, secondString and location of one
 * MainSideQuest row; isChecked is left unchanged.
 */
package me.brivoto.aco_checklist.db

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

internal class UpdateMainSideQuestStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    /**
     * There are four placeholders, and rowid is bound last, at index 4.
     */
    override fun createQuery(): String =
        "UPDATE MainSideQuest SET name=?, secondString=?, location=? WHERE rowid=?"
}
