/*
 * Maps the rows of one bound Room statement to BaseTwo objects with exactly the same mapping as
 * ObserveMainOtherListCallable. Rows are appended in cursor order, so any ordering comes only from
 * the statement. call() opens a cursor, reads the columns by position and closes the cursor in
 * finally whatever happens. The statement is kept between calls, so the same instance may run
 * repeatedly.
 */
package me.brivoto.aco_checklist.db

import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import java.util.concurrent.Callable
import me.brivoto.aco_checklist.helpers.BaseTwo

internal class ObserveMainOtherListUncheckedFirstCallable(private val __db: RoomDatabase,
    private val _statement: RoomSQLiteQuery) : Callable<List<BaseTwo>> {
  /**
   * Columns are read by position: 0 rowid, 1 name, 2 secondString, 3 isChecked. The SELECT must
   * keep that order.
   */
  override fun call(): List<BaseTwo> {
    val _cursor = query(__db, _statement, false)
    try {
      // An empty result gives an empty list rather than null.
      val _result = ArrayList<BaseTwo>(_cursor.getCount())
      while(_cursor.moveToNext()) {
        val _item: BaseTwo
        val _tmpRowId: Int
        _tmpRowId = _cursor.getInt(0)
        val _tmpName: String?
        if (_cursor.isNull(1)) {
          _tmpName = null
        } else {
          _tmpName = _cursor.getString(1)
        }
        val _tmpSecondString: String?
        if (_cursor.isNull(2)) {
          _tmpSecondString = null
        } else {
          _tmpSecondString = _cursor.getString(2)
        }
        val _tmpChecked: Boolean
        val _tmp: Int
        _tmp = _cursor.getInt(3)
        // Any nonzero value counts as checked.
        _tmpChecked = _tmp != 0
        // The constructor order is name, rowid, secondString, checked.
        _item = BaseTwo(_tmpName,_tmpRowId,_tmpSecondString,_tmpChecked)
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
    }
  }

  /**
   * Released only when collected, so call can rerun the query.
   */
  protected fun finalize() {
    _statement.release()
  }
}
