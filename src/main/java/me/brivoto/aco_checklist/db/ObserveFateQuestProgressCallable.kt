/*
 * Runs a prepared Room query on the database of OdysseyDao_Impl and reduces its first row to a
 * PercentHelper with a checked count and a total. Any later rows are ignored, and the cursor is
 * closed in finally on both success and failure.
 */
package me.brivoto.aco_checklist.db

import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import java.util.concurrent.Callable
import me.brivoto.aco_checklist.helpers.PercentHelper

/**
 * Reads only the first row, putting column 0 into checked and column 1 into total.
 */
internal class ObserveFateQuestProgressCallable(val database: OdysseyDao_Impl, val query:
        RoomSQLiteQuery) : Callable<PercentHelper?> {
    override fun call(): PercentHelper? {
        val _cursor = query(database.database, query, false)
        try {
            val _result: PercentHelper?
            if (_cursor.moveToFirst()) {
                _result = PercentHelper()
                _result.checked = _cursor.getInt(0)
                // A first row of (3, 10) gives checked 3 and total 10.
                _result.total = _cursor.getInt(1)
            } else {
                // When no row comes back the result is null, not a PercentHelper.
                _result = null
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
