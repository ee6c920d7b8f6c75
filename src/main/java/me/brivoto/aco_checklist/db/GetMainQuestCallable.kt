/*
 * Builds a MainQuest from the first row of the given query, finding rowid, name and isChecked by
 * column name, and returns null for an empty result. The cursor is closed and the query released
 * in finally, so an instance serves one call and frees both even when mapping throws.
 */
package me.brivoto.aco_checklist.db

import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import java.util.concurrent.Callable

/** @suppress */
@Suppress("unchecked_cast")
internal class GetMainQuestCallable(val `dao`: OdysseyDao_Impl,
    val `query`: RoomSQLiteQuery) : Callable<MainQuest?> {
  override fun call(): MainQuest? {
    val _cursor = query(dao.database, query, false)
    try {
      // Columns are looked up by name and throw if absent, so the order of columns in the SELECT
      // does not matter here.
      val _cursorIndexOfRowid = getColumnIndexOrThrow(_cursor, "rowid")
      val _cursorIndexOfName = getColumnIndexOrThrow(_cursor, "name")
      val _cursorIndexOfIsChecked = getColumnIndexOrThrow(_cursor, "isChecked")
      // The lookups above run before moveToFirst, so a missing column throws even when no row
      // matches.
      val _result: MainQuest?
      if(_cursor.moveToFirst()) {
        val _tmpRowid: Int
        _tmpRowid = _cursor.getInt(_cursorIndexOfRowid)
        val _tmpName: String?
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName)
        }
        val _tmpIsChecked: Boolean
        val _tmp: Int
        _tmp = _cursor.getInt(_cursorIndexOfIsChecked)
        // Nonzero means checked: 1 or 5 give true, 0 gives false.
        _tmpIsChecked = _tmp != 0
        // MainQuest takes isChecked first and rowid last, the reverse of the order the columns are
        // read.
        _result = MainQuest(	_tmpIsChecked,_tmpName,_tmpRowid)
      } else {
        _result = null
      }
      return _result
    } finally {
      _cursor.close()
      query.release()
    }
  }
}
