/*
 * Supplies the SQL that Room compiles into a reusable shared statement setting isChecked on all
 * FateOther rows sharing the bound location value.
 */
package me.brivoto.aco_checklist.db

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/** @suppress */
@Suppress("unchecked_cast")
internal class SetFateOtherCheckedByLocationStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
  /**
   * Binding 1 is the new isChecked value and binding 2 is the location. Every row with that
   * location changes.
   */
  override fun createQuery(): String {
    val _query = "UPDATE FateOther SET isChecked=? WHERE location=?"
    return _query
  }
}
