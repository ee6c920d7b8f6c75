/*
 * Builds a list of MainOther from the rows of a Room query, taking the RoomDatabase and the query
 * directly. Before the loop, six columns are resolved by name: rowid, two nullable strings (name
 * and secondString), two integers (location and type), and the isChecked flag. Each row yields one
 * item in cursor order. The finally block closes the cursor and then releases the statement,
 * whether or not mapping succeeds.
 */
package me.brivoto.aco_checklist.db

import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import java.util.concurrent.Callable

/**
 * Maps every row to a MainOther. An empty result gives an empty list, never null.
 */
internal class SearchMainOtherCallable(private val __db: RoomDatabase,
    private val _statement: RoomSQLiteQuery) : Callable<List<MainOther>> {
  override fun call(): List<MainOther> {
    val _cursor = query(__db, _statement, false)
    try {
      // Each lookup throws if the SELECT lacks the named column, even when no rows come back.
      val _cursorIndexOfRowid = getColumnIndexOrThrow(_cursor, "rowid")
      val _cursorIndexOfName = getColumnIndexOrThrow(_cursor, "name")
      val _cursorIndexOfSecondString = getColumnIndexOrThrow(_cursor, "secondString")
      val _cursorIndexOfLocation = getColumnIndexOrThrow(_cursor, "location")
      val _cursorIndexOfType = getColumnIndexOrThrow(_cursor, "type")
      val _cursorIndexOfChecked = getColumnIndexOrThrow(_cursor, "isChecked")
      // Sized to the row count so the list does not grow while filling.
      val _result = ArrayList<MainOther>(_cursor.getCount())
      while(_cursor.moveToNext()) {
        val _item: MainOther
        val _tmpRowId: Int
        _tmpRowId = _cursor.getInt(_cursorIndexOfRowid)
        val _tmpName: String?
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName)
        }
        // secondString gets the same null check as name, so either may be null in an item.
        val _tmpSecondString: String?
        if (_cursor.isNull(_cursorIndexOfSecondString)) {
          _tmpSecondString = null
        } else {
          _tmpSecondString = _cursor.getString(_cursorIndexOfSecondString)
        }
        val _tmpLocation: Int
        // location and type are read with getInt and no null check.
        _tmpLocation = _cursor.getInt(_cursorIndexOfLocation)
        val _tmpType: Int
        _tmpType = _cursor.getInt(_cursorIndexOfType)
        val _tmpChecked: Boolean
        val _tmp: Int
        _tmp = _cursor.getInt(_cursorIndexOfChecked)
        // Any nonzero value reads as true.
        _tmpChecked = _tmp != 0
        // The constructor order differs from the column order: rowid, location, type, then the
        // strings and the flag.
        _item = MainOther(_tmpRowId,_tmpLocation,_tmpType,_tmpName,_tmpSecondString,_tmpChecked)
        // For example, a row with rowid 5, name "A", secondString NULL, location 2, type 1 and
        // isChecked 1 adds MainOther(5, 2, 1, "A", null, true).
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      // Releasing in finally makes this Callable single use.
      _statement.release()
    }
  }
}
