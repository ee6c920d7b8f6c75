/*
 * Turns every row of the query into a BaseTwo, reading id, name, dlc code and unlock flag by fixed
 * position, and returns them in cursor order. Only the cursor is closed per call. The query stays
 * held between calls so the instance can run repeatedly, and it is returned to the pool from
 * finalize.
 */
package me.brivoto.aco_checklist.db

import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import java.util.concurrent.Callable
import me.brivoto.aco_checklist.helpers.BaseTwo

internal class ObserveAchievementsCallable(
    private val dao: OdysseyDao_Impl,
    private val query: RoomSQLiteQuery,
) : Callable<List<BaseTwo>> {
    @Throws(Exception::class)
    override fun call(): List<BaseTwo> {
        // Each call opens a fresh cursor, so results reflect the rows at the time of that call.
        val _cursor = query(dao.database, query, false)
        try {
            // Indexes are fixed, so the query must select id, name, dlc code and unlock flag in
            // exactly this order.
            val _cursorIndexOfId = 0
            val _cursorIndexOfName = 1
            val _cursorIndexOfDlcCode = 2
            val _cursorIndexOfIsUnlocked = 3
            // Sized to the row count; no rows gives an empty list, never null.
            val _result = ArrayList<BaseTwo>(_cursor.count)
            // A new cursor starts before its first row, so moveToNext visits each row exactly
            // once. The list keeps the query's row order, so any sorting must come from the SQL.
            while (_cursor.moveToNext()) {
                val _item: BaseTwo
                val _tmpId: Int
                _tmpId = _cursor.getInt(_cursorIndexOfId)
                val _tmpName: String?
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName)
                }
                // The dlc code is read as a nullable string, not an integer, and a NULL stays
                // null.
                val _tmpDlcCode: String?
                if (_cursor.isNull(_cursorIndexOfDlcCode)) {
                    _tmpDlcCode = null
                } else {
                    _tmpDlcCode = _cursor.getString(_cursorIndexOfDlcCode)
                }
                val _tmpIsUnlocked: Boolean
                val _tmp: Int
                _tmp = _cursor.getInt(_cursorIndexOfIsUnlocked)
                // Any nonzero value counts as unlocked, so 1 or 2 both give true.
                _tmpIsUnlocked = _tmp != 0
                // The constructor takes name before id, unlike the column order.
                _item = BaseTwo(_tmpName, _tmpId, _tmpDlcCode, _tmpIsUnlocked)
                _result.add(_item)
            }
            return _result
        } finally {
            // Closed in finally so the cursor is freed even if reading a row throws.
            _cursor.close()
        }
    }

    // Releases the pooled query once this callable is collected.
    protected fun finalize() {
        query.release()
    }
}
