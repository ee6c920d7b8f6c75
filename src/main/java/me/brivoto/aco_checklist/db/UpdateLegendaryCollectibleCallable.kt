/*
 * Updates through updateLegendaryCollectibleStatement, with name, type, dlc and rowid at
 * placeholders 1 to 4 in constructor order after dao, and commits the change in a transaction.
 */
package me.brivoto.aco_checklist.db

import java.util.concurrent.Callable

class UpdateLegendaryCollectibleCallable(private val dao: OdysseyDao_Impl, private val name: String?, private val type: Int, private val dlc: Int, private val rowid: Int) : Callable<Unit> {
    override fun call() {
        val stmt = dao.updateLegendaryCollectibleStatement.acquire()
        // A null name is bound as SQL NULL through bindNull, since bindString takes no null.
        if (name == null) {
            stmt.bindNull(1)
        } else {
            stmt.bindString(1, name)
        }
        stmt.bindLong(2, type.toLong())
        stmt.bindLong(3, dlc.toLong())
        stmt.bindLong(4, rowid.toLong())

        // Binding happens before beginTransaction, and only the execute runs inside it. A throw
        // there leaves the transaction unmarked, so endTransaction rolls it back.
        dao.database.beginTransaction()
        try {
            stmt.executeUpdateDelete()
            dao.database.setTransactionSuccessful()
        } finally {
            dao.database.endTransaction()
            dao.updateLegendaryCollectibleStatement.release(stmt)
        }
    }
}
