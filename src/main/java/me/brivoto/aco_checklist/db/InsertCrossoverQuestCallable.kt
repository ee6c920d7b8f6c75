package me.brivoto.aco_checklist.db

import java.util.concurrent.Callable

class InsertCrossoverQuestCallable(private val dao:OdysseyDao_Impl, private val crossoverQuest: CrossoverQuest):Callable<Long> {
    override fun call(): Long {
        var _result: Long
        // The returned row id is read only after endTransaction has committed the insert.
        dao.__db.beginTransaction()
        try {
            _result = dao.__insertionAdapterOfCrossoverQuest.insertAndReturnId(crossoverQuest)
            dao.__db.setTransactionSuccessful()
        } finally {
            dao.__db.endTransaction()
        }
        return _result
    }

}
