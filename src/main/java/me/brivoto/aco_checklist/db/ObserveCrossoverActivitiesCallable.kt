/*
 * Reads every row of the query into a BaseTwo by fixed column position and returns them as a
 * mutable ArrayList in cursor order, empty when no row matches. Each call closes its own cursor
 * but leaves the query held. The query is returned to the pool only in finalize, so the same
 * instance can be called repeatedly.
 */
package me.brivoto.aco_checklist.db

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import java.util.concurrent.Callable
import me.brivoto.aco_checklist.helpers.BaseTwo

internal class ObserveCrossoverActivitiesCallable(
    private val impl: OdysseyDao_Impl,
    private val _statement: RoomSQLiteQuery
) : Callable<ArrayList<BaseTwo>> {
    public override fun call(): ArrayList<BaseTwo> {
        // A fresh cursor per call, so each result reflects the rows at the time of that call.
        val _cursor: Cursor = query(impl.database, _statement, false)
        try {
            // Columns are read by position: rowid, name, second string, then the checked flag.
            val _result: ArrayList<BaseTwo> = ArrayList<BaseTwo>(_cursor.getCount())
            // The cursor starts before the first row, so this loop reads every row once and stops
            // when moveToNext returns false.
            while (_cursor.moveToNext()) {
                val _item: BaseTwo
                val _tmpRowId: Int
                _tmpRowId = _cursor.getInt(0)
                // A NULL text column stays null.
                val _tmpName1: String?
                if (_cursor.isNull(1)) {
                    _tmpName1 = null
                } else {
                    _tmpName1 = _cursor.getString(1)
                }
                val _tmpSecondString: String?
                if (_cursor.isNull(2)) {
                    _tmpSecondString = null
                } else {
                    _tmpSecondString = _cursor.getString(2)
                }
                val _tmpIsChecked: Boolean
                val _tmp: Int
                _tmp = _cursor.getInt(3)
                // Any nonzero value counts as checked.
                _tmpIsChecked = _tmp != 0
                // The constructor takes the name before the row id, which differs from the column
                // order.
                _item = BaseTwo(_tmpName1, _tmpRowId, _tmpSecondString, _tmpIsChecked)
                _result.add(_item)
            }
            // The return type is ArrayList rather than List, so callers receive a list they can
            // change.
            return _result
        } finally {
            _cursor.close()
        }
    }

    // The query is released on finalization, not after each call.
    public fun finalize() {
        _statement.release()
    }
}
