/*
 * Provides the SQL for the shared statement that writes one isChecked value to the whole
 * Achievement table at once, with a single placeholder to bind.
 */
package me.brivoto.aco_checklist.db

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

internal class SetAllAchievementsCheckedStatement internal constructor(database: RoomDatabase) : SharedSQLiteStatement(database) {
  public override fun createQuery(): String {
    // There is no WHERE clause, so the single bound value is written to every Achievement row.
    val _result: String = "UPDATE Achievement SET isChecked=?"
    return _result
  }
}
