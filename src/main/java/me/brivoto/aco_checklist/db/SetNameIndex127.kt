package me.brivoto.aco_checklist.db

import java.util.concurrent.Callable

private class SetNameIndex127(
    private val dao: OdysseyDao_Impl,
    private val name: String?,
    private val index: Int,
) : Callable<Unit> {
    @Throws(Exception::class)
    override fun call(): Unit {
        val _stmtAcquired = dao.__preparedStmtOfSetNameIndex127.acquire()
        var _argIndex = 1
        // A null name binds SQL NULL instead of a string.
        if (name == null) {
            _stmtAcquired.bindNull(_argIndex)
        } else {
            _stmtAcquired.bindString(_argIndex, name)
        }
        // The index goes second, matching the placeholder order.
        _argIndex = 2
        _stmtAcquired.bindLong(_argIndex, index.toLong())
        dao.__db.c()
        try {
            _stmtAcquired.x()
            dao.__db.r()
        } finally {
            dao.__db.g()
            // Kept in finally so the statement is released even on failure.
            dao.__preparedStmtOfSetNameIndex127.release(_stmtAcquired)
        }
    }
}
