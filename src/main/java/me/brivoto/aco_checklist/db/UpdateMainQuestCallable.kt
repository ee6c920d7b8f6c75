/*
 * Renames one MainQuest row chosen by rowid. The Callable takes the dao's shared statement, binds
 * the name and the rowid, runs the update inside a transaction and releases the statement
 * afterwards.
 */
package me.brivoto.aco_checklist.db

import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable

class UpdateMainQuestCallable(
  private val dao: OdysseyDao_Impl,
  private val name: String?,
  private val rowid: Int,
) : Callable<Unit> {
  public override fun call() {
    val _stmt: SupportSQLiteStatement = dao.updateMainQuestStatement.acquire()
    var _argIndex: Int = 1
    // A null name is bound as SQL NULL, because bindString takes no null.
    if (name == null) {
      _stmt.bindNull(_argIndex)
    }
    else {
      _stmt.bindString(_argIndex, name)
    }
    _argIndex = 2
    // rowid fills the WHERE placeholder; an unmatched rowid changes nothing.
    _stmt.bindLong(_argIndex, rowid.toLong())
    // The update commits only if setTransactionSuccessful is reached.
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
