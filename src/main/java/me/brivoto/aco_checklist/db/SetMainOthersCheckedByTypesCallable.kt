/*
 * Sets the checked flag on all MainOther rows whose type appears in ids. The SQL is built per
 * call, compiled directly on the DAO's database rather than taken from a shared statement, then
 * bound and run in one transaction.
 */
package me.brivoto.aco_checklist.db

import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable

internal class SetMainOthersCheckedByTypesCallable(
    private val impl: OdysseyDao_Impl,
    private val ids: IntArray,
    private val checked: Boolean
) : Callable<Unit> {
    public override fun call() {
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("UPDATE MainOther SET isChecked=? WHERE type IN (")
        // The query has one placeholder per id, so three ids give "type IN (?,?,?)".
        val _inputSize: Int = ids.size
        // With an empty array the clause becomes "IN ()", which SQLite accepts and which matches
        // no row.
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _query: String = _stringBuilder.toString()
        val __db: RoomDatabase = impl.database
        // The statement is compiled on each call because its placeholder count depends on
        // ids.size.
        val __stmt: SupportSQLiteStatement = __db.compileStatement(_query)
        var _argIndex: Int = 1
        // Placeholder 1 takes the flag as 1 or 0. The ids bind from index 2 onward, in array
        // order.
        val _tmp: Int = if (checked) 1 else 0
        __stmt.bindLong(_argIndex, _tmp.toLong())
        _argIndex = 2
        for (_item: Int in ids) {
            // For checked = false and ids = [2, 5], the bindings are 0 at index 1, 2 at index 2
            // and 5 at index 3.
            __stmt.bindLong(_argIndex, _item.toLong())
            _argIndex++
        }
        __db.beginTransaction()
        try {
            __stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }
}
