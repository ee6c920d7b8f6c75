/*
 * Rewrites the name, type and dlc of one Weapon row chosen by rowid. The Callable acquires the
 * dao's shared statement and binds four values in placeholder order. It runs the update in a
 * transaction and releases the statement in finally.
 */
package me.brivoto.aco_checklist.db

import java.util.concurrent.Callable

internal class UpdateWeaponCallable(
    private val dao: OdysseyDao_Impl,
    private val name: String?,
    private val type: Int,
    private val dlc: Int,
    private val rowid: Int,
) : Callable<Unit> {
    @Throws(Exception::class)
    override fun call(): Unit {
        val _stmtAcquired = dao.updateWeaponStatement.acquire()
        var _argIndex = 1
        // A null name binds SQL NULL instead of a string.
        if (name == null) {
            _stmtAcquired.bindNull(_argIndex)
        } else {
            _stmtAcquired.bindString(_argIndex, name)
        }
        // The three integers fill positions 2, 3 and 4 in order; swapping arguments silently
        // writes wrong columns.
        _argIndex = 2
        _stmtAcquired.bindLong(_argIndex, type.toLong())
        _argIndex = 3
        _stmtAcquired.bindLong(_argIndex, dlc.toLong())
        _argIndex = 4
        _stmtAcquired.bindLong(_argIndex, rowid.toLong())
        dao.database.beginTransaction()
        try {
            // Only name, type and dlc change; isChecked keeps its value, and an unmatched rowid
            // changes nothing.
            _stmtAcquired.executeUpdateDelete()
            dao.database.setTransactionSuccessful()
        } finally {
            dao.database.endTransaction()
            // Kept in finally so the statement is released even on failure.
            dao.updateWeaponStatement.release(_stmtAcquired)
        }
    }
}
