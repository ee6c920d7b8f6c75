package me.brivoto.aco_checklist.db

import java.util.concurrent.Callable

// Inserts the entity inside a transaction and returns the new row id.
internal class InsertMainQuestCallable(
    @JvmField val dao: OdysseyDao_Impl,
    @JvmField val mainQuest: MainQuest
) : Callable<Long> {
    override fun call(): Long {
        dao.database.beginTransaction()
        try {
            val _result: Long = dao.mainQuestInsertionAdapter.insertAndReturnId(mainQuest)
            // This is skipped when the insert throws, so endTransaction rolls back.
            dao.database.setTransactionSuccessful()
            return _result
        } finally {
            // Runs on return or exception, so the transaction never stays open.
            dao.database.endTransaction()
        }
    }
}
