/*
 * Defines the shared Room update for MainSideQuest isChecked by location, binding the flag at
 * index 1 and location at 2.
 */
package me.brivoto.aco_checklist.db

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

internal class SetMainSideQuestCheckedByLocationStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    /**
     * Marks every MainSideQuest row at the bound location together.
     */
    override fun createQuery(): String = "UPDATE MainSideQuest SET isChecked=? WHERE location=?"
}
