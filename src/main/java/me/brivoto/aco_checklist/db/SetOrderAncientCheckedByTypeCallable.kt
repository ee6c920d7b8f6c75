/*
 * Sets isChecked on every OrderAncient row of one type. The Callable borrows the dao's shared
 * by-type statement and binds the flag and the type key. It then executes the update inside a
 * transaction, so a failure leaves no partial change, and releases the statement afterwards.
 */
package me.brivoto.aco_checklist.db

import java.util.concurrent.Callable

internal class SetOrderAncientCheckedByTypeCallable(
    private val dao: OdysseyDao_Impl,
    private val checked: Boolean,
    private val key: Int,
) : Callable<Unit> {
    @Throws(Exception::class)
    override fun call(): Unit {
        val _stmtAcquired = dao.setOrderAncientCheckedByTypeStatement.acquire()
        var _argIndex = 1
        // true binds 1, false binds 0.
        _stmtAcquired.bindLong(_argIndex, if (checked) 1L else 0L)
        // The key goes second, matching the placeholder order of the prepared statement.
        _argIndex = 2
        _stmtAcquired.bindLong(_argIndex, key.toLong())
        dao.database.beginTransaction()
        try {
            // The changed-row count is not used; if no row has this type, nothing changes.
            _stmtAcquired.executeUpdateDelete()
            dao.database.setTransactionSuccessful()
        } finally {
            dao.database.endTransaction()
            // Kept in finally so the statement is released even on failure.
            dao.setOrderAncientCheckedByTypeStatement.release(_stmtAcquired)
        }
    }
}
