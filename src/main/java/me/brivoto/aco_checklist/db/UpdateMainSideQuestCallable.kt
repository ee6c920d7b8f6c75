package me.brivoto.aco_checklist.db

import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable

class UpdateMainSideQuestCallable(
  private val dao: OdysseyDao_Impl,
  private val locationName: String?,
  private val checkboxName: String?,
  private val collectionIndex: Int,
  private val totalCounter: Int,
) : Callable<Unit> {
  public override fun call() {
    val _stmt: SupportSQLiteStatement = dao.updateMainSideQuestStatement.acquire()
    // Two strings come first, then two integers. A null string is bound as SQL NULL.
    var _argIndex: Int = 1
    if (locationName == null) {
      _stmt.bindNull(_argIndex)
    }
    else {
      _stmt.bindString(_argIndex, locationName)
    }
    _argIndex = 2
    if (checkboxName == null) {
      _stmt.bindNull(_argIndex)
    }
    else {
      _stmt.bindString(_argIndex, checkboxName)
    }
    _argIndex = 3
    // Int values are widened to Long for bindLong.
    _stmt.bindLong(_argIndex, collectionIndex.toLong())
    _argIndex = 4
    _stmt.bindLong(_argIndex, totalCounter.toLong())
    // The update commits only if setTransactionSuccessful is reached.
    dao.database.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      dao.database.setTransactionSuccessful()
    }
    finally {
      dao.database.endTransaction()
      // Released in finally, so failures still return the statement.
      dao.updateMainSideQuestStatement.release(_stmt)
    }
  }
}
