/*
 * Sets the checked flag of one LegendaryCollectible row by rowid, binding flag and id directly by
 * index into the DAO's shared statement and updating in a transaction.
 */
package me.brivoto.aco_checklist.db

import java.util.concurrent.Callable

class SetLegendaryCollectibleCheckedCallable(private val dao: OdysseyDao_Impl, private val checked: Boolean, private val id: Int) : Callable<Unit> {
    override fun call() {
        val stmt = dao.setLegendaryCollectibleCheckedStatement.acquire()
        // SQLite has no boolean type, so checked is stored as 1 or 0.
        stmt.bindLong(1, (if (checked) 1 else 0).toLong())
        // Index 2 matches the rowid placeholder, and the Int id widens to Long unchanged.
        stmt.bindLong(2, id.toLong())

        dao.database.beginTransaction()
        try {
            stmt.executeUpdateDelete()
            dao.database.setTransactionSuccessful()
        } finally {
            // A failed update rolls back here. Releasing lets the shared prepared statement be
            // acquired again.
            dao.database.endTransaction()
            dao.setLegendaryCollectibleCheckedStatement.release(stmt)
        }
    }
}
