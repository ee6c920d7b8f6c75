/*
 * Maps each row of a bound statement on dao.database to a BaseOne, keeping cursor order. Each
 * call() opens its own cursor, reads three columns by position and closes the cursor in finally
 * whether or not mapping succeeds. The query outlives each call.
 */
package me.brivoto.aco_checklist.db

import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import me.brivoto.aco_checklist.helpers.BaseOne
import java.util.concurrent.Callable

/** @suppress */
@Suppress("unchecked_cast")
internal class ObserveOrderAncientsCallable(val `dao`: OdysseyDao_Impl,
    val `query`: RoomSQLiteQuery) : Callable<List<BaseOne>> {
  /**
   * Columns are read by position: 0 rowid, 1 name (nullable), 2 isChecked. The SELECT must keep
   * this order.
   */
  override fun call(): List<BaseOne> {
    val _cursor = query(dao.database, query, false)
    try {
      // No rows gives an empty list, never null.
      val _result = ArrayList<BaseOne>(_cursor.count)
      while(_cursor.moveToNext()) {
        val _tmpRowid: Int
        _tmpRowid = _cursor.getInt(0)
        val _tmpName: String?
        if (_cursor.isNull(1)) {
          _tmpName = null
        } else {
          _tmpName = _cursor.getString(1)
        }
        val _tmpIsChecked: Boolean
        val _tmp: Int
        _tmp = _cursor.getInt(2)
        // Any nonzero value counts as checked.
        _tmpIsChecked = _tmp != 0
        // BaseOne receives isChecked, name, rowid, the reverse of the column order.
        val _item = BaseOne(	_tmpIsChecked,_tmpName,_tmpRowid)
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
    }
  }

  /**
   * The query is freed only at collection, so call() can run again with the same bound query.
   */
  protected fun finalize() {
    query.release()
  }
}
