/*
 * Rewrites the name and type of one Kosmos row chosen by rowid. The Callable acquires the dao's
 * shared statement, binds three values, runs the update inside a transaction and releases the
 * statement whether or not the update throws.
 */
package me.brivoto.aco_checklist.db

import java.util.concurrent.Callable

class UpdateKosmosCallable(private val dao:OdysseyDao_Impl, private val name:String?, private val type:Int, private val rowid:Int): Callable<Unit> {
    override fun call() {
            val _stmt = dao.updateKosmosStatement.acquire()
            var _argIndex = 1
            // A null name binds SQL NULL, not an empty string.
            if(name == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindString(_argIndex, name)
            }
            // type goes to placeholder 2 and rowid to 3; swapping them would silently update the
            // wrong rows or values.
            _argIndex = 2
            _stmt.bindLong(_argIndex, type.toLong())
            _argIndex = 3
            _stmt.bindLong(_argIndex, rowid.toLong())
            dao.database.beginTransaction()
            try {
                // executeUpdateDelete returns the number of changed rows, which is not used here;
                // an unmatched rowid changes nothing.
                _stmt.executeUpdateDelete()
                dao.database.setTransactionSuccessful()
            } finally {
                dao.database.endTransaction()
                // Release always runs so the shared statement can be reused.
                dao.updateKosmosStatement.release(_stmt)
            }
        }
}
