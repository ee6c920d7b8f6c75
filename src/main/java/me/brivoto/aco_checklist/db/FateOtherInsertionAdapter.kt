/*
 * Writes FateOther entities for Room's insertion adapter. createQuery returns a six-column insert,
 * and bind copies one entity's fields into its parameters.
 */
package me.brivoto.aco_checklist.db

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

/**
 * A row that breaks a uniqueness constraint, such as an existing rowid, is skipped silently and
 * never replaces the stored row.
 */
internal class FateOtherInsertionAdapter(__db: RoomDatabase) : EntityInsertionAdapter<FateOther>(__db) {
  public override fun createQuery(): String {
    val _query: String = "INSERT OR IGNORE INTO `FateOther` (`rowid`,`name`,`secondString`,`location`,`type`,`isChecked`) VALUES (?,?,?,?,?,?)"
    return _query
  }

  public override fun bind(stmt: SupportSQLiteStatement, value: FateOther) {
    // Bind indexes 1 to 6 follow the column list of the INSERT.
    stmt.bindLong(1, value.rowId.toLong())
    val _tmpName: String? = value.name
    // A null string is bound as SQL NULL and not as empty text.
    if (_tmpName == null) {
      stmt.bindNull(2)
    } else {
      stmt.bindString(2, _tmpName)
    }
    // secondString is bound the same way as name: NULL when absent, text otherwise.
    val _tmpSecondString: String? = value.secondString
    if (_tmpSecondString == null) {
      stmt.bindNull(3)
    } else {
      stmt.bindString(3, _tmpSecondString)
    }
    // location and type are bound without a null branch, so these two columns always receive a
    // number. For example, a type of 3 is stored as 3.
    stmt.bindLong(4, value.location.toLong())
    stmt.bindLong(5, value.type.toLong())
    // The flag is stored as 1 or 0.
    val _tmp: Int = if (value.isChecked) 1 else 0
    stmt.bindLong(6, _tmp.toLong())
  }
}
