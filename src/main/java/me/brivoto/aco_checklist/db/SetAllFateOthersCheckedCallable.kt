/*
 * Sets every FateOther row to checked or unchecked in a single transaction through the DAO's
 * shared statement. The flag is bound before beginTransaction. A throw from the update skips
 * setTransactionSuccessful, so endTransaction rolls it back, and finally hands the statement back
 * either way.
 */
package me.brivoto.aco_checklist.db

import java.util.concurrent.Callable

class SetAllFateOthersCheckedCallable(private val dao:OdysseyDao_Impl, private val checked:Boolean): Callable<Unit> {
    override fun call() {
            val _stmt = dao.setAllFateOthersCheckedStatement.acquire()
            var _argIndex = 1
            // The only placeholder gets 1 for true and 0 for false.
            _stmt.bindLong(_argIndex, (if(checked) 1 else 0).toLong())
            dao.database.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                dao.database.setTransactionSuccessful()
            } finally {
                dao.database.endTransaction()
                // Release always runs, so a failed update still returns the statement.
                dao.setAllFateOthersCheckedStatement.release(_stmt)
            }
        }
}
