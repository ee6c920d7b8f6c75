/*
 * Sets the checked flag on every FateQuest row of one type, given as key, by running the DAO's
 * shared statement inside a single transaction.
 */
package me.brivoto.aco_checklist.db

import java.util.concurrent.Callable

class SetFateQuestCheckedByTypeCallable(private val dao:OdysseyDao_Impl, private val checked:Boolean, private val key:Int): Callable<Unit> {
    override fun call() {
            val _stmt = dao.setFateQuestCheckedByTypeStatement.acquire()
            var _argIndex = 1
            // The flag binds as 1 or 0 in the first placeholder, then the key.
            _stmt.bindLong(_argIndex, (if(checked) 1 else 0).toLong())
            _argIndex = 2
            // For checked = true and key = 2 the arguments are (1, 2), so all FateQuest rows of
            // type 2 change together.
            _stmt.bindLong(_argIndex, key.toLong())
            dao.database.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                dao.database.setTransactionSuccessful()
            } finally {
                dao.database.endTransaction()
                // Always released after endTransaction so a failed update still frees the
                // statement.
                dao.setFateQuestCheckedByTypeStatement.release(_stmt)
            }
        }
}
