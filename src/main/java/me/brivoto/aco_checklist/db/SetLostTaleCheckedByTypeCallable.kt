/*
 * Sets the checked flag on every LostTale row of one type, given as key, by running the DAO's
 * shared statement inside a single transaction.
 */
package me.brivoto.aco_checklist.db

import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable

class SetLostTaleCheckedByTypeCallable(
  private val dao: OdysseyDao_Impl,
  private val checked: Boolean,
  private val key: Int,
) : Callable<Unit> {
  public override fun call() {
    val _stmt: SupportSQLiteStatement = dao.setLostTaleCheckedByTypeStatement.acquire()
    var _argIndex: Int = 1
    // checked is bound as 1 or 0, and key goes in the second placeholder.
    _stmt.bindLong(_argIndex, if (checked) 1L else 0L)
    _argIndex = 2
    // For checked = false and key = 2 the arguments are (0, 2), unchecking all LostTale rows of
    // type 2.
    _stmt.bindLong(_argIndex, key.toLong())
    // Changes are rolled back unless setTransactionSuccessful runs.
    dao.database.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      dao.database.setTransactionSuccessful()
    }
    finally {
      dao.database.endTransaction()
      // Returned in finally, even when an exception is thrown.
      dao.setLostTaleCheckedByTypeStatement.release(_stmt)
    }
  }
}
