/*
 * Runs a prepared Room query and turns the first row into a PercentHelper holding a checked count
 * and a total, or returns null when nothing comes back. The cursor is opened on the database of
 * the given OdysseyDao_Impl, and the finally block closes it and then releases the statement, so
 * each instance is meant for one call.
 */
package me.brivoto.aco_checklist.db

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import java.util.concurrent.Callable
import me.brivoto.aco_checklist.helpers.PercentHelper

internal class GetCrossoverActivityProgressCallable(
    private val impl: OdysseyDao_Impl,
    private val _statement: RoomSQLiteQuery
) : Callable<PercentHelper?> {
    public override fun call(): PercentHelper? {
        val _cursor: Cursor = query(impl.database, _statement, false)
        try {
            // Only the first row is read. An empty result returns null.
            if (_cursor.moveToFirst()) {
                val _item: PercentHelper
                _item = PercentHelper()
                // Positional read: the query must select the first value in column 0 and the
                // second in column 1.
                _item.checked = _cursor.getInt(0)
                _item.total = _cursor.getInt(1)
                return _item
            } else {
                return null
            }
        } finally {
            _cursor.close()
            _statement.release()
        }
    }
}
