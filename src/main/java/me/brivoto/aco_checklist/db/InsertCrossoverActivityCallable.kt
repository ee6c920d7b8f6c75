/*
 * Runs one CrossoverActivity insert through the DAO's insertion adapter inside a database
 * transaction and returns the row id it gives back. If the insert throws, endTransaction rolls
 * everything back.
 */
package me.brivoto.aco_checklist.db

import java.util.concurrent.Callable

class InsertCrossoverActivityCallable(private val dao:OdysseyDao_Impl, private val crossoverActivity: CrossoverActivity):Callable<Long> {
    override fun call(): Long {
        var _result: Long
        dao.database.beginTransaction()
        try {
            _result = dao.crossoverActivityInsertionAdapter.insertAndReturnId(crossoverActivity)
            dao.database.setTransactionSuccessful()
        } finally {
            dao.database.endTransaction()
        }
        return _result
    }

}
