/*
 * Marks every OrderAncient row checked or unchecked in one transaction through the DAO's shared
 * prepared statement, which is acquired, bound, executed and then released.
 */
package me.brivoto.aco_checklist.db

import java.util.concurrent.Callable

internal class SetAllOrderAncientsCheckedCallable(private val dao: OdysseyDao_Impl, private val checked: Boolean) :
    Callable<Unit> {
    @Throws(Exception::class)
    override fun call(): Unit {
        val _stmtAcquired = dao.setAllOrderAncientsCheckedStatement.acquire()
        var _argIndex = 1
        // true binds 1 and false binds 0.
        _stmtAcquired.bindLong(_argIndex, if (checked) 1L else 0L)
        dao.database.beginTransaction()
        try {
            // The update's row count is dropped, so an empty table completes without error.
            _stmtAcquired.executeUpdateDelete()
            dao.database.setTransactionSuccessful()
        } finally {
            dao.database.endTransaction()
            // Kept in finally so the statement is released even if a call above throws.
            dao.setAllOrderAncientsCheckedStatement.release(_stmtAcquired)
        }
    }
}
