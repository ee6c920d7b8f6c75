/*
 * Rewrites the name and type of one LostTale row chosen by rowid. The Callable acquires the dao's
 * shared statement, binds three values in placeholder order, runs the update in a transaction and
 * returns the statement afterwards.
 */
package me.brivoto.aco_checklist.db

import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable

class UpdateLostTaleCallable(
  private val dao: OdysseyDao_Impl,
  private val name: String?,
  private val type: Int,
  private val rowid: Int,
) : Callable<Unit> {
  public override fun call() {
    val _stmt: SupportSQLiteStatement = dao.updateLostTaleStatement.acquire()
    var _argIndex: Int = 1
    // A null name becomes SQL NULL, because bindString rejects null.
    if (name == null) {
      _stmt.bindNull(_argIndex)
    }
    else {
      _stmt.bindString(_argIndex, name)
    }
    _argIndex = 2
    // type fills placeholder 2, and rowid fills placeholder 3, the WHERE value.
    _stmt.bindLong(_argIndex, type.toLong())
    _argIndex = 3
    _stmt.bindLong(_argIndex, rowid.toLong())
    // The update commits only if setTransactionSuccessful is reached. Otherwise endTransaction
    // rolls it back.
    dao.database.beginTransaction()
    try {
      // An unmatched rowid changes no rows.
      _stmt.executeUpdateDelete()
      dao.database.setTransactionSuccessful()
    }
    finally {
      dao.database.endTransaction()
      // Released in finally, so a failed update still returns the statement.
      dao.updateLostTaleStatement.release(_stmt)
    }
  }
}
