/*
 * Runs a prepared query on the DAO's database and gathers its rows into a list of
 * BackupRestoreUpdateHelper, keeping the cursor's order. The list is allocated at the cursor's row
 * count. The cursor and the query are both freed when call ends, so the query is not reused after
 * one call.
 */
package me.brivoto.aco_checklist.db

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import java.util.ArrayList
import java.util.concurrent.Callable
import me.brivoto.aco_checklist.helpers.BackupRestoreUpdateHelper

@Suppress("unchecked_cast")
internal class GetCheckedLegacyQuestRowIdsCallable internal constructor(
  private val `dao`: OdysseyDao_Impl,
  private val query: RoomSQLiteQuery
) : Callable<List<BackupRestoreUpdateHelper>> {
  /**
   * Returns one BackupRestoreUpdateHelper per row, built from column 0 alone. Other columns are
   * ignored, and no rows give an empty list.
   */
  public override fun call(): List<BackupRestoreUpdateHelper> {
    val _cursor: Cursor = query(`dao`.database, query, false)
    try {
      val _result: MutableList<BackupRestoreUpdateHelper> =
          ArrayList<BackupRestoreUpdateHelper>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        val _item: BackupRestoreUpdateHelper
        val _tmpRowId: Int
        _tmpRowId = _cursor.getInt(0)
        _item = BackupRestoreUpdateHelper(_tmpRowId)
        _result.add(_item)
      }
      return _result
    } finally {
      // Closing and releasing sit in finally, so they run whether the list is returned or a read
      // throws.
      _cursor.close()
      query.release()
    }
  }
}
