/*
 * Turns every row of a prepared Room query, executed straight on a RoomDatabase, into a BaseOne
 * and returns them in the order the cursor yields. No filtering or sorting happens here; the query
 * decides both. A fresh cursor is opened on each call and closed in finally, whether the loop ends
 * normally or throws.
 */
package me.brivoto.aco_checklist.db

import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import java.util.concurrent.Callable
import me.brivoto.aco_checklist.helpers.BaseOne

internal class ObserveMainOtherListByTypeUncheckedFirstCallable(private val __db: RoomDatabase,
    private val _statement: RoomSQLiteQuery) : Callable<List<BaseOne>> {
  /**
   * Columns are read by position: 0 rowid, 1 name, 2 isChecked. An empty result gives an empty
   * list.
   */
  override fun call(): List<BaseOne> {
    val _cursor = query(__db, _statement, false)
    try {
      val _result = ArrayList<BaseOne>(_cursor.getCount())
      while(_cursor.moveToNext()) {
        val _item: BaseOne
        val _tmpRowId: Int
        _tmpRowId = _cursor.getInt(0)
        val _tmpName: String?
        if (_cursor.isNull(1)) {
          // NULL names stay null rather than going through getString.
          _tmpName = null
        } else {
          _tmpName = _cursor.getString(1)
        }
        val _tmpChecked: Boolean
        val _tmp: Int
        _tmp = _cursor.getInt(2)
        // Any nonzero value counts as checked, so 2 reads as true.
        _tmpChecked = _tmp != 0
        // A row (11, "P", 0) gives BaseOne(false, "P", 11).
        _item = BaseOne(_tmpChecked,_tmpName,_tmpRowId)
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
    }
  }

  /**
   * Released only when collected, so call can run repeatedly.
   */
  protected fun finalize() {
    _statement.release()
  }
}
