package me.brivoto.aco_checklist.db

import java.util.concurrent.Callable

class InsertCrossoverActivityCallable(private val dao:OdysseyDao_Impl, private val crossoverActivity: CrossoverActivity):Callable<Long> {
    override fun call(): Long {
        var _result: Long
        dao.__db.beginTransaction()
        try {
            // insertAndReturnId gives the new row id; a throw here skips marking success, so
            // nothing commits.
            _result = dao.__insertionAdapterOfCrossoverActivity.insertAndReturnId(crossoverActivity)
            dao.__db.setTransactionSuccessful()
        } finally {
            dao.__db.endTransaction()
        }
        return _result
    }

}
