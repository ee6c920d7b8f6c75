/*
 * Converts the rows of a Room query into MainSideQuest objects, one per row in cursor order. Five
 * column indexes are resolved first. name and secondString are read as nullable strings, location
 * as an Int, and isChecked as an integer compared with zero. The cursor and the query are freed in
 * finally, so either the list is complete or an exception escapes with neither left open.
 */
package me.brivoto.aco_checklist.db

import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import java.util.concurrent.Callable

/** @suppress */
@Suppress("unchecked_cast")
internal class SearchMainSideQuestsCallable(val `dao`: OdysseyDao_Impl,
    val `query`: RoomSQLiteQuery) : Callable<List<MainSideQuest>> {
  /**
   * Columns are found by name, and a missing one throws. An empty result gives an empty list,
   * never null. The list is presized to the row count.
   */
  override fun call(): List<MainSideQuest> {
    val _cursor = query(dao.database, query, false)
    try {
      val _cursorIndexOfRowid = getColumnIndexOrThrow(_cursor, "rowid")
      val _cursorIndexOfName = getColumnIndexOrThrow(_cursor, "name")
      // secondString must be in the SELECT as well, otherwise the lookup throws before the loop
      // starts.
      val _cursorIndexOfSecondString = getColumnIndexOrThrow(_cursor, "secondString")
      val _cursorIndexOfLocation = getColumnIndexOrThrow(_cursor, "location")
      val _cursorIndexOfIsChecked = getColumnIndexOrThrow(_cursor, "isChecked")
      val _result = ArrayList<MainSideQuest>(_cursor.count)
      while(_cursor.moveToNext()) {
        val _tmpRowid: Int
        _tmpRowid = _cursor.getInt(_cursorIndexOfRowid)
        val _tmpName: String?
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName)
        }
        val _tmpSecondString: String?
        if (_cursor.isNull(_cursorIndexOfSecondString)) {
          _tmpSecondString = null
        } else {
          _tmpSecondString = _cursor.getString(_cursorIndexOfSecondString)
        }
        val _tmpLocation: Int
        // location is read as a plain Int with no null check.
        _tmpLocation = _cursor.getInt(_cursorIndexOfLocation)
        val _tmpIsChecked: Boolean
        val _tmp: Int
        _tmp = _cursor.getInt(_cursorIndexOfIsChecked)
        // A stored 0 gives false; 1 or any other nonzero value, such as 2, gives true.
        _tmpIsChecked = _tmp != 0
        // name and secondString are both String?, so swapping them here would still compile but
        // would mix the fields. The argument order is rowid, name, secondString, location,
        // isChecked.
        val _item = MainSideQuest(	_tmpRowid,_tmpName,_tmpSecondString,_tmpLocation,_tmpIsChecked)
        // Each item is added as soon as it is built, so the list keeps the cursor's row order.
        _result.add(_item)
      }
      return _result
    } finally {
      // The cursor and query are freed after one run, even when mapping throws.
      _cursor.close()
      query.release()
    }
  }
}
