/*
 * Runs the location-wide MainSideQuest isChecked update as a Callable. It takes the dao's shared
 * by-location statement, binds the flag and the location key, executes the update inside a
 * transaction, then hands the statement back.
 */
package me.brivoto.aco_checklist.db

import java.util.concurrent.Callable

class SetMainSideQuestCheckedByLocationCallable(private val dao: OdysseyDao_Impl, private val checked: Boolean, private val key: Int) : Callable<Unit> {
    override fun call() {
        val stmt = dao.setMainSideQuestCheckedByLocationStatement.acquire()
        // The flag is bound as 1 for true and 0 for false.
        stmt.bindLong(1, (if (checked) 1 else 0).toLong())
        // key fills the location placeholder, so every side quest at that location gets the same
        // flag.
        stmt.bindLong(2, key.toLong())

        dao.database.beginTransaction()
        try {
            stmt.executeUpdateDelete()
            dao.database.setTransactionSuccessful()
        } finally {
            // This always runs, so a thrown update rolls back and the statement returns to its
            // pool.
            dao.database.endTransaction()
            dao.setMainSideQuestCheckedByLocationStatement.release(stmt)
        }
    }
}
