/*
 * Runs a prepared Room query on the database of OdysseyDao_Impl and maps each row to a BaseOne
 * whose last constructor argument is the type column, not a row id. Rows keep cursor order in the
 * returned list. Each call opens its own cursor and closes it in finally, so the query, held until
 * finalization, can be run repeatedly.
 */
package me.brivoto.aco_checklist.db

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import java.util.ArrayList
import java.util.concurrent.Callable
import me.brivoto.aco_checklist.helpers.BaseOne

@Suppress("unchecked_cast")
internal class ObserveLegendaryCollectiblesCallable internal constructor(
  private val `dao`: OdysseyDao_Impl,
  private val query: RoomSQLiteQuery
) : Callable<List<BaseOne>> {
  /**
   * Columns are read by position: 0 is type, 1 is name, 2 is isChecked. No rows give an empty
   * list.
   */
  public override fun call(): List<BaseOne> {
    val _cursor: Cursor = query(`dao`.database, query, false)
    try {
      val _result: MutableList<BaseOne> = ArrayList<BaseOne>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        val _item: BaseOne
        val _tmpType: Int
        _tmpType = _cursor.getInt(0)
        val _tmpName: String?
        if (_cursor.isNull(1)) {
          // A NULL name stays null instead of going through getString.
          _tmpName = null
        } else {
          _tmpName = _cursor.getString(1)
        }
        val _tmpIsChecked: Boolean
        val _tmp: Int
        _tmp = _cursor.getInt(2)
        _tmpIsChecked = _tmp != 0
        // BaseOne takes these in reverse of column order: isChecked, name, type.
        _item = BaseOne(_tmpIsChecked, _tmpName, _tmpType)
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
    }
  }

  /**
   * This runs only at finalization, not when call() returns.
   */
  protected fun finalize() {
    query.release()
  }
}
