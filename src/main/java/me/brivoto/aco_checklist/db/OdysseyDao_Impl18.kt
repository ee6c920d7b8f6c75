package me.brivoto.aco_checklist.db

import androidx.room.SharedSQLiteStatement

internal class OdysseyDao_Impl18 internal constructor() : SharedSQLiteStatement(null) {
  public override fun b(): String {
    // There is no WHERE clause, so the single bound value is written to every Achievement row.
    val _result: String = "UPDATE Achievement SET isChecked=?"
    return _result
  }
}
