/*
 * Turns the first row of a two-count query into a PercentHelper, or null when no row comes back.
 * Columns are read by position rather than by name, so the result depends on the SELECT's column
 * order. The cursor and query are both freed once call finishes.
 */
package me.brivoto.aco_checklist.db

import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import me.brivoto.aco_checklist.helpers.PercentHelper
import java.util.concurrent.Callable

/** @suppress */
@Suppress("unchecked_cast")
internal class GetMainQuestProgressCallable(val `dao`: OdysseyDao_Impl,
    val `query`: RoomSQLiteQuery) : Callable<PercentHelper?> {
  /**
   * Expects one row: column 0 is checked, column 1 is total. A row (4, 8) gives checked=4,
   * total=8. No row gives null.
   */
  override fun call(): PercentHelper? {
    val _cursor = query(dao.database, query, false)
    try {
      val _result: PercentHelper?
      if(_cursor.moveToFirst()) {
        _result = PercentHelper()
        _result.checked = _cursor.getInt(0)
        _result.total = _cursor.getInt(1)
      } else {
        _result = null
      }
      return _result
    } finally {
      // Freed after a single run, along with the cursor.
      _cursor.close()
      query.release()
    }
  }
}
