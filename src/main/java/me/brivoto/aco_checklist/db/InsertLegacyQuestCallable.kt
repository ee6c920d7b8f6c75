package me.brivoto.aco_checklist.db

import java.util.concurrent.Callable

// Inserts the entity inside a transaction and returns the new row id.
internal class InsertLegacyQuestCallable(
    @JvmField val dao: OdysseyDao_Impl,
    @JvmField val legacyQuest: LegacyQuest
) : Callable<Long> {
    override fun call(): Long {
        dao.__db.beginTransaction()
        try {
            val _result: Long = dao.__insertionAdapterOfLegacyQuest.insertAndReturnId(legacyQuest)
            // Only reached if the insert succeeded; otherwise the work is rolled back.
            dao.__db.setTransactionSuccessful()
            return _result
        } finally {
            // The finally block closes the transaction even when the insert throws.
            dao.__db.endTransaction()
        }
    }
}
