/*
 * Maps the first row of a prepared Room query to a FateOther, reading rowid, name, secondString,
 * location, type and isChecked by column name. Each value is pulled into a temporary first, the
 * two text columns keep SQL NULL as null, and the integer flag becomes a Boolean. The result
 * variable starts as null and is replaced only when a row exists, so an empty result flows through
 * finally to the return as null. The cursor and the statement are both freed before the method
 * returns.
 */
package me.brivoto.aco_checklist.db

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import java.util.concurrent.Callable

/**
 * Maps the first row to a FateOther, or returns null when the query yields no row. Any later rows
 * are ignored.
 */
class GetFateOtherCallable(val dao: OdysseyDao_Impl, val query: RoomSQLiteQuery) :
    Callable<FateOther> {
    /**
     * The annotation declares the exception for Java callers, since a column missing from the
     * SELECT makes the lookups below throw.
     */
    @Throws(Exception::class)
    override fun call(): FateOther? {
        var _result: FateOther? = null
        val _cursor: Cursor = query(dao.database, query, false)
        try {
            // Looked up by name, so the SELECT may order its columns freely.
            val _cursorIndexOfRowId: Int = getColumnIndexOrThrow(_cursor, "rowid")
            val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
            val _cursorIndexOfSecondString: Int = getColumnIndexOrThrow(_cursor, "secondString")
            val _cursorIndexOfLocation: Int = getColumnIndexOrThrow(_cursor, "location")
            val _cursorIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
            val _cursorIndexOfIsChecked: Int = getColumnIndexOrThrow(_cursor, "isChecked")
            if (_cursor.moveToFirst()) {
                val _tmpRowId: Int
                _tmpRowId = _cursor.getInt(_cursorIndexOfRowId)
                var _tmpName: String? = null
                if (!_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = _cursor.getString(_cursorIndexOfName)
                }
                var _tmpSecondString: String? = null
                if (!_cursor.isNull(_cursorIndexOfSecondString)) {
                    _tmpSecondString = _cursor.getString(_cursorIndexOfSecondString)
                }
                val _tmpLocation: Int
                _tmpLocation = _cursor.getInt(_cursorIndexOfLocation)
                val _tmpType: Int
                _tmpType = _cursor.getInt(_cursorIndexOfType)
                val _tmpIsChecked: Boolean
                val _tmp: Int
                _tmp = _cursor.getInt(_cursorIndexOfIsChecked)
                _tmpIsChecked = _tmp != 0
                // The constructor order is rowId, location, type, name, secondString, isChecked,
                // which differs from the lookup order above.
                _result = FateOther(
                    _tmpRowId, _tmpLocation, _tmpType,
                    _tmpName, _tmpSecondString, _tmpIsChecked
                )
            }
        } finally {
            _cursor.close()
            // Runs after the cursor closes on every path, including when reading throws.
            query.release()
        }
        // Reached after finally, so the cursor is closed and the statement released by the time
        // the result goes back to the caller.
        return _result
    }
}
