package me.brivoto.aco_checklist.db

import java.util.concurrent.Callable

// Inserts the entity inside a transaction and returns the new row id.
internal class InsertLostTaleCallable(
    @JvmField val dao: OdysseyDao_Impl,
    @JvmField val lostTale: LostTale
) : Callable<Long> {
    override fun call(): Long {
        dao.database.beginTransaction()
        try {
            val _result: Long = dao.lostTaleInsertionAdapter.insertAndReturnId(lostTale)
            // Without this mark, endTransaction discards the insert.
            dao.database.setTransactionSuccessful()
            return _result
        } finally {
            // Always closes the transaction, including after an exception.
            dao.database.endTransaction()
        }
    }
}
