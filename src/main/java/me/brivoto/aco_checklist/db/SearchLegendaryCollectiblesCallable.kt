/*
 * Maps the result of a Room query onto LegendaryCollectible objects, one per row in cursor order.
 * The five column indexes, dlc among them, are found by name before any row is read and reused in
 * the loop. name keeps a NULL as null, type and dlc stay raw integers, and isChecked becomes a
 * Boolean. The cursor is closed and the query released in finally, so one instance runs once.
 */
package me.brivoto.aco_checklist.db

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import java.util.ArrayList
import java.util.concurrent.Callable

@Suppress("unchecked_cast")
internal class SearchLegendaryCollectiblesCallable internal constructor(
  private val `dao`: OdysseyDao_Impl,
  private val query: RoomSQLiteQuery
) : Callable<List<LegendaryCollectible>> {
  /**
   * Maps every row to a LegendaryCollectible in cursor order. An empty result gives an empty list,
   * never null.
   */
  public override fun call(): List<LegendaryCollectible> {
    val _cursor: Cursor = query(`dao`.database, query, false)
    try {
      val _cursorIndexOfRowId: Int = getColumnIndexOrThrow(_cursor, "rowid")
      val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
      val _cursorIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
      // dlc belongs to this row type only and is passed on as the integer read, with no mapping.
      val _cursorIndexOfDlc: Int = getColumnIndexOrThrow(_cursor, "dlc")
      val _cursorIndexOfIsChecked: Int = getColumnIndexOrThrow(_cursor, "isChecked")
      val _result: MutableList<LegendaryCollectible> =
          ArrayList<LegendaryCollectible>(_cursor.getCount())
      // moveToNext begins before the first row and returns false past the last, so an empty result
      // skips the loop.
      while (_cursor.moveToNext()) {
        val _item: LegendaryCollectible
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
        // Any nonzero isChecked integer reads as true.
        _tmpIsChecked = _tmp != 0
        // rowid, type and dlc are all Int, so swapping type and dlc here would still compile.
        _item = LegendaryCollectible(_tmpRowId, _tmpName, _tmpType, _tmpDlc, _tmpIsChecked)
        _result.add(_item)
      }
      return _result
    } finally {
      // Closing in finally happens even if a row fails to read.
      _cursor.close()
      query.release()
    }
  }
}
