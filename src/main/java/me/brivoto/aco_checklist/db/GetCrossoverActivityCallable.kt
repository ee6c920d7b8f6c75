/*
 * Reads at most one CrossoverActivity from a prepared Room query. call runs the query on the DAO's
 * database and looks up the five columns by name. It builds the entity from the first row only,
 * and returns null when there is none. The cursor is closed and the statement released in finally,
 * so the callable is used for one call.
 */
package me.brivoto.aco_checklist.db

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import java.util.concurrent.Callable

internal class GetCrossoverActivityCallable(
    private val impl: OdysseyDao_Impl,
    private val _statement: RoomSQLiteQuery
) : Callable<CrossoverActivity?> {
    public override fun call(): CrossoverActivity? {
        val _cursor: Cursor = query(impl.database, _statement, false)
        try {
            // Positions are looked up by column name, so the query's column order does not matter.
            val _cursorIndexOfRowId: Int = getColumnIndexOrThrow(_cursor, "rowid")
            val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
            val _cursorIndexOfSecondString: Int = getColumnIndexOrThrow(_cursor, "secondString")
            val _cursorIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
            val _cursorIndexOfIsChecked: Int = getColumnIndexOrThrow(_cursor, "isChecked")
            // _result is assigned on both branches, null on an empty cursor, so this val is
            // definitely set before the return.
            val _result: CrossoverActivity?
            if (_cursor.moveToFirst()) {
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
                // type is read without a null check, unlike name and secondString.
                _tmpType = _cursor.getInt(_cursorIndexOfType)
                val _tmpIsChecked: Boolean
                val _tmp: Int
                _tmp = _cursor.getInt(_cursorIndexOfIsChecked)
                // Any nonzero value counts as checked, e.g. 1 or 5 both give true.
                _tmpIsChecked = _tmp != 0
                // Arguments are passed by position in this order: rowid, name, secondString, type,
                // isChecked. Swapping name and secondString would still compile but would store
                // each string in the other's field.
                _result =
                        CrossoverActivity(_tmpRowId, _tmpName, _tmpSecondString, _tmpType,
                                _tmpIsChecked)
            } else {
                _result = null
            }
            return _result
        } finally {
            // Closing the cursor and releasing the statement run whether the method returns an
            // entity, returns null, or throws.
            _cursor.close()
            _statement.release()
        }
    }
}
