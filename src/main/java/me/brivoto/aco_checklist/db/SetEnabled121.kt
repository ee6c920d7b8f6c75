package me.brivoto.aco_checklist.db

import java.util.concurrent.Callable

private class SetEnabled121(private val dao: OdysseyDao_Impl, private val enabled: Boolean) :
    Callable<Unit> {
    @Throws(Exception::class)
    override fun call(): Unit {
        val _stmtAcquired = dao.__preparedStmtOfSetEnabled121.acquire()
        var _argIndex = 1
        // true binds 1 and false binds 0.
        _stmtAcquired.bindLong(_argIndex, if (enabled) 1L else 0L)
        dao.__db.c()
        try {
            _stmtAcquired.x()
            dao.__db.r()
        } finally {
            dao.__db.g()
            // Kept in finally so the statement is released even if a call above throws.
            dao.__preparedStmtOfSetEnabled121.release(_stmtAcquired)
        }
    }
}
