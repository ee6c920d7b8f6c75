/*
 * Holds the SQL for updating one Achievement row by rowid; the callable binds both placeholders
 * anew before each run.
 */
package me.brivoto.aco_checklist.db

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

internal class SetAchievementCheckedStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    override fun createQuery(): String {
        val _query: String
        // isChecked binds at index 1 and rowid at index 2.
        _query = "UPDATE Achievement SET isChecked=? WHERE rowid=?"
        return _query
    }
}
