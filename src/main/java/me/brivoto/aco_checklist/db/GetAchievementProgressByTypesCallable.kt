/*
 * Runs a prepared aggregate query and packs its first row into a PercentHelper of checked and
 * total counts. The columns are read by position, not by name, so the SELECT must list the checked
 * count before the total. The cursor is closed and the query released after the single call, so
 * the instance is not reused.
 */
package me.brivoto.aco_checklist.db

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import java.util.concurrent.Callable
import me.brivoto.aco_checklist.helpers.PercentHelper

class GetAchievementProgressByTypesCallable(val dao: OdysseyDao_Impl, val query: RoomSQLiteQuery) :
    Callable<PercentHelper> {
    @Throws(Exception::class)
    override fun call(): PercentHelper? {
        val _cursor: Cursor = query(dao.database, query, false)
        try {
            // Column 0 is read as checked and column 1 as total. With no row at all, this returns
            // null.
            if (_cursor.moveToFirst()) {
                val _result: PercentHelper = PercentHelper()
                // For example, a first row of (5, 20) gives checked 5 and total 20.
                _result.checked = _cursor.getInt(0)
                _result.total = _cursor.getInt(1)
                return _result
            } else {
                return null
            }
        } finally {
            _cursor.close()
            // Runs after the cursor closes, even when reading throws.
            query.release()
        }
    }
}
