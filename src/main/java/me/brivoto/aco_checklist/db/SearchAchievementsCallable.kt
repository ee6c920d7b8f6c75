/*
 * Runs a bound Room search statement once and returns the matching rows as Achievement objects.
 * call() resolves six column indices by name and reads each row into an Achievement. It then
 * closes the cursor and releases the statement in finally. The statement is released at the end of
 * every call, so an instance serves a single call(), unlike the Observe callables, which keep
 * theirs until finalize.
 */
package me.brivoto.aco_checklist.db

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import java.util.ArrayList
import java.util.concurrent.Callable

/**
 * Maps every row to an Achievement in cursor order. When there are no rows, the result is an empty
 * list, never null.
 */
class SearchAchievementsCallable(val dao: OdysseyDao_Impl, val query: RoomSQLiteQuery) :
    Callable<ArrayList<Achievement>> {
    @Throws(Exception::class)
    override fun call(): ArrayList<Achievement> {
        val _cursor: Cursor = query(dao.database, query, false)
        try {
            // Indices are found by name, so the column order in the SELECT does not matter.
            val _cursorIndexOfRowId: Int = getColumnIndexOrThrow(_cursor, "rowid")
            val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
            val _cursorIndexOfSecondString: Int = getColumnIndexOrThrow(_cursor, "secondString")
            val _cursorIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
            val _cursorIndexOfIsSecret: Int = getColumnIndexOrThrow(_cursor, "isSecret")
            // getColumnIndexOrThrow throws if a named column is absent, before any row is read, so
            // the SELECT must include all six names.
            val _cursorIndexOfIsChecked: Int = getColumnIndexOrThrow(_cursor, "isChecked")
            // Sized from the cursor count up front, so adding each row never grows the list.
            val _result: ArrayList<Achievement> = ArrayList<Achievement>(_cursor.count)
            while (_cursor.moveToNext()) {
                val _item: Achievement
                val _tmpRowId: Int
                _tmpRowId = _cursor.getInt(_cursorIndexOfRowId)
                // A NULL name or secondString stays null, and any other value is read as text.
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
                val _tmpType: Int
                // type is copied as a raw Int, and nothing here limits its range.
                _tmpType = _cursor.getInt(_cursorIndexOfType)
                val _tmpIsSecret: Boolean
                val _tmp: Int
                _tmp = _cursor.getInt(_cursorIndexOfIsSecret)
                // Any non-zero value sets the flag: 1 or 5 give true, and only 0 gives false.
                _tmpIsSecret = _tmp != 0
                val _tmpIsChecked: Boolean
                val _tmp_1: Int
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsChecked)
                // isChecked follows the same nonzero rule: 0 gives false and anything else gives
                // true.
                _tmpIsChecked = _tmp_1 != 0
                // The arguments follow the column lookup order: rowid, name, secondString, type,
                // isSecret, isChecked.
                _item = Achievement(
                    _tmpRowId, _tmpName, _tmpSecondString,
                    _tmpType, _tmpIsSecret, _tmpIsChecked
                )
                _result.add(_item)
            }
            return _result
        } finally {
            _cursor.close()
            // Runs after the cursor closes, on success and on failure alike.
            query.release()
        }
    }
}
