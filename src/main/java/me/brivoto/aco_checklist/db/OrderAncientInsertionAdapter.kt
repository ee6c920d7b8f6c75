/*
 * Binds an OrderAncient to an INSERT OR IGNORE on the OrderAncient table with four placeholders,
 * of which only name may be null.
 */
package me.brivoto.aco_checklist.db

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

class OrderAncientInsertionAdapter(database: RoomDatabase) : EntityInsertionAdapter<OrderAncient>(database) {
  public override fun createQuery(): String =
      "INSERT OR IGNORE INTO `OrderAncient` (`rowid`,`name`,`type`,`isChecked`) VALUES (?,?,?,?)"

  public override fun bind(statement: SupportSQLiteStatement, `value`: OrderAncient) {
    // This entity's field is spelled rowid, not rowId, and it fills the rowid column, so a row
    // with an existing rowid is skipped.
    statement.bindLong(1, value.rowid.toLong())
    if (value.name == null) {
      statement.bindNull(2)
    }
    else {
      statement.bindString(2, value.name!!)
    }
    statement.bindLong(3, value.type.toLong())
    // true binds 1 and false binds 0.
    statement.bindLong(4, if (value.isChecked) 1L else 0L)
  }
}
