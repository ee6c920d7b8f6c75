/*
 * Wraps one OrderAncient insert in a transaction on the DAO's database and returns the row id. The
 * finally block ends the transaction on failure too, which discards the uncommitted insert.
 */
package me.brivoto.aco_checklist.db

import java.util.concurrent.Callable

class InsertOrderAncientCallable(private val dao:OdysseyDao_Impl, private val orderAncient: OrderAncient):Callable<Long> {
    override fun call(): Long {
        var _result: Long
        dao.database.beginTransaction()
        try {
            _result = dao.orderAncientInsertionAdapter.insertAndReturnId(orderAncient)
            dao.database.setTransactionSuccessful()
        } finally {
            dao.database.endTransaction()
        }
        return _result
    }

}
