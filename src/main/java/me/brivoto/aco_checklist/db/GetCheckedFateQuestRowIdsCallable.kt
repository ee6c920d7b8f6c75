/*
 * Queries the database held by the DAO passed in as database, and returns one
 * BackupRestoreUpdateHelper for each row in cursor order. The list starts sized to the cursor's
 * row count. In finally, the cursor is closed and the query released, so the query object is used
 * for one call only.
 */
package me.brivoto.aco_checklist.db

import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import java.util.concurrent.Callable
import me.brivoto.aco_checklist.helpers.BackupRestoreUpdateHelper

/**
 * Only column 0 is read, by position, into each helper's mode. Any other selected columns are
 * ignored.
 */
internal class GetCheckedFateQuestRowIdsCallable(val database: OdysseyDao_Impl, val query:
        RoomSQLiteQuery) : Callable<List<BackupRestoreUpdateHelper>> {
    override fun call(): List<BackupRestoreUpdateHelper> {
        val _cursor = query(database.database, query, false)
        try {
            // The list is sized from the row count, and no rows gives an empty list.
            val _result = ArrayList<BackupRestoreUpdateHelper>(_cursor.count)
            while (_cursor.moveToNext()) {
                val _item: BackupRestoreUpdateHelper
                val _tmpmode: Int
                _tmpmode = _cursor.getInt(0)
                _item = BackupRestoreUpdateHelper(_tmpmode)
                _result.add(_item)
            }
            return _result
        } finally {
            // Cleanup runs whether the loop completes or reading a row throws.
            _cursor.close()
            query.release()
        }
    }
}
