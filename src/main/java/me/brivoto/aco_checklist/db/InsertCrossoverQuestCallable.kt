/*
 * Inserts a single CrossoverQuest with the DAO's adapter inside a transaction and returns the row
 * id. The finally block ends the transaction even when the insert fails, so nothing half-written
 * is committed.
 */
package me.brivoto.aco_checklist.db

import java.util.concurrent.Callable

class InsertCrossoverQuestCallable(private val dao:OdysseyDao_Impl, private val crossoverQuest: CrossoverQuest):Callable<Long> {
    override fun call(): Long {
        var _result: Long
        dao.database.beginTransaction()
        try {
            _result = dao.crossoverQuestInsertionAdapter.insertAndReturnId(crossoverQuest)
            dao.database.setTransactionSuccessful()
        } finally {
            dao.database.endTransaction()
        }
        return _result
    }

}
