/*
 * Sets the checked flag of one FateQuest row whose rowid equals id, through the DAO's shared
 * statement, with the update wrapped in a transaction.
 */
package me.brivoto.aco_checklist.db

import java.util.concurrent.Callable

class SetFateQuestCheckedCallable(private val dao:OdysseyDao_Impl, private val checked:Boolean, private val id:Int): Callable<Unit> {
    override fun call() {
            val _stmt = dao.setFateQuestCheckedStatement.acquire()
            var _argIndex = 1
            // Argument 1 is the flag as 1 or 0; argument 2 is the id.
            _stmt.bindLong(_argIndex, (if(checked) 1 else 0).toLong())
            _argIndex = 2
            // The Int id widens to Long, so every Int value binds unchanged.
            _stmt.bindLong(_argIndex, id.toLong())
            dao.database.beginTransaction()
            try {
                // Zero rows change when id matches no rowid, and the call still returns normally.
                _stmt.executeUpdateDelete()
                dao.database.setTransactionSuccessful()
            } finally {
                dao.database.endTransaction()
                // Runs even if the update throws, returning the shared statement for reuse.
                dao.setFateQuestCheckedStatement.release(_stmt)
            }
        }
}
