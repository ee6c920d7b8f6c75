/*
 * Runs one UPDATE through the DAO's shared updateCrossoverActivityStatement. call acquires the
 * prepared statement, binds name, secondString, type and rowid to placeholders 1 to 4, and runs it
 * inside a database transaction. The statement is released in finally, so it goes back to the DAO
 * even when the update throws.
 */
package me.brivoto.aco_checklist.db

import java.util.concurrent.Callable

internal class UpdateCrossoverActivityCallable(
    private val dao: OdysseyDao_Impl,
    private val name: String?,
    private val secondString: String?,
    private val type: Int,
    private val rowid: Int,
) : Callable<Unit> {
    @Throws(Exception::class)
    override fun call(): Unit {
        val _stmtAcquired = dao.updateCrossoverActivityStatement.acquire()
        var _argIndex = 1
        // Name and secondString are each checked on their own; either may bind SQL NULL.
        if (name == null) {
            _stmtAcquired.bindNull(_argIndex)
        } else {
            _stmtAcquired.bindString(_argIndex, name)
        }
        _argIndex = 2
        if (secondString == null) {
            _stmtAcquired.bindNull(_argIndex)
        } else {
            _stmtAcquired.bindString(_argIndex, secondString)
        }
        _argIndex = 3
        _stmtAcquired.bindLong(_argIndex, type.toLong())
        _argIndex = 4
        _stmtAcquired.bindLong(_argIndex, rowid.toLong())
        // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction
        // rolls the change back.
        dao.database.beginTransaction()
        try {
            _stmtAcquired.executeUpdateDelete()
            dao.database.setTransactionSuccessful()
        } finally {
            dao.database.endTransaction()
            // Release comes after endTransaction, so the statement is handed back only once the
            // transaction has closed.
            dao.updateCrossoverActivityStatement.release(_stmtAcquired)
        }
    }
}
