/*
 * Runs a bound search statement on impl.database once and maps each row to a CrossoverQuest, in
 * cursor order. call() resolves three columns by name and builds the list. In finally it closes
 * the cursor and then releases the statement, so one instance serves a single call().
 */
package me.brivoto.aco_checklist.db

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import java.util.concurrent.Callable

internal class SearchCrossoverQuestsCallable(
    private val impl: OdysseyDao_Impl,
    private val _statement: RoomSQLiteQuery
) : Callable<ArrayList<CrossoverQuest>> {
    public override fun call(): ArrayList<CrossoverQuest> {
        val _cursor: Cursor = query(impl.database, _statement, false)
        try {
            // Positions are looked up by column name, so the query may list these columns in any
            // order.
            val _cursorIndexOfRowId: Int = getColumnIndexOrThrow(_cursor, "rowid")
            val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
            // A missing rowid, name or isChecked column makes getColumnIndexOrThrow throw before
            // any row is read.
            val _cursorIndexOfIsChecked: Int = getColumnIndexOrThrow(_cursor, "isChecked")
            // The list is sized from the row count. An empty result gives an empty list, never
            // null.
            val _result: ArrayList<CrossoverQuest> = ArrayList<CrossoverQuest>(_cursor.getCount())
            while (_cursor.moveToNext()) {
                val _item: CrossoverQuest
                val _tmpRowId: Int
                _tmpRowId = _cursor.getInt(_cursorIndexOfRowId)
                // A NULL name stays null.
                val _tmpName: String?
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName)
                }
                val _tmpIsChecked: Boolean
                val _tmp: Int
                _tmp = _cursor.getInt(_cursorIndexOfIsChecked)
                // Any nonzero stored value counts as checked, so both 1 and 2 give true.
                _tmpIsChecked = _tmp != 0
                // CrossoverQuest takes isChecked first and rowid last, the reverse of the lookup
                // order.
                _item = CrossoverQuest(_tmpIsChecked, _tmpName, _tmpRowId)
                _result.add(_item)
            }
            return _result
        } finally {
            _cursor.close()
            // Runs even when mapping throws, after the cursor has closed.
            _statement.release()
        }
    }
}
