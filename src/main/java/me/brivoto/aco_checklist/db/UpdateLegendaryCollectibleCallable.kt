package me.brivoto.aco_checklist.db

import java.util.concurrent.Callable

class UpdateLegendaryCollectibleCallable(private val dao: OdysseyDao_Impl, private val key: String?, private val level: Int, private val category: Int, private val position: Int) : Callable<Unit> {
    override fun call() {
        val stmt = dao.updateLegendaryCollectibleStatement.acquire()
        // A null key is bound as SQL NULL through bindNull, since bindString takes no null.
        if (key == null) {
            stmt.bindNull(1)
        } else {
            stmt.bindString(1, key)
        }
        stmt.bindLong(2, level.toLong())
        stmt.bindLong(3, category.toLong())
        stmt.bindLong(4, position.toLong())

        dao.database.beginTransaction()
        try {
            stmt.executeUpdateDelete()
            dao.database.setTransactionSuccessful()
        } finally {
            // This runs even if the update throws. Without setTransactionSuccessful the change
            // rolls back, and the statement is still released.
            dao.database.endTransaction()
            dao.updateLegendaryCollectibleStatement.release(stmt)
        }
    }
}
