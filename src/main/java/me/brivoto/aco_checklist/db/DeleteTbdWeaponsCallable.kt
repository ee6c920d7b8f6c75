/*
 * Deletes the Weapon rows whose name equals status by running the DAO's shared delete statement.
 * The statement is acquired from the DAO, bound, and executed inside a transaction. It is handed
 * back after the transaction ends, so repeated calls reuse one compiled statement.
 */
package me.brivoto.aco_checklist.db

import java.util.concurrent.Callable

internal class DeleteTbdWeaponsCallable(private val dao: OdysseyDao_Impl) : Callable<Unit> {
    /**
     * Always "TBD", so the null branch below is never taken.
     */
    private val status: String? = "TBD"

    @Throws(Exception::class)
    override fun call(): Unit {
        val _stmtAcquired = dao.deleteTbdWeaponsStatement.acquire()
        var _argIndex = 1
        if (status == null) {
            _stmtAcquired.bindNull(_argIndex)
        } else {
            _stmtAcquired.bindString(_argIndex, status)
        }
        // setTransactionSuccessful is reached only if the delete did not throw. Without it,
        // endTransaction rolls the delete back.
        dao.database.beginTransaction()
        try {
            _stmtAcquired.executeUpdateDelete()
            dao.database.setTransactionSuccessful()
        } finally {
            dao.database.endTransaction()
            // Kept in finally so the statement is released even on failure.
            dao.deleteTbdWeaponsStatement.release(_stmtAcquired)
        }
    }
}
