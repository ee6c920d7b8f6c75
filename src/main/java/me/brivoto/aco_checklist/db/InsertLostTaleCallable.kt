package me.brivoto.aco_checklist.db

import java.util.concurrent.Callable

// Inserts the entity inside a transaction and returns the new row id.
internal class InsertLostTaleCallable(
    @JvmField val dao: OdysseyDao_Impl,
    @JvmField val lostTale: LostTale
) : Callable<Long> {
    override fun call(): Long {
        dao.__db.beginTransaction()
        try {
            val _result: Long = dao.__insertionAdapterOfLostTale.insertAndReturnId(lostTale)
            // Without this mark, endTransaction discards the insert.
            dao.__db.setTransactionSuccessful()
            return _result
        } finally {
            // Always closes the transaction, including after an exception.
            dao.__db.endTransaction()
        }
    }
}
