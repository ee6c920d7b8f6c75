package me.brivoto.aco_checklist.db

import java.util.concurrent.Callable

class EnabledCountCallable91(private val dao:OdysseyDao_Impl, private val enabled:Boolean, private val count:Int): Callable<Unit> {
    override fun call() {
            val _stmt = dao.__preparedStmtOfEnabledCount91.acquire()
            var _argIndex = 1
            // The flag binds as 1 or 0 in the first placeholder, then the count.
            _stmt.bindLong(_argIndex, (if(enabled) 1 else 0).toLong())
            _argIndex = 2
            _stmt.bindLong(_argIndex, count.toLong())
            dao.__db.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                dao.__db.setTransactionSuccessful()
            } finally {
                dao.__db.endTransaction()
                // Always released after endTransaction so a failed update still frees the
                // statement.
                dao.__preparedStmtOfEnabledCount91.release(_stmt)
            }
        }
}
