package me.brivoto.aco_checklist.db

import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable

class UpdateLegacyQuestCallable(
  private val dao: OdysseyDao_Impl,
  private val locationName: String?,
  private val collectionIndex: Int,
  private val octoCounter: Int,
  private val totalCounter: Int,
) : Callable<Unit> {
  public override fun call() {
    val _stmt: SupportSQLiteStatement = dao.updateLegacyQuestStatement.acquire()
    var _argIndex: Int = 1
    // bindString takes no null, so a null locationName is bound as SQL NULL.
    if (locationName == null) {
      _stmt.bindNull(_argIndex)
    }
    else {
      _stmt.bindString(_argIndex, locationName)
    }
    _argIndex = 2
    // Int values are widened to Long because bindLong is the only integer binder.
    _stmt.bindLong(_argIndex, collectionIndex.toLong())
    _argIndex = 3
    _stmt.bindLong(_argIndex, octoCounter.toLong())
    _argIndex = 4
    _stmt.bindLong(_argIndex, totalCounter.toLong())
    // The update is committed only if setTransactionSuccessful is reached.
    dao.database.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      dao.database.setTransactionSuccessful()
    }
    finally {
      dao.database.endTransaction()
      // Released in finally, so failures still return the statement.
      dao.updateLegacyQuestStatement.release(_stmt)
    }
  }
}
