/*
 * Defines the shared Room update that rewrites the name, secondString, location and type of one
 * FateOther row, bound in that order.
 */
package me.brivoto.aco_checklist.db

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

internal class UpdateFateOtherStatement(__db: RoomDatabase) : SharedSQLiteStatement(__db) {
  public override fun createQuery(): String {
    // Parameters bind by position, and the rowid to match is the fifth.
    val _query: String = "UPDATE FateOther SET name=?, secondString=?, location=?, type=? WHERE rowid=?"
    return _query
  }
}
