/*
 * Runs a Room query and turns its first result row into a PercentHelper of two counts, or null
 * when nothing comes back. call does everything in one pass: it opens the cursor, reads by fixed
 * position, then closes the cursor and hands the query back in finally. The SELECT must therefore
 * put the two counts in its first two columns.
 */
package me.brivoto.aco_checklist.db

import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import java.util.concurrent.Callable
import me.brivoto.aco_checklist.helpers.PercentHelper

internal class GetMainOtherProgressByTypesCallable(private val __db: RoomDatabase,
    private val _statement: RoomSQLiteQuery) : Callable<PercentHelper> {
  /**
   * Puts column 0 of the first row into checked and column 1 into total. No row gives null.
   */
  override fun call(): PercentHelper? {
    val _cursor = query(__db, _statement, false)
    try {
      val _result: PercentHelper?
      if(_cursor.moveToFirst()) {
        _result = PercentHelper()
        val _tmpT: Int
        _tmpT = _cursor.getInt(0)
        _result.checked = _tmpT
        val _tmpT_1: Int
        _tmpT_1 = _cursor.getInt(1)
        _result.total = _tmpT_1
      } else {
        _result = null
      }
      return _result
    } finally {
      _cursor.close()
      // Returning the query to Room's pool here makes this Callable single use.
      _statement.release()
    }
  }
}
