/*
 * Rewrites the name, episode and type of one LegacyQuest row chosen by rowid. The Callable
 * acquires the dao's shared statement and binds four values in placeholder order. It then executes
 * the update within a transaction and releases the statement in finally.
 */
package me.brivoto.aco_checklist.db

import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable

class UpdateLegacyQuestCallable(
  private val dao: OdysseyDao_Impl,
  private val name: String?,
  private val episode: Int,
  private val type: Int,
  private val rowid: Int,
) : Callable<Unit> {
  public override fun call() {
    val _stmt: SupportSQLiteStatement = dao.updateLegacyQuestStatement.acquire()
    var _argIndex: Int = 1
    // bindString takes no null, so a null name is bound as SQL NULL.
    if (name == null) {
      _stmt.bindNull(_argIndex)
    }
    else {
      _stmt.bindString(_argIndex, name)
    }
    _argIndex = 2
    // Int values are widened to Long because bindLong is the only integer binder.
    _stmt.bindLong(_argIndex, episode.toLong())
    _argIndex = 3
    _stmt.bindLong(_argIndex, type.toLong())
    _argIndex = 4
    // rowid goes last because it fills the WHERE placeholder; bound earlier, it would be written
    // into a SET column.
    _stmt.bindLong(_argIndex, rowid.toLong())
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
