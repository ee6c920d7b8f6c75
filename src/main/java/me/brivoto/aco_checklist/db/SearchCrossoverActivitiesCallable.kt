/*
 * Runs a bound Room search statement on impl.database once and returns each row as a
 * CrossoverActivity. call() finds five columns by name and maps every row in cursor order. It then
 * closes the cursor and releases the statement in finally. Each call releases the statement, so an
 * instance is good for one call() only, and running it again would reuse a released statement.
 */
package me.brivoto.aco_checklist.db

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import java.util.concurrent.Callable

internal class SearchCrossoverActivitiesCallable(
    private val impl: OdysseyDao_Impl,
    private val _statement: RoomSQLiteQuery
) : Callable<ArrayList<CrossoverActivity>> {
    public override fun call(): ArrayList<CrossoverActivity> {
        val _cursor: Cursor = query(impl.database, _statement, false)
        try {
            // Positions are looked up by column name, so the query's column order does not matter.
            val _cursorIndexOfRowId: Int = getColumnIndexOrThrow(_cursor, "rowid")
            val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
            val _cursorIndexOfSecondString: Int = getColumnIndexOrThrow(_cursor, "secondString")
            val _cursorIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
            // getColumnIndexOrThrow throws when a named column is absent, so a SELECT missing any
            // of these five fails before the loop starts.
            val _cursorIndexOfIsChecked: Int = getColumnIndexOrThrow(_cursor, "isChecked")
            // The list is sized from the row count. No rows gives an empty list, never null.
            val _result: ArrayList<CrossoverActivity> =
                    ArrayList<CrossoverActivity>(_cursor.getCount())
            // Each pass moves to the next row, and the loop ends once moveToNext() returns false
            // after the last row.
            while (_cursor.moveToNext()) {
                val _item: CrossoverActivity
                val _tmpRowId: Int
                _tmpRowId = _cursor.getInt(_cursorIndexOfRowId)
                // NULL name and second string stay null.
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
                // type is passed through as a plain Int with no range check.
                _tmpType = _cursor.getInt(_cursorIndexOfType)
                val _tmpIsChecked: Boolean
                val _tmp: Int
                _tmp = _cursor.getInt(_cursorIndexOfIsChecked)
                // Any nonzero stored value maps to true.
                _tmpIsChecked = _tmp != 0
                // Rows keep the cursor's order.
                _item =
                        CrossoverActivity(_tmpRowId, _tmpName, _tmpSecondString, _tmpType,
                                _tmpIsChecked)
                _result.add(_item)
            }
            return _result
        } finally {
            _cursor.close()
            // Released after the cursor is closed, on success or failure, which is why the
            // statement is not reused.
            _statement.release()
        }
    }
}
