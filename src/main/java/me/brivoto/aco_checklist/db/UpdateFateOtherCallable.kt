package me.brivoto.aco_checklist.db

import java.util.concurrent.Callable

/**
 * Constructor order is location, type, rowid, name, secondString, but binding order is name,
 * secondString, location, type, rowid.
 */
class UpdateFateOtherCallable(private val location:Int, private val type:Int, private val rowid:Int, private val name:String?, private val secondString:String?, private val dao:OdysseyDao_Impl): Callable<Unit> {
    override fun call() {
        val _stmt = dao.updateFateOtherStatement.acquire()
        var _argIndex = 1
        // A null name or secondString binds SQL NULL rather than an empty string.
        if (name == null) {
            _stmt.bindNull(_argIndex)
        } else {
            _stmt.bindString(_argIndex, name)
        }
        _argIndex = 2
        if (secondString == null) {
            _stmt.bindNull(_argIndex)
        } else {
            _stmt.bindString(_argIndex, secondString)
        }
        _argIndex = 3
        _stmt.bindLong(_argIndex, location.toLong())
        _argIndex = 4
        _stmt.bindLong(_argIndex, type.toLong())
        _argIndex = 5
        _stmt.bindLong(_argIndex, rowid.toLong())
        dao.database.beginTransaction()
        try {
            _stmt.executeUpdateDelete()
            dao.database.setTransactionSuccessful()
        } finally {
            dao.database.endTransaction()
            // Release follows endTransaction and runs even if the update throws.
            dao.updateFateOtherStatement.release(_stmt)
        }
    }
}
