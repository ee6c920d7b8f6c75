package me.brivoto.aco_checklist.db

import java.util.concurrent.Callable

private class SetStatusTbd126(private val dao: OdysseyDao_Impl) : Callable<Unit> {
    /**
     * Always "TBD", so the null branch below is never taken.
     */
    private val status: String? = "TBD"

    @Throws(Exception::class)
    override fun call(): Unit {
        val _stmtAcquired = dao.__preparedStmtOfSetStatusTbd126.acquire()
        var _argIndex = 1
        if (status == null) {
            _stmtAcquired.bindNull(_argIndex)
        } else {
            _stmtAcquired.bindString(_argIndex, status)
        }
        dao.__db.c()
        try {
            _stmtAcquired.x()
            dao.__db.r()
        } finally {
            dao.__db.g()
            // Kept in finally so the statement is released even on failure.
            dao.__preparedStmtOfSetStatusTbd126.release(_stmtAcquired)
        }
    }
}
