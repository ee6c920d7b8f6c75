package me.brivoto.aco_checklist.db

import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable

class UpdateLostTaleCallable(
  private val dao: OdysseyDao_Impl,
  private val locationName: String?,
  private val collectionIndex: Int,
  private val totalCounter: Int,
) : Callable<Unit> {
  public override fun call() {
    val _stmt: SupportSQLiteStatement = dao.updateLostTaleStatement.acquire()
    var _argIndex: Int = 1
    // A null locationName becomes SQL NULL, because bindString rejects null.
    if (locationName == null) {
      _stmt.bindNull(_argIndex)
    }
    else {
      _stmt.bindString(_argIndex, locationName)
    }
    _argIndex = 2
    _stmt.bindLong(_argIndex, collectionIndex.toLong())
    _argIndex = 3
    _stmt.bindLong(_argIndex, totalCounter.toLong())
    // The update commits only if setTransactionSuccessful is reached. Otherwise endTransaction
    // rolls it back.
    dao.database.beginTransaction()
    try {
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
