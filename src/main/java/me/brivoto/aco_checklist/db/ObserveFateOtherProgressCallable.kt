/*
 * Reads a checked count and a total from the first row of the query into a PercentHelper, or
 * returns null when there is no row. Only the cursor is closed per call. The query stays held for
 * later calls and is returned to the pool in finalize.
 */
package me.brivoto.aco_checklist.db

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import java.util.concurrent.Callable
import me.brivoto.aco_checklist.helpers.PercentHelper

class ObserveFateOtherProgressCallable(val dao: OdysseyDao_Impl, val query: RoomSQLiteQuery) :
    Callable<PercentHelper> {
    @Throws(Exception::class)
    override fun call(): PercentHelper? {
        // Each call opens a new cursor, so the counts reflect the rows at the time of that call.
        val _cursor: Cursor = query(dao.database, query, false)
        try {
            // Null only when the query yields no row. Column 0 must be checked and column 1 total.
            if (_cursor.moveToFirst()) {
                val _result: PercentHelper = PercentHelper()
                _result.checked = _cursor.getInt(0)
                _result.total = _cursor.getInt(1)
                return _result
            } else {
                return null
            }
        } finally {
            _cursor.close()
        }
    }

    /**
     * Runs only when the collector finalizes this object, not after each call.
     */
    fun finalize() {
        query.release()
    }
}
