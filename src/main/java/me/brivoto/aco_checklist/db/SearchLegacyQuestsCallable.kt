/*
 * Reads the rows of a Room query into LegacyQuest objects, keeping cursor order. Before the loop,
 * five columns are resolved by name: the shared rowid, name, type and isChecked, plus an episode
 * number. Each row becomes one item, with name left null when the column is NULL and isChecked set
 * from an integer. After the loop, or on any exception, the cursor is closed and the query
 * released, so an instance is good for one call.
 */
package me.brivoto.aco_checklist.db

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import java.util.ArrayList
import java.util.concurrent.Callable

@Suppress("unchecked_cast")
internal class SearchLegacyQuestsCallable internal constructor(
  private val `dao`: OdysseyDao_Impl,
  private val query: RoomSQLiteQuery
) : Callable<List<LegacyQuest>> {
  /**
   * Maps every row to a LegacyQuest in cursor order. An empty result gives an empty list, never
   * null.
   */
  public override fun call(): List<LegacyQuest> {
    // dao supplies only its database here; the SQL and its bound arguments arrive through query.
    val _cursor: Cursor = query(`dao`.database, query, false)
    try {
      val _cursorIndexOfRowId: Int = getColumnIndexOrThrow(_cursor, "rowid")
      val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
      // episode is needed by this row type only and is read as a plain Int.
      val _cursorIndexOfEpisode: Int = getColumnIndexOrThrow(_cursor, "episode")
      val _cursorIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
      val _cursorIndexOfIsChecked: Int = getColumnIndexOrThrow(_cursor, "isChecked")
      // The list is sized from the row count up front, so adding rows need not grow it.
      val _result: MutableList<LegacyQuest> = ArrayList<LegacyQuest>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        val _item: LegacyQuest
        val _tmpRowId: Int
        _tmpRowId = _cursor.getInt(_cursorIndexOfRowId)
        val _tmpName: String?
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName)
        }
        val _tmpEpisode: Int
        _tmpEpisode = _cursor.getInt(_cursorIndexOfEpisode)
        val _tmpType: Int
        _tmpType = _cursor.getInt(_cursorIndexOfType)
        val _tmpIsChecked: Boolean
        val _tmp: Int
        _tmp = _cursor.getInt(_cursorIndexOfIsChecked)
        // Any nonzero isChecked integer reads as true.
        _tmpIsChecked = _tmp != 0
        // Arguments follow the column order here: rowid, name, episode, type, isChecked, the last
        // being the Boolean computed just above.
        _item = LegacyQuest(_tmpRowId, _tmpName, _tmpEpisode, _tmpType, _tmpIsChecked)
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      query.release()
    }
  }
}
