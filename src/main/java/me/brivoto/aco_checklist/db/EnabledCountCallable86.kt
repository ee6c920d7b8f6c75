package me.brivoto.aco_checklist.db

import java.util.concurrent.Callable

class EnabledCountCallable86(private val dao:OdysseyDao_Impl, private val enabled:Boolean, private val count:Int): Callable<Unit> {
    override fun call() {
            val _stmt = dao.__preparedStmtOfEnabledCount86.acquire()
            var _argIndex = 1
            // Argument 1 is the flag as 1 or 0; argument 2 is the count.
            _stmt.bindLong(_argIndex, (if(enabled) 1 else 0).toLong())
            _argIndex = 2
            _stmt.bindLong(_argIndex, count.toLong())
            dao.__db.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                dao.__db.setTransactionSuccessful()
            } finally {
                dao.__db.endTransaction()
                // Runs even if the update throws, returning the shared statement for reuse.
                dao.__preparedStmtOfEnabledCount86.release(_stmt)
            }
        }
}
