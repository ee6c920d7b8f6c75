/*
 * Maps the first row of a prepared Room query to a LegacyQuest, finding rowid, name, episode, type
 * and isChecked by column name. Values go into temporaries, a SQL NULL name stays null, and the
 * integer flag becomes a Boolean. A single return inside try means the finally block closes the
 * cursor and releases the statement before the result reaches the caller, and an empty result
 * returns null.
 */
package me.brivoto.aco_checklist.db

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import java.util.concurrent.Callable

@Suppress("unchecked_cast")
internal class GetLegacyQuestCallable internal constructor(
  private val `dao`: OdysseyDao_Impl,
  private val query: RoomSQLiteQuery
) : Callable<LegacyQuest?> {
  /**
   * Returns the first row as a LegacyQuest, or null when the query yields no rows. Any further
   * rows are ignored.
   */
  public override fun call(): LegacyQuest? {
    val _cursor: Cursor = query(`dao`.database, query, false)
    try {
      // Lookups run before moveToFirst, so a SELECT missing any of these columns throws even when
      // no rows match.
      val _cursorIndexOfRowId: Int = getColumnIndexOrThrow(_cursor, "rowid")
      val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
      val _cursorIndexOfEpisode: Int = getColumnIndexOrThrow(_cursor, "episode")
      val _cursorIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
      val _cursorIndexOfIsChecked: Int = getColumnIndexOrThrow(_cursor, "isChecked")
      val _result: LegacyQuest?
      if (_cursor.moveToFirst()) {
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
        // isChecked is stored as an integer, and any nonzero value reads as true, so 2 or -1 both
        // count as checked.
        _tmpIsChecked = _tmp != 0
        // Arguments follow the order rowId, name, episode, type, isChecked.
        _result = LegacyQuest(_tmpRowId, _tmpName, _tmpEpisode, _tmpType, _tmpIsChecked)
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
