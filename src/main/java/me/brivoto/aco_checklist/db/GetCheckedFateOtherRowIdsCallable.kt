/*
 * Runs a prepared query on the DAO's database and wraps each row's column-0 integer in a
 * BackupRestoreUpdateHelper. The list is pre-sized to the cursor's count and keeps the query's row
 * order. Once the list is returned, the cursor is already closed and the query released, so an
 * instance handles one call.
 */
package me.brivoto.aco_checklist.db

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import java.util.ArrayList
import java.util.concurrent.Callable
import me.brivoto.aco_checklist.helpers.BackupRestoreUpdateHelper

/**
 * Collects only column 0 of each row, as the rowid. Other selected columns are ignored, and no
 * rows gives an empty list.
 */
class GetCheckedFateOtherRowIdsCallable(val dao: OdysseyDao_Impl, val query: RoomSQLiteQuery) :
    Callable<ArrayList<BackupRestoreUpdateHelper>> {
    @Throws(Exception::class)
    override fun call(): ArrayList<BackupRestoreUpdateHelper> {
        val _cursor: Cursor = query(dao.database, query, false)
        try {
            val _result: ArrayList<BackupRestoreUpdateHelper> =
                ArrayList<BackupRestoreUpdateHelper>(_cursor.count)
            // Each moveToNext advances one row until none remain. For example, rows with ids 4, 9
            // and 15 give three helpers in that order.
            while (_cursor.moveToNext()) {
                val _item: BackupRestoreUpdateHelper
                val _tmpRowId: Int
                _tmpRowId = _cursor.getInt(0)
                _item = BackupRestoreUpdateHelper(_tmpRowId)
                _result.add(_item)
            }
            return _result
        } finally {
            _cursor.close()
            // Runs after the cursor closes, whether or not reading throws.
            query.release()
        }
    }
}
