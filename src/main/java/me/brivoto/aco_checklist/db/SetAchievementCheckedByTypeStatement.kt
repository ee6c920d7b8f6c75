/*
 * Supplies the SQL for the shared statement that sets isChecked on all Achievement rows of a given
 * type; Room compiles it from createQuery when the statement is acquired.
 */
package me.brivoto.aco_checklist.db

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

internal class SetAchievementCheckedByTypeStatement internal constructor(database: RoomDatabase) : SharedSQLiteStatement(database) {
  public override fun createQuery(): String {
    // The placeholders bind in order: the new isChecked value first, then the type filter.
    val _result: String = "UPDATE Achievement SET isChecked=? WHERE type=?"
    return _result
  }
}
