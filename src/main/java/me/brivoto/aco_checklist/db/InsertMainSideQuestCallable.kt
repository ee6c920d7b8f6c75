package me.brivoto.aco_checklist.db

import java.util.concurrent.Callable

// Inserts the entity inside a transaction and returns the new row id.
internal class InsertMainSideQuestCallable(
    @JvmField val dao: OdysseyDao_Impl,
    @JvmField val mainQuest: MainSideQuest
) : Callable<Long> {
    override fun call(): Long {
        dao.database.beginTransaction()
        try {
            val _result: Long = dao.mainSideQuestInsertionAdapter.insertAndReturnId(mainQuest)
            // Only reached if the insert succeeded; otherwise the work is rolled back.
            dao.database.setTransactionSuccessful()
            return _result
        } finally {
            // The finally block closes the transaction even when the insert throws.
            dao.database.endTransaction()
        }
    }
}
