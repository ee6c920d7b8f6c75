package me.brivoto.aco_checklist.db

import java.util.concurrent.Callable

/**
 * Constructor order is rank, score, total, name, label, but binding order is name, label, rank,
 * score, total.
 */
class UpdateFateOtherCallable(private val rank:Int, private val score:Int, private val total:Int, private val name:String?, private val label:String?, private val dao:OdysseyDao_Impl): Callable<Unit> {
    override fun call() {
        val _stmt = dao.updateFateOtherStatement.acquire()
        var _argIndex = 1
        // A null name or label binds SQL NULL rather than an empty string.
        if (name == null) {
            _stmt.bindNull(_argIndex)
        } else {
            _stmt.bindString(_argIndex, name)
        }
        _argIndex = 2
        if (label == null) {
            _stmt.bindNull(_argIndex)
        } else {
            _stmt.bindString(_argIndex, label)
        }
        _argIndex = 3
        _stmt.bindLong(_argIndex, rank.toLong())
        _argIndex = 4
        _stmt.bindLong(_argIndex, score.toLong())
        _argIndex = 5
        _stmt.bindLong(_argIndex, total.toLong())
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
