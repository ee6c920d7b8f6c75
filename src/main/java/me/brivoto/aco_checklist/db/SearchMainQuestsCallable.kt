/*
 * Runs a Room query and maps each row to a MainQuest built from three values only: rowid, name and
 * the checked flag. The column indexes are fetched before the loop, and rows are added in cursor
 * order. The cursor and query are freed in finally, so an instance serves one call.
 */
package me.brivoto.aco_checklist.db

import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import java.util.concurrent.Callable

/** @suppress */
@Suppress("unchecked_cast")
internal class SearchMainQuestsCallable(val `dao`: OdysseyDao_Impl,
    val `query`: RoomSQLiteQuery) : Callable<List<MainQuest>> {
  /**
   * Columns are found by name and a missing one throws. An empty result returns an empty list,
   * never null.
   */
  override fun call(): List<MainQuest> {
    // The SQL and its arguments come from query; dao contributes only the database it runs on.
    val _cursor = query(dao.database, query, false)
    try {
      val _cursorIndexOfRowid = getColumnIndexOrThrow(_cursor, "rowid")
      val _cursorIndexOfName = getColumnIndexOrThrow(_cursor, "name")
      val _cursorIndexOfIsChecked = getColumnIndexOrThrow(_cursor, "isChecked")
      // The list is presized to the row count, so it does not grow while filling.
      val _result = ArrayList<MainQuest>(_cursor.count)
      while(_cursor.moveToNext()) {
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
        // Any nonzero isChecked value maps to true.
        _tmpIsChecked = _tmp != 0
        // Arguments go isChecked, name, rowid, the reverse of the lookups above.
        val _item = MainQuest(	_tmpIsChecked,_tmpName,_tmpRowid)
        _result.add(_item)
      }
      return _result
    } finally {
      // The cursor and query are both freed even when mapping throws.
      _cursor.close()
      query.release()
    }
  }
}
