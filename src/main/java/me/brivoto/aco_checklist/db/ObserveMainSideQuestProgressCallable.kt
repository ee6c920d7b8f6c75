/*
 * Returns the checked and total counts from the first row of a bound statement on dao.database as
 * a PercentHelper. Each call() opens its own cursor and closes it in finally, while the query
 * stays bound for further calls.
 */
package me.brivoto.aco_checklist.db

import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import me.brivoto.aco_checklist.helpers.PercentHelper
import java.util.concurrent.Callable

/** @suppress */
@Suppress("unchecked_cast")
internal class ObserveMainSideQuestProgressCallable(val `dao`: OdysseyDao_Impl,
    val `query`: RoomSQLiteQuery) : Callable<PercentHelper?> {
  /**
   * Expects one row: column 0 is checked, column 1 is total. For example (0, 12) gives checked=0,
   * total=12. No row gives null.
   */
  override fun call(): PercentHelper? {
    val _cursor = query(dao.database, query, false)
    try {
      val _result: PercentHelper?
      if(_cursor.moveToFirst()) {
        // Any rows after the first are ignored.
        _result = PercentHelper()
        _result.checked = _cursor.getInt(0)
        _result.total = _cursor.getInt(1)
      } else {
        _result = null
      }
      return _result
    } finally {
      _cursor.close()
    }
  }

  /**
   * The query is freed only at collection, so call() may repeat.
   */
  protected fun finalize() {
    query.release()
  }
}
