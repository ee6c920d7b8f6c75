/*
 * Rewrites the name, type, secondString and location of one MainOther row chosen by rowid. The
 * Callable acquires the dao's shared statement and binds five values. It runs the update inside a
 * transaction and releases the statement in finally, even when the update throws.
 */
package me.brivoto.aco_checklist.db

import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable

/**
 * dao comes last here, and the constructor order differs from the statement's, so callers must
 * follow this order.
 */
class UpdateMainOtherCallable(
  private val type: Int,
  private val location: Int,
  private val rowid: Int,
  private val name: String?,
  private val secondString: String?,
  private val dao: OdysseyDao_Impl,
) : Callable<Unit> {
  public override fun call() {
    val _stmt: SupportSQLiteStatement = dao.updateMainOtherStatement.acquire()
    // Bind order follows the placeholders, not the constructor: name, type, secondString,
    // location, rowid.
    var _argIndex: Int = 1
    // Either string may be null. It is then bound as SQL NULL.
    if (name == null) {
      _stmt.bindNull(_argIndex)
    }
    else {
      _stmt.bindString(_argIndex, name)
    }
    _argIndex = 2
    _stmt.bindLong(_argIndex, type.toLong())
    _argIndex = 3
    if (secondString == null) {
      _stmt.bindNull(_argIndex)
    }
    else {
      _stmt.bindString(_argIndex, secondString)
    }
    _argIndex = 4
    _stmt.bindLong(_argIndex, location.toLong())
    _argIndex = 5
    _stmt.bindLong(_argIndex, rowid.toLong())
    // The update commits only if setTransactionSuccessful is reached.
    dao.database.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      dao.database.setTransactionSuccessful()
    }
    finally {
      dao.database.endTransaction()
      // Returning the statement lets the next call reuse the same compiled statement.
      dao.updateMainOtherStatement.release(_stmt)
    }
  }
}
