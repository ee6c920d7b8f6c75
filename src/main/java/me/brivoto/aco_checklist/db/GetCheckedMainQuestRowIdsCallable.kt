/*
 * Runs a prepared query on the DAO's database and turns its rows into a list of
 * BackupRestoreUpdateHelper, keeping cursor order. The list is pre-sized to the row count.
 */
package me.brivoto.aco_checklist.db

import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import me.brivoto.aco_checklist.helpers.BackupRestoreUpdateHelper
import java.util.concurrent.Callable

/** @suppress */
@Suppress("unchecked_cast")
internal class GetCheckedMainQuestRowIdsCallable(val `dao`: OdysseyDao_Impl,
    val `query`: RoomSQLiteQuery) : Callable<List<BackupRestoreUpdateHelper>> {
  /**
   * Only column 0 is read, as rowid. The SELECT must list rowid first. Each row gives one
   * BackupRestoreUpdateHelper.
   */
  override fun call(): List<BackupRestoreUpdateHelper> {
    val _cursor = query(dao.database, query, false)
    try {
      val _result = ArrayList<BackupRestoreUpdateHelper>(_cursor.count)
      // An empty cursor skips the loop and yields an empty list, not null. For example, rows whose
      // first columns are 1 and 7 give helpers built from 1 and 7.
      while(_cursor.moveToNext()) {
        val _tmpRowid: Int
        _tmpRowid = _cursor.getInt(0)
        val _item = BackupRestoreUpdateHelper(	_tmpRowid)
        _result.add(_item)
      }
      return _result
    } finally {
      // Both are freed after one run, on success or failure.
      _cursor.close()
      query.release()
    }
  }
}
