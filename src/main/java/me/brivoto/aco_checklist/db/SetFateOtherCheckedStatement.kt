/*
 * Supplies the SQL that Room compiles into a reusable shared statement setting isChecked on the
 * FateOther row with the bound rowid.
 */
package me.brivoto.aco_checklist.db

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

internal class SetFateOtherCheckedStatement(__db: RoomDatabase) : SharedSQLiteStatement(__db) {
  public override fun createQuery(): String {
    // The flag binds as parameter 1 and the rowid as parameter 2.
    val _query: String = "UPDATE FateOther SET isChecked=? WHERE rowid=?"
    return _query
  }
}
