/*
 * Executes a Room query and builds a list of Kosmos from its rows, one item per row in the order
 * the cursor gives them. The four column indexes are resolved by name up front and reused for
 * every row. name may come back null, while rowid, type and isChecked are read with getInt, the
 * last compared with zero to give a Boolean. The finally block frees the cursor and the query
 * whatever happens inside the loop.
 */
package me.brivoto.aco_checklist.db

import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import java.util.concurrent.Callable

/**
 * Maps every row to a Kosmos, and no rows gives an empty list rather than null.
 */
internal class SearchKosmosCallable(val database: OdysseyDao_Impl, val query:
        RoomSQLiteQuery) : Callable<List<Kosmos>> {
    override fun call(): List<Kosmos> {
        val _cursor = query(database.database, query, false)
        try {
            // Lookups are by name, so the SELECT may list these columns in any order or add
            // others.
            val _cursorIndexOfRowid = getColumnIndexOrThrow(_cursor, "rowid")
            val _cursorIndexOfName = getColumnIndexOrThrow(_cursor, "name")
            val _cursorIndexOfType = getColumnIndexOrThrow(_cursor, "type")
            val _cursorIndexOfIsChecked = getColumnIndexOrThrow(_cursor, "isChecked")
            val _result = ArrayList<Kosmos>(_cursor.count)
            while (_cursor.moveToNext()) {
                val _item: Kosmos
                val _tmprowid: Int
                // Only name is null-checked; rowid and type are read straight through getInt.
                _tmprowid = _cursor.getInt(_cursorIndexOfRowid)
                // A NULL name is kept as null.
                val _tmpname: String?
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpname = null
                } else {
                    _tmpname = _cursor.getString(_cursorIndexOfName)
                }
                val _tmptype: Int
                _tmptype = _cursor.getInt(_cursorIndexOfType)
                val _tmpisChecked: Boolean
                // Nonzero counts as checked: 0 is false and 1 is true.
                _tmpisChecked = _cursor.getInt(_cursorIndexOfIsChecked) != 0
                // The arguments go isChecked, name, rowid, type, which is not the column order.
                _item = Kosmos(_tmpisChecked,_tmpname,_tmprowid,_tmptype)
                _result.add(_item)
            }
            return _result
        } finally {
            // Runs on success and on throw, and closes the cursor before query.release().
            _cursor.close()
            query.release()
        }
    }
}
