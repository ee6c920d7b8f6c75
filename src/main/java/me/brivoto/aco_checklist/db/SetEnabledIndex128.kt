package me.brivoto.aco_checklist.db

import java.util.concurrent.Callable

private class SetEnabledIndex128(
    private val dao: OdysseyDao_Impl,
    private val enabled: Boolean,
    private val index: Int,
) : Callable<Unit> {
    @Throws(Exception::class)
    override fun call(): Unit {
        val _stmtAcquired = dao.__preparedStmtOfSetEnabledIndex128.acquire()
        var _argIndex = 1
        // true binds 1, false binds 0.
        _stmtAcquired.bindLong(_argIndex, if (enabled) 1L else 0L)
        // The index goes second, matching the placeholder order of the prepared statement.
        _argIndex = 2
        _stmtAcquired.bindLong(_argIndex, index.toLong())
        dao.__db.c()
        try {
            _stmtAcquired.x()
            dao.__db.r()
        } finally {
            dao.__db.g()
            // Kept in finally so the statement is released even on failure.
            dao.__preparedStmtOfSetEnabledIndex128.release(_stmtAcquired)
        }
    }
}
