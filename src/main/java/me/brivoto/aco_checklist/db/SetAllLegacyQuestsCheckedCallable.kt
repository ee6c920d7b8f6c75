/*
 * Sets isChecked on every LegacyQuest row in one transaction through the DAO's shared statement.
 * The statement is acquired and bound before the transaction, and it is returned to the DAO in
 * finally after the transaction ends.
 */
package me.brivoto.aco_checklist.db

import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable

class SetAllLegacyQuestsCheckedCallable(
  private val dao: OdysseyDao_Impl,
  private val checked: Boolean,
) : Callable<Unit> {
  public override fun call() {
    val _stmt: SupportSQLiteStatement = dao.setAllLegacyQuestsCheckedStatement.acquire()
    var _argIndex: Int = 1
    // The single binding is 1L for true and 0L for false.
    _stmt.bindLong(_argIndex, if (checked) 1L else 0L)
    // If an exception escapes before setTransactionSuccessful, endTransaction rolls the change
    // back.
    dao.database.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      dao.database.setTransactionSuccessful()
    }
    finally {
      dao.database.endTransaction()
      // Released in finally so the statement is returned even on failure.
      dao.setAllLegacyQuestsCheckedStatement.release(_stmt)
    }
  }
}
