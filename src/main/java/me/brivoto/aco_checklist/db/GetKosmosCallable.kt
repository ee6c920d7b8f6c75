/*
 * Maps the first row of a prepared Room query to a Kosmos, reading rowid, name, type and isChecked
 * by column name. Each value goes through a temporary, SQL NULL in name stays null, and the stored
 * integer flag becomes a Boolean. The one return inside try lets finally close the cursor and
 * release the statement before the caller sees the result.
 */
package me.brivoto.aco_checklist.db

import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import java.util.concurrent.Callable

/**
 * Returns only the first row as a Kosmos, or null when the query yields no rows. Any later rows
 * are ignored.
 */
internal class GetKosmosCallable(val database: OdysseyDao_Impl, val query:
        RoomSQLiteQuery) : Callable<Kosmos?> {
    override fun call(): Kosmos? {
        val _cursor = query(database.database, query, false)
        try {
            // Lookups happen before moveToFirst, so a SELECT missing any of these columns throws
            // even when it returns no rows.
            val _cursorIndexOfRowid = getColumnIndexOrThrow(_cursor, "rowid")
            val _cursorIndexOfName = getColumnIndexOrThrow(_cursor, "name")
            val _cursorIndexOfType = getColumnIndexOrThrow(_cursor, "type")
            val _cursorIndexOfIsChecked = getColumnIndexOrThrow(_cursor, "isChecked")
            val _result: Kosmos?
            if (_cursor.moveToFirst()) {
                val _tmprowid: Int
                _tmprowid = _cursor.getInt(_cursorIndexOfRowid)
                // A NULL name stays null instead of being read as text.
                val _tmpname: String?
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpname = null
                } else {
                    _tmpname = _cursor.getString(_cursorIndexOfName)
                }
                val _tmptype: Int
                _tmptype = _cursor.getInt(_cursorIndexOfType)
                val _tmpisChecked: Boolean
                // Nonzero counts as checked, so 0 maps to false and 1 maps to true.
                _tmpisChecked = _cursor.getInt(_cursorIndexOfIsChecked) != 0
                // Constructor order is isChecked, name, rowid, type, which differs from the lookup
                // order.
                _result = Kosmos(_tmpisChecked,_tmpname,_tmprowid,_tmptype)
            } else {
                _result = null
            }
            return _result
        } finally {
            // Runs whether mapping succeeds or throws, and closes the cursor before query.release().
            _cursor.close()
            query.release()
        }
    }
}
