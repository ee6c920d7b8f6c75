/*
 * Reads one Achievement from a prepared Room query. call runs the query on the DAO's database and
 * resolves all six column positions by name before it reads any row. It builds an Achievement only
 * from the first row. The cursor is then closed and the query released, so each instance serves a
 * single call.
 */
package me.brivoto.aco_checklist.db

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import java.util.concurrent.Callable

/**
 * Maps the first row of the query to an Achievement. Returns null when the query yields no row,
 * and ignores any later rows.
 */
class GetAchievementCallable(val dao: OdysseyDao_Impl, val query: RoomSQLiteQuery) :
    Callable<Achievement> {
    @Throws(Exception::class)
    override fun call(): Achievement? {
        var _result: Achievement? = null
        val _cursor: Cursor = query(dao.database, query, false)
        try {
            // Indices are looked up by column name, so the SELECT may list its columns in any
            // order.
            val _cursorIndexOfRowId: Int = getColumnIndexOrThrow(_cursor, "rowid")
            val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
            val _cursorIndexOfSecondString: Int = getColumnIndexOrThrow(_cursor, "secondString")
            val _cursorIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
            val _cursorIndexOfIsSecret: Int = getColumnIndexOrThrow(_cursor, "isSecret")
            val _cursorIndexOfIsChecked: Int = getColumnIndexOrThrow(_cursor, "isChecked")
            // moveToFirst returns false on an empty cursor, which leaves _result at its initial
            // null.
            if (_cursor.moveToFirst()) {
                val _tmpRowId: Int
                _tmpRowId = _cursor.getInt(_cursorIndexOfRowId)
                // A NULL name or secondString stays null and is not turned into empty text.
                var _tmpName: String? = null
                if (!_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = _cursor.getString(_cursorIndexOfName)
                }
                var _tmpSecondString: String? = null
                if (!_cursor.isNull(_cursorIndexOfSecondString)) {
                    _tmpSecondString = _cursor.getString(_cursorIndexOfSecondString)
                }
                val _tmpType: Int
                _tmpType = _cursor.getInt(_cursorIndexOfType)
                val _tmpIsSecret: Boolean
                val _tmp: Int
                _tmp = _cursor.getInt(_cursorIndexOfIsSecret)
                // Any non-zero value reads as true: 2 gives true, and only 0 gives false.
                _tmpIsSecret = _tmp != 0
                val _tmpIsChecked: Boolean
                val _tmp_1: Int
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsChecked)
                // isChecked uses the same non-zero test as isSecret, so a stored 1 reads as true.
                _tmpIsChecked = _tmp_1 != 0
                // The constructor takes its arguments by position, in this order: rowid, name,
                // secondString, type, isSecret, isChecked. Swapping two Int or two Boolean
                // arguments would still compile.
                _result = Achievement(
                    _tmpRowId, _tmpName, _tmpSecondString, _tmpType,
                    _tmpIsSecret, _tmpIsChecked
                )
            }
        } finally {
            _cursor.close()
            // Runs after the cursor closes on every path, including when reading a column throws.
            query.release()
        }
        return _result
    }
}
