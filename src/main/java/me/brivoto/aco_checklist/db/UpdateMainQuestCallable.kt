package me.brivoto.aco_checklist.db

import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable

class UpdateMainQuestCallable(
  private val dao: OdysseyDao_Impl,
  private val locationName: String?,
  private val newCount: Int,
) : Callable<Unit> {
  public override fun call() {
    val _stmt: SupportSQLiteStatement = dao.updateMainQuestStatement.acquire()
    var _argIndex: Int = 1
    // A null locationName is bound as SQL NULL, because bindString takes no null.
    if (locationName == null) {
      _stmt.bindNull(_argIndex)
    }
    else {
      _stmt.bindString(_argIndex, locationName)
    }
    _argIndex = 2
    _stmt.bindLong(_argIndex, newCount.toLong())
    // The new count commits only if setTransactionSuccessful is reached.
    dao.database.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      dao.database.setTransactionSuccessful()
    }
    finally {
      dao.database.endTransaction()
      // Released in finally, even on failure.
      dao.updateMainQuestStatement.release(_stmt)
    }
  }
}
