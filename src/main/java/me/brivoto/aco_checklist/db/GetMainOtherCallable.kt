/*
 * Maps the first row of a prepared Room query, run directly on a RoomDatabase, to a MainOther. Six
 * columns are found by name, then read into temporaries: rowid, location and type as integers,
 * name and secondString as text that keeps SQL NULL as null, and isChecked as a Boolean. A single
 * return inside try lets finally close the cursor and release the statement before the caller gets
 * the result, and an empty result gives null.
 */
package me.brivoto.aco_checklist.db

import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import java.util.concurrent.Callable

/**
 * Maps the first row to a MainOther. If there is no row it gives null, and any further rows are
 * ignored.
 */
internal class GetMainOtherCallable(private val __db: RoomDatabase,
    private val _statement: RoomSQLiteQuery) : Callable<MainOther> {
  override fun call(): MainOther? {
    val _cursor = query(__db, _statement, false)
    try {
      // Each lookup throws if the SELECT lacks the named column. This check happens before any row
      // is read, so it fails even on an empty result.
      val _cursorIndexOfRowid = getColumnIndexOrThrow(_cursor, "rowid")
      val _cursorIndexOfName = getColumnIndexOrThrow(_cursor, "name")
      val _cursorIndexOfSecondString = getColumnIndexOrThrow(_cursor, "secondString")
      val _cursorIndexOfLocation = getColumnIndexOrThrow(_cursor, "location")
      val _cursorIndexOfType = getColumnIndexOrThrow(_cursor, "type")
      val _cursorIndexOfChecked = getColumnIndexOrThrow(_cursor, "isChecked")
      val _result: MainOther?
      if(_cursor.moveToFirst()) {
        val _tmpRowId: Int
        _tmpRowId = _cursor.getInt(_cursorIndexOfRowid)
        val _tmpName: String?
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName)
        }
        // secondString gets the same NULL check as name, so each text field can be null
        // independently of the other.
        val _tmpSecondString: String?
        if (_cursor.isNull(_cursorIndexOfSecondString)) {
          _tmpSecondString = null
        } else {
          _tmpSecondString = _cursor.getString(_cursorIndexOfSecondString)
        }
        val _tmpLocation: Int
        _tmpLocation = _cursor.getInt(_cursorIndexOfLocation)
        val _tmpType: Int
        _tmpType = _cursor.getInt(_cursorIndexOfType)
        val _tmpChecked: Boolean
        val _tmp: Int
        _tmp = _cursor.getInt(_cursorIndexOfChecked)
        // Any nonzero value reads as true, so 2 counts as checked.
        _tmpChecked = _tmp != 0
        // The constructor order differs from the column order: rowid, location and type come
        // first, then the two strings and the flag.
        _result = MainOther(_tmpRowId,_tmpLocation,_tmpType,_tmpName,_tmpSecondString,_tmpChecked)
      } else {
        _result = null
      }
      // The finally block runs before this value leaves the method, so the cursor is already
      // closed when the caller holds the object.
      return _result
    } finally {
      _cursor.close()
      // Releasing in finally makes this Callable single use.
      _statement.release()
    }
  }
}
