package me.brivoto.aco_checklist.db

import androidx.room.SharedSQLiteStatement

/** @suppress */
@Suppress("unchecked_cast")
internal class OdysseyDao_Impl21 : SharedSQLiteStatement(null) {
  /**
   * Binding 1 is the new isChecked value and binding 2 is the location. Every row with that
   * location changes.
   */
  override fun createQuery(): String {
    val _query = "UPDATE FateOther SET isChecked=? WHERE location=?"
    return _query
  }
}
