/*
 * Maps the first row of a prepared Room query to a LegendaryCollectible, locating rowid, name,
 * type, dlc and isChecked by column name. Values pass through temporaries, a SQL NULL name stays
 * null, type and dlc are read as plain integers, and the flag becomes a Boolean. The single return
 * sits in try, so finally closes the cursor and releases the statement first, and with no row the
 * result is null.
 */
package me.brivoto.aco_checklist.db

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import java.util.concurrent.Callable

@Suppress("unchecked_cast")
internal class GetLegendaryCollectibleCallable internal constructor(
  private val `dao`: OdysseyDao_Impl,
  private val query: RoomSQLiteQuery
) : Callable<LegendaryCollectible?> {
  /**
   * Returns the first row as a LegendaryCollectible, or null when there is none. Extra rows are
   * ignored.
   */
  public override fun call(): LegendaryCollectible? {
    val _cursor: Cursor = query(`dao`.database, query, false)
    try {
      // Lookups run before moveToFirst, so any column missing from the SELECT throws even on an
      // empty result.
      val _cursorIndexOfRowId: Int = getColumnIndexOrThrow(_cursor, "rowid")
      val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
      val _cursorIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
      val _cursorIndexOfDlc: Int = getColumnIndexOrThrow(_cursor, "dlc")
      val _cursorIndexOfIsChecked: Int = getColumnIndexOrThrow(_cursor, "isChecked")
      val _result: LegendaryCollectible?
      if (_cursor.moveToFirst()) {
        val _tmpRowId: Int
        _tmpRowId = _cursor.getInt(_cursorIndexOfRowId)
        val _tmpName: String?
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName)
        }
        val _tmpType: Int
        _tmpType = _cursor.getInt(_cursorIndexOfType)
        val _tmpDlc: Int
        _tmpDlc = _cursor.getInt(_cursorIndexOfDlc)
        val _tmpIsChecked: Boolean
        val _tmp: Int
        _tmp = _cursor.getInt(_cursorIndexOfIsChecked)
        // Any nonzero stored isChecked reads as true, so 2 counts as checked.
        _tmpIsChecked = _tmp != 0
        // Arguments follow the order rowId, name, type, dlc, isChecked.
        _result = LegendaryCollectible(_tmpRowId, _tmpName, _tmpType, _tmpDlc, _tmpIsChecked)
      } else {
        _result = null
      }
      return _result
    } finally {
      _cursor.close()
      query.release()
    }
  }
}
