/*
 * Runs a prepared Room query against the database that OdysseyDao_Impl exposes and turns each
 * result row into a BaseTwo, collecting them in cursor order in an ArrayList. Filtering and
 * ordering come entirely from the query passed in, so this class only maps columns. Every call
 * opens its own cursor and closes it before returning, which lets the same callable be run again
 * for a fresh snapshot.
 */
package me.brivoto.aco_checklist.db

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import java.util.ArrayList
import java.util.concurrent.Callable
import me.brivoto.aco_checklist.helpers.BaseTwo

/**
 * Reads by position: 0 rowid, 1 name, 2 secondString, 3 isChecked. When there are no rows, the
 * result is an empty list.
 */
class ObserveFateOthersByTypeUncheckedFirstCallable(val dao: OdysseyDao_Impl, val query: RoomSQLiteQuery) :
    Callable<ArrayList<BaseTwo>> {
    @Throws(Exception::class)
    override fun call(): ArrayList<BaseTwo> {
        val _cursor: Cursor = query(dao.database, query, false)
        try {
            val _result: ArrayList<BaseTwo> = ArrayList<BaseTwo>(_cursor.count)
            // moveToNext starts before the first row, so every row is visited once; a row (7, "A",
            // NULL, 1) becomes BaseTwo("A", 7, null, true).
            while (_cursor.moveToNext()) {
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
                val _tmpIsChecked: Boolean
                val _tmp: Int
                _tmp = _cursor.getInt(3)
                _tmpIsChecked = _tmp != 0
                // BaseTwo takes name before rowId, unlike the column order read above.
                _item = BaseTwo(_tmpName, _tmpRowId, _tmpSecondString, _tmpIsChecked)
                _result.add(_item)
            }
            return _result
        } finally {
            // The finally block closes the cursor even when a read throws, and the partly filled
            // list is then discarded.
            _cursor.close()
        }
    }

    /**
     * Runs only when the collector finalizes this object, so call itself never reaches query.release().
     */
    fun finalize() {
        query.release()
    }
}
