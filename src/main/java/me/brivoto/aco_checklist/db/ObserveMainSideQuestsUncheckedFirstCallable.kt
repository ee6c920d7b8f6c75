/*
 * Builds one BaseTwo per row of a bound statement on dao.database, with the same mapping as
 * ObserveMainSideQuestsCallable. Rows are appended in cursor order, so any ordering comes from the
 * statement. call() reads the columns by position and closes its cursor in finally, while the
 * query stays bound for later calls.
 */
package me.brivoto.aco_checklist.db

import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import me.brivoto.aco_checklist.helpers.BaseTwo
import java.util.concurrent.Callable

/** @suppress */
@Suppress("unchecked_cast")
internal class ObserveMainSideQuestsUncheckedFirstCallable(val `dao`: OdysseyDao_Impl,
    val `query`: RoomSQLiteQuery) : Callable<List<BaseTwo>> {
  /**
   * Columns by position: 0 rowid, 1 title, 2 secondString, 3 isChecked. The constructor order
   * differs: title, rowid, secondString, isChecked.
   */
  override fun call(): List<BaseTwo> {
    val _cursor = query(dao.database, query, false)
    try {
      // An empty result yields an empty list rather than null.
      val _result = ArrayList<BaseTwo>(_cursor.count)
      while(_cursor.moveToNext()) {
        val _tmpRowid: Int
        _tmpRowid = _cursor.getInt(0)
        // secondString is read before title. Both come from the current row, so this order does
        // not change the result.
        val _tmpSecondString: String?
        if (_cursor.isNull(2)) {
          _tmpSecondString = null
        } else {
          _tmpSecondString = _cursor.getString(2)
        }
        val _tmpTitle: String?
        if (_cursor.isNull(1)) {
          _tmpTitle = null
        } else {
          _tmpTitle = _cursor.getString(1)
        }
        val _tmpIsChecked: Boolean
        val _tmp: Int
        _tmp = _cursor.getInt(3)
        // Nonzero means checked.
        _tmpIsChecked = _tmp != 0
        val _item = BaseTwo(	_tmpTitle,_tmpRowid,_tmpSecondString,_tmpIsChecked)
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
    }
  }

  /**
   * Released only at collection, so repeated runs reuse the bound query.
   */
  protected fun finalize() {
    query.release()
  }
}
