/*
 * Rewrites the name, secondString and location of one MainSideQuest row chosen by rowid. The
 * Callable acquires the dao's shared statement and binds four values in placeholder order. It runs
 * the update inside a transaction and then returns the statement for reuse.
 */
package me.brivoto.aco_checklist.db

import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable

class UpdateMainSideQuestCallable(
  private val dao: OdysseyDao_Impl,
  private val name: String?,
  private val secondString: String?,
  private val location: Int,
  private val rowid: Int,
) : Callable<Unit> {
  public override fun call() {
    val _stmt: SupportSQLiteStatement = dao.updateMainSideQuestStatement.acquire()
    // Two strings come first, then two integers. A null string is bound as SQL NULL.
    var _argIndex: Int = 1
    if (name == null) {
      _stmt.bindNull(_argIndex)
    }
    else {
      _stmt.bindString(_argIndex, name)
    }
    _argIndex = 2
    // secondString follows the same null rule as name, at index 2.
    if (secondString == null) {
      _stmt.bindNull(_argIndex)
    }
    else {
      _stmt.bindString(_argIndex, secondString)
    }
    _argIndex = 3
    // Int values are widened to Long for bindLong.
    _stmt.bindLong(_argIndex, location.toLong())
    _argIndex = 4
    // rowid selects the row; an unmatched rowid changes nothing.
    _stmt.bindLong(_argIndex, rowid.toLong())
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
