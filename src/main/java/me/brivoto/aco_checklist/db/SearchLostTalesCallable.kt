/*
 * Turns each row of a Room query into a LostTale, in cursor order, and returns the list. Unlike
 * the callables built around the DAO, this one receives the RoomDatabase and the query directly.
 * Four columns are located by name, name is read as nullable, and isChecked is compared with zero.
 * The cursor is always closed before the statement is released.
 */
package me.brivoto.aco_checklist.db

import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import java.util.concurrent.Callable

/**
 * Maps every row to a LostTale. An empty result gives an empty list, never null.
 */
internal class SearchLostTalesCallable(private val __db: RoomDatabase,
    private val _statement: RoomSQLiteQuery) : Callable<List<LostTale>> {
  override fun call(): List<LostTale> {
    val _cursor = query(__db, _statement, false)
    try {
      // Each lookup throws if the SELECT lacks the named column, before any row is read.
      val _cursorIndexOfRowid = getColumnIndexOrThrow(_cursor, "rowid")
      val _cursorIndexOfName = getColumnIndexOrThrow(_cursor, "name")
      val _cursorIndexOfType = getColumnIndexOrThrow(_cursor, "type")
      val _cursorIndexOfChecked = getColumnIndexOrThrow(_cursor, "isChecked")
      // Sized to the row count so the list does not grow while filling.
      val _result = ArrayList<LostTale>(_cursor.getCount())
      while(_cursor.moveToNext()) {
        val _item: LostTale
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
        // Any nonzero isChecked reads as true.
        _tmpChecked = _tmp != 0
        // Arguments go isChecked, name, rowid, type; rowid and type are both Int, so only this
        // order keeps them from being mixed.
        _item = LostTale(_tmpChecked,_tmpName,_tmpRowId,_tmpType)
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
