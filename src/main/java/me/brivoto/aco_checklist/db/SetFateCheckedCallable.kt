package me.brivoto.aco_checklist.db

import java.util.concurrent.Callable

class SetFateCheckedCallable(private val dao: OdysseyDao_Impl, private val checked: Boolean, private val rowid: Int) : Callable<Unit> {
    override fun call() {
        val stmt = dao.__preparedStmtOfSetFateChecked.acquire()
        // The flag is bound as 1 for true and 0 for false.
        stmt.bindLong(1, (if (checked) 1 else 0).toLong())
        stmt.bindLong(2, rowid.toLong())

        dao.__db.beginTransaction()
        try {
            stmt.executeUpdateDelete()
            dao.__db.setTransactionSuccessful()
        } finally {
            // This always runs, so a thrown update rolls back and the statement returns to its
            // pool.
            dao.__db.endTransaction()
            dao.__preparedStmtOfSetFateChecked.release(stmt)
        }
    }
}
