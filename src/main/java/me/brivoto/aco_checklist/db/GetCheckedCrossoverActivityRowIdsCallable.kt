/*
 * Runs a prepared query through the DAO's database and collects one BackupRestoreUpdateHelper per
 * row, holding the integer in column 0. The list is sized to the cursor's row count and filled in
 * cursor order. In finally, the cursor is closed and the statement released, so this callable is
 * used for one call.
 */
package me.brivoto.aco_checklist.db

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import java.util.concurrent.Callable
import me.brivoto.aco_checklist.helpers.BackupRestoreUpdateHelper

internal class GetCheckedCrossoverActivityRowIdsCallable(
    private val impl: OdysseyDao_Impl,
    private val _statement: RoomSQLiteQuery
) : Callable<ArrayList<BackupRestoreUpdateHelper>> {
    public override fun call(): ArrayList<BackupRestoreUpdateHelper> {
        val _cursor: Cursor = query(impl.database, _statement, false)
        try {
            val _result: ArrayList<BackupRestoreUpdateHelper> =
                    ArrayList<BackupRestoreUpdateHelper>(_cursor.getCount())
            // Each row yields one helper holding only the row id from column 0. No rows gives an
            // empty list.
            while (_cursor.moveToNext()) {
                val _item: BackupRestoreUpdateHelper
                val _tmpRowId: Int
                _tmpRowId = _cursor.getInt(0)
                _item = BackupRestoreUpdateHelper(_tmpRowId)
                _result.add(_item)
            }
            return _result
        } finally {
            // This cleanup runs on both the return path and the exception path, so the cursor is
            // closed even if getInt throws partway through.
            _cursor.close()
            _statement.release()
        }
    }
}
