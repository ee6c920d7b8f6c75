/*
 * Runs a prepared Room query straight on a RoomDatabase rather than through a DAO and maps the
 * first row to a LostTale. Columns are found by name, values go through temporaries, a SQL NULL
 * name stays null and the integer flag becomes a Boolean. The finally block closes the cursor and
 * then releases the statement after the result is chosen.
 */
package me.brivoto.aco_checklist.db

import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import java.util.concurrent.Callable

/**
 * Maps at most one row to a LostTale. The query is released after one call, so this Callable is
 * single use.
 */
internal class GetLostTaleCallable(private val __db: RoomDatabase,
    private val _statement: RoomSQLiteQuery) : Callable<LostTale> {
  override fun call(): LostTale? {
    val _cursor = query(__db, _statement, false)
    try {
      // Each lookup throws if the SELECT lacks the named column, even when no rows come back.
      val _cursorIndexOfRowid = getColumnIndexOrThrow(_cursor, "rowid")
      val _cursorIndexOfName = getColumnIndexOrThrow(_cursor, "name")
      val _cursorIndexOfType = getColumnIndexOrThrow(_cursor, "type")
      val _cursorIndexOfChecked = getColumnIndexOrThrow(_cursor, "isChecked")
      val _result: LostTale?
      if(_cursor.moveToFirst()) {
        val _tmpRowId: Int
        _tmpRowId = _cursor.getInt(_cursorIndexOfRowid)
        val _tmpName: String?
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName)
        }
        val _tmpType: Int
        _tmpType = _cursor.getInt(_cursorIndexOfType)
        val _tmpChecked: Boolean
        val _tmp: Int
        _tmp = _cursor.getInt(_cursorIndexOfChecked)
        // Any nonzero value counts as checked, so 2 reads as true.
        _tmpChecked = _tmp != 0
        // Arguments follow the order isChecked, name, rowid, type, unlike the lookup order.
        _result = LostTale(_tmpChecked,_tmpName,_tmpRowId,_tmpType)
      } else {
        _result = null
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }
}
