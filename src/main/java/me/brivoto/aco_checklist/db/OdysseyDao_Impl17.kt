package me.brivoto.aco_checklist.db

import androidx.room.SharedSQLiteStatement

internal class OdysseyDao_Impl17 internal constructor() : SharedSQLiteStatement(null) {
  public override fun b(): String {
    // The placeholders bind in order: the new isChecked value first, then the type filter.
    val _result: String = "UPDATE Achievement SET isChecked=? WHERE type=?"
    return _result
  }
}
