/*
 * Clears isChecked on every MainOther row. The Callable borrows the dao's shared statement and
 * binds its fixed flag to the only placeholder. It then runs the table-wide update inside a
 * transaction and releases the statement afterwards.
 */
package me.brivoto.aco_checklist.db

import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable

class UncheckAllMainOthersCallable(
  private val dao: OdysseyDao_Impl,
) : Callable<Unit> {
  // Always binds false to the statement.
  private val checked: Boolean = false

  public override fun call() {
    val _stmt: SupportSQLiteStatement = dao.uncheckAllMainOthersStatement.acquire()
    var _argIndex: Int = 1
    // checked is false, so this always binds 0.
    _stmt.bindLong(_argIndex, if (checked) 1L else 0L)
    // If an exception escapes before setTransactionSuccessful, endTransaction undoes the reset.
    dao.database.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      dao.database.setTransactionSuccessful()
    }
    finally {
      dao.database.endTransaction()
      // Released in finally so the statement is returned even on failure.
      dao.uncheckAllMainOthersStatement.release(_stmt)
    }
  }
}
