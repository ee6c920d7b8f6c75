package me.brivoto.aco_checklist.db

import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable

class UpdateMainOtherCallable(
  private val oldRowId: Int,
  private val newRowId: Int,
  private val newIndex: Int,
  private val oldLocationName: String?,
  private val newString: String?,
  private val dao: OdysseyDao_Impl,
) : Callable<Unit> {
  public override fun call() {
    val _stmt: SupportSQLiteStatement = dao.updateMainOtherStatement.acquire()
    // Bind order follows the placeholders, not the constructor: old name, old rowid, new string,
    // new rowid, new index.
    var _argIndex: Int = 1
    // Either string may be null. It is then bound as SQL NULL.
    if (oldLocationName == null) {
      _stmt.bindNull(_argIndex)
    }
    else {
      _stmt.bindString(_argIndex, oldLocationName)
    }
    _argIndex = 2
    _stmt.bindLong(_argIndex, oldRowId.toLong())
    _argIndex = 3
    if (newString == null) {
      _stmt.bindNull(_argIndex)
    }
    else {
      _stmt.bindString(_argIndex, newString)
    }
    _argIndex = 4
    _stmt.bindLong(_argIndex, newRowId.toLong())
    _argIndex = 5
    _stmt.bindLong(_argIndex, newIndex.toLong())
    // The update commits only if setTransactionSuccessful is reached.
    dao.database.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      dao.database.setTransactionSuccessful()
    }
    finally {
      dao.database.endTransaction()
      dao.updateMainOtherStatement.release(_stmt)
    }
  }
}
