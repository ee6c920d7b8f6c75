package me.brivoto.aco_checklist.db

import java.util.concurrent.Callable

// Inserts the entity inside a transaction and returns the new row id.
internal class InsertKosmosCallable(
    @JvmField val dao: OdysseyDao_Impl,
    @JvmField val kosmos: Kosmos
) : Callable<Long> {
    override fun call(): Long {
        dao.__db.beginTransaction()
        try {
            val _result: Long = dao.__insertionAdapterOfKosmos.insertAndReturnId(kosmos)
            // Without this mark, endTransaction discards the insert.
            dao.__db.setTransactionSuccessful()
            return _result
        } finally {
            // Always closes the transaction, including after an exception.
            dao.__db.endTransaction()
        }
    }
}
