/*
 * Reads the first row of a two-count query into a PercentHelper, or returns null when there is
 * none. Unlike the callables that release in finally, call here closes only the cursor and keeps
 * the query held, so the same instance can run it again. The query goes back to Room's pool in
 * finalize.
 */
package me.brivoto.aco_checklist.db

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import java.util.concurrent.Callable
import me.brivoto.aco_checklist.helpers.PercentHelper

class ObserveAchievementProgressCallable(val dao: OdysseyDao_Impl, val query: RoomSQLiteQuery) :
    Callable<PercentHelper> {
    @Throws(Exception::class)
    override fun call(): PercentHelper? {
        // A new cursor is opened on every call over the same held query.
        val _cursor: Cursor = query(dao.database, query, false)
        try {
            // Null only when the query yields no row. Any rows after the first are ignored.
            if (_cursor.moveToFirst()) {
                val _result: PercentHelper = PercentHelper()
                // Read by position, so the SELECT must put the checked count in column 0 and the
                // total in column 1.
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
     * Runs only when the collector finalizes this object, not at the end of each call.
     */
    fun finalize() {
        query.release()
    }
}
