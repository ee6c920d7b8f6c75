/*
 * Runs a prepared Room query on the database that OdysseyDao_Impl exposes and turns the first
 * result row into a PercentHelper of checked and total counts. Only moveToFirst is used, so any
 * further rows are skipped, and the finally block closes the cursor whether the reads succeed or
 * throw.
 */
package me.brivoto.aco_checklist.db

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import java.util.concurrent.Callable
import me.brivoto.aco_checklist.helpers.PercentHelper

@Suppress("unchecked_cast")
internal class ObserveLegacyQuestProgressCallable internal constructor(
  private val `dao`: OdysseyDao_Impl,
  private val query: RoomSQLiteQuery
) : Callable<PercentHelper?> {
  /**
   * Column 0 fills checked and column 1 fills total, so the select order matters. With no row the
   * result is null.
   */
  public override fun call(): PercentHelper? {
    val _cursor: Cursor = query(`dao`.database, query, false)
    try {
      val _result: PercentHelper?
      if (_cursor.moveToFirst()) {
        _result = PercentHelper()
        _result.checked = _cursor.getInt(0)
        // A first row (5, 8) sets checked to 5 and total to 8.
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
   * This runs only when the object is finalized, not after each call.
   */
  protected fun finalize() {
    query.release()
  }
}
