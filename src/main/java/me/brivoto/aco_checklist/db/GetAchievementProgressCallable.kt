/*
 * Reads a checked count and a total from a prepared Room query into a PercentHelper. Only the
 * first row is used, and any later rows are ignored. In finally, the cursor is closed and then the
 * query is released, so each instance runs once.
 */
package me.brivoto.aco_checklist.db

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import java.util.concurrent.Callable
import me.brivoto.aco_checklist.helpers.PercentHelper

class GetAchievementProgressCallable(val dao: OdysseyDao_Impl, val query: RoomSQLiteQuery) :
    Callable<PercentHelper> {
    @Throws(Exception::class)
    override fun call(): PercentHelper? {
        val _cursor: Cursor = query(dao.database, query, false)
        try {
            // Returns null only for an empty result. Otherwise the first row gives checked from
            // column 0 and total from column 1.
            if (_cursor.moveToFirst()) {
                val _result: PercentHelper = PercentHelper()
                // Position matters: a row of (12, 40) gives checked 12 and total 40. Listing the
                // columns the other way round would swap the two counts.
                _result.checked = _cursor.getInt(0)
                _result.total = _cursor.getInt(1)
                return _result
            } else {
                return null
            }
        } finally {
            _cursor.close()
            // Always follows the cursor close, whether the method returns or throws.
            query.release()
        }
    }
}
