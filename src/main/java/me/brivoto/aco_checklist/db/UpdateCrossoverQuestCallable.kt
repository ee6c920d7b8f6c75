/*
 * Renames one CrossoverQuest row chosen by rowid. The Callable acquires the dao's shared statement
 * and binds the name and the rowid. It runs the update inside a transaction that is not committed
 * if the update throws, then releases the statement.
 */
package me.brivoto.aco_checklist.db

import java.util.concurrent.Callable

internal class UpdateCrossoverQuestCallable(
    private val dao: OdysseyDao_Impl,
    private val name: String?,
    private val rowid: Int,
) : Callable<Unit> {
    @Throws(Exception::class)
    override fun call(): Unit {
        val _stmtAcquired = dao.updateCrossoverQuestStatement.acquire()
        var _argIndex = 1
        // A null name binds SQL NULL instead of a string.
        if (name == null) {
            _stmtAcquired.bindNull(_argIndex)
        } else {
            _stmtAcquired.bindString(_argIndex, name)
        }
        // The rowid goes second, matching the placeholder order.
        _argIndex = 2
        _stmtAcquired.bindLong(_argIndex, rowid.toLong())
        dao.database.beginTransaction()
        try {
            // Only the name column changes; an unmatched rowid updates no rows and raises no
            // error.
            _stmtAcquired.executeUpdateDelete()
            dao.database.setTransactionSuccessful()
        } finally {
            dao.database.endTransaction()
            // Kept in finally so the statement is released even on failure.
            dao.updateCrossoverQuestStatement.release(_stmtAcquired)
        }
    }
}
