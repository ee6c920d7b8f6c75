/*
 * Rewrites the name, secondString, type and isSecret columns of one Achievement row chosen by
 * rowid. The Callable acquires the dao's shared statement and binds five values in placeholder
 * order. It executes the update in a transaction and releases the statement in finally.
 */
package me.brivoto.aco_checklist.db

import java.util.concurrent.Callable

class UpdateAchievementCallable(private val dao:OdysseyDao_Impl, private val name:String?, private val secondString:String?, private val type:Int, private val secret:Boolean, private val rowid:Int): Callable<Unit> {
     override fun call() {
            // The acquired statement is shared and must reach release, or it cannot be reused by
            // later calls.
            val _stmt = dao.updateAchievementStatement.acquire()
            // Indexes 1 to 5 must match the placeholder order: name, secondString, type, secret, rowid.
            var _argIndex = 1
            // A null name binds SQL NULL, not an empty string.
            if(name == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindString(_argIndex, name)
            }
            _argIndex = 2
            // secondString follows the same rule as name: null becomes SQL NULL at index 2.
            if(secondString == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindString(_argIndex, secondString)
            }
            _argIndex = 3
            _stmt.bindLong(_argIndex, type.toLong())
            _argIndex = 4
            // secret is stored as 1 when true and 0 when false.
            _stmt.bindLong(_argIndex, (if(secret) 1 else 0).toLong())
            _argIndex = 5
            _stmt.bindLong(_argIndex, rowid.toLong())
            // Only the update runs inside the transaction; binding happens before it.
            dao.database.beginTransaction()
            try {
                // A rowid with no matching row changes nothing and the transaction still commits.
                _stmt.executeUpdateDelete()
                dao.database.setTransactionSuccessful()
            } finally {
                dao.database.endTransaction()
                dao.updateAchievementStatement.release(_stmt)
            }
        }
}
