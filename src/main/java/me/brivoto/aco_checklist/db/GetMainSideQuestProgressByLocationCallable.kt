/*
 * Reads one pair of counts from the given query into a PercentHelper, or returns null when no row
 * comes back. Any filtering lives in the SQL bound into query; call itself only reads two integer
 * columns by position, then closes the cursor and releases the query.
 */
package me.brivoto.aco_checklist.db

import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import me.brivoto.aco_checklist.helpers.PercentHelper
import java.util.concurrent.Callable

/** @suppress */
@Suppress("unchecked_cast")
internal class GetMainSideQuestProgressByLocationCallable(val `dao`: OdysseyDao_Impl,
    val `query`: RoomSQLiteQuery) : Callable<PercentHelper?> {
  /**
   * Column 0 is checked and column 1 is total. A row (2, 5) gives checked=2, total=5. An empty
   * result gives null.
   */
  override fun call(): PercentHelper? {
    val _cursor = query(dao.database, query, false)
    try {
      val _result: PercentHelper?
      if(_cursor.moveToFirst()) {
        // A fresh PercentHelper is built on each successful call, so no result object is shared.
        _result = PercentHelper()
        _result.checked = _cursor.getInt(0)
        _result.total = _cursor.getInt(1)
      } else {
        _result = null
      }
      return _result
    } finally {
      // Both are freed after a single run.
      _cursor.close()
      query.release()
    }
  }
}
