package me.brivoto.aco_checklist.db

import java.util.concurrent.Callable

class SetAchievementCheckedForCallable(private val dao:OdysseyDao_Impl, private val enabled:Boolean, private val count:Int): Callable<Unit> {
     override fun call() {
            val _stmt = dao.setAchievementCheckedForStatement.acquire()
            var _argIndex = 1
            // The flag binds as 1 or 0 in the first placeholder, then the count.
            _stmt.bindLong(_argIndex, (if(enabled) 1 else 0).toLong())
            _argIndex = 2
            _stmt.bindLong(_argIndex, count.toLong())
            dao.database.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                dao.database.setTransactionSuccessful()
            } finally {
                dao.database.endTransaction()
                // Always released after endTransaction so a failed update still frees the
                // statement.
                dao.setAchievementCheckedForStatement.release(_stmt)
            }
        }
}
