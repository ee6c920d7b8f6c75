/*
 * Runs a prepared query directly on the RoomDatabase it is given and returns one
 * BackupRestoreUpdateHelper per row, in cursor order. The list is sized to the cursor's row count.
 * The cursor is closed before the statement is released.
 */
package me.brivoto.aco_checklist.db

import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import java.util.concurrent.Callable
import me.brivoto.aco_checklist.helpers.BackupRestoreUpdateHelper

internal class GetCheckedLostTaleRowIdsCallable(private val __db: RoomDatabase,
    private val _statement: RoomSQLiteQuery) : Callable<List<BackupRestoreUpdateHelper>> {
  override fun call(): List<BackupRestoreUpdateHelper> {
    val _cursor = query(__db, _statement, false)
    try {
      // An empty result gives an empty list, never null.
      val _result = ArrayList<BackupRestoreUpdateHelper>(_cursor.getCount())
      // moveToNext visits each row once. For example, rows with first-column values 2, 6 and 11
      // give three helpers in that order.
      while(_cursor.moveToNext()) {
        val _item: BackupRestoreUpdateHelper
        val _tmpRowId: Int
        // Only column 0 is read, as the rowid. Any further columns are ignored.
        _tmpRowId = _cursor.getInt(0)
        _item = BackupRestoreUpdateHelper(_tmpRowId)
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      // Releasing in finally makes this Callable single use.
      _statement.release()
    }
  }
}
