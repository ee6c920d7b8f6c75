/*
 * Runs a bound Room search statement once and turns each row into a FateOther. call() looks up six
 * columns by name and maps the rows in cursor order. It then closes the cursor and releases the
 * statement in finally. Release happens at the end of every call, so each instance handles one
 * call(), unlike the Observe callables, which release only in finalize.
 */
package me.brivoto.aco_checklist.db

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import java.util.ArrayList
import java.util.concurrent.Callable

/**
 * Maps every row to a FateOther in cursor order. When there are no rows, the result is an empty
 * list, never null.
 */
class SearchFateOthersCallable(val dao: OdysseyDao_Impl, val query: RoomSQLiteQuery) :
    Callable<ArrayList<FateOther>> {
    @Throws(Exception::class)
    override fun call(): ArrayList<FateOther> {
        val _cursor: Cursor = query(dao.database, query, false)
        try {
            // Indices are found by name, so the SELECT's column order does not matter.
            val _cursorIndexOfRowId: Int = getColumnIndexOrThrow(_cursor, "rowid")
            val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
            val _cursorIndexOfSecondString: Int = getColumnIndexOrThrow(_cursor, "secondString")
            val _cursorIndexOfLocation: Int = getColumnIndexOrThrow(_cursor, "location")
            val _cursorIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
            // getColumnIndexOrThrow throws if any of the six names is missing from the result,
            // before any row is read.
            val _cursorIndexOfIsChecked: Int = getColumnIndexOrThrow(_cursor, "isChecked")
            // Sized from the cursor count, so adding rows never grows the list.
            val _result: ArrayList<FateOther> = ArrayList<FateOther>(_cursor.count)
            // Each row is visited once, and the loop stops when moveToNext() returns false after
            // the last row.
            while (_cursor.moveToNext()) {
                val _item: FateOther
                val _tmpRowId: Int
                _tmpRowId = _cursor.getInt(_cursorIndexOfRowId)
                // A NULL name or secondString stays null, and other values are read as text.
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
                // location and type are copied as raw Ints with no range check.
                _tmpLocation = _cursor.getInt(_cursorIndexOfLocation)
                val _tmpType: Int
                _tmpType = _cursor.getInt(_cursorIndexOfType)
                val _tmpIsChecked: Boolean
                val _tmp: Int
                _tmp = _cursor.getInt(_cursorIndexOfIsChecked)
                // Nonzero means checked, so 0 gives false while 1 or 3 give true.
                _tmpIsChecked = _tmp != 0
                // The constructor takes location and type before name, unlike the lookup order
                // above.
                _item = FateOther(
                    _tmpRowId, _tmpLocation, _tmpType, _tmpName,
                    _tmpSecondString, _tmpIsChecked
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
