/*
 * Copies the two integers of a prepared query's first row into a PercentHelper, or yields null
 * with no row. The query runs on the DAO's database, and finally closes the cursor before
 * releasing the statement, whatever the outcome.
 */
package me.brivoto.aco_checklist.db

import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import java.util.concurrent.Callable
import me.brivoto.aco_checklist.helpers.PercentHelper

/**
 * Only the first row is read, with column 0 into checked and column 1 into total. Later rows are
 * ignored.
 */
internal class GetKosmosProgressCallable(val database: OdysseyDao_Impl, val query:
        RoomSQLiteQuery) : Callable<PercentHelper?> {
    override fun call(): PercentHelper? {
        val _cursor = query(database.database, query, false)
        try {
            val _result: PercentHelper?
            if (_cursor.moveToFirst()) {
                _result = PercentHelper()
                _result.checked = _cursor.getInt(0)
                _result.total = _cursor.getInt(1)
            } else {
                // Null when no row comes back.
                _result = null
            }
            // A row of (1, 4) returns checked 1 and total 4.
            return _result
        } finally {
            _cursor.close()
            query.release()
        }
    }
}
