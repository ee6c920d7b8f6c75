/*
 * Turns the rows of a prepared Room query, run on the database that OdysseyDao_Impl exposes, into
 * BaseOne objects in the order the cursor returns them. The mapping does not filter or reorder
 * anything, so row order comes from the query alone. Each call opens a new cursor and closes it in
 * finally, so the callable can be invoked repeatedly.
 */
package me.brivoto.aco_checklist.db

import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import java.util.concurrent.Callable
import me.brivoto.aco_checklist.helpers.BaseOne

/**
 * Reads columns by fixed position (0 rowid, 1 name, 2 isChecked), so the query's select list must
 * keep that order.
 */
internal class ObserveFateQuestsUncheckedFirstCallable(val database: OdysseyDao_Impl, val query:
        RoomSQLiteQuery) : Callable<List<BaseOne>> {
    override fun call(): List<BaseOne> {
        val _cursor = query(database.database, query, false)
        try {
            // The list is sized from the row count, and no rows gives an empty list rather than
            // null.
            val _result = ArrayList<BaseOne>(_cursor.count)
            while (_cursor.moveToNext()) {
                val _item: BaseOne
                val _tmprowid: Int
                _tmprowid = _cursor.getInt(0)
                val _tmpname: String?
                if (_cursor.isNull(1)) {
                    _tmpname = null
                } else {
                    _tmpname = _cursor.getString(1)
                }
                val _tmpisChecked: Boolean
                // Nonzero means checked, so a stored 0 gives false and 1 gives true.
                _tmpisChecked = _cursor.getInt(2) != 0
                // The constructor takes isChecked first, name second and rowid last, which is not
                // the column order.
                _item = BaseOne(_tmpisChecked,_tmpname,_tmprowid)
                // A row (9, NULL, 1) is appended as BaseOne(true, null, 9).
                _result.add(_item)
            }
            return _result
        } finally {
            _cursor.close()
        }
    }

    // The query is released only once this callable is garbage collected
    fun finalize() {
        query.release()
    }
}
