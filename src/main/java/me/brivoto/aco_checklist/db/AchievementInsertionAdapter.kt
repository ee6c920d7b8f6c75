/*
 * Turns an Achievement into one row of Room's INSERT OR IGNORE into the Achievement table.
 * createQuery supplies the SQL with six placeholders, and bind fills them in the order the column
 * list names them.
 */
package me.brivoto.aco_checklist.db

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

class AchievementInsertionAdapter(database: RoomDatabase) : EntityInsertionAdapter<Achievement>(database) {
  /**
   * OR IGNORE makes SQLite skip a row that breaks a uniqueness constraint, such as an existing
   * rowid, instead of failing or overwriting it.
   */
  public override fun createQuery(): String =
      "INSERT OR IGNORE INTO `Achievement` (`rowid`,`name`,`secondString`,`type`,`isSecret`,`isChecked`) VALUES (?,?,?,?,?,?)"

  public override fun bind(statement: SupportSQLiteStatement, `value`: Achievement) {
    statement.bindLong(1, value.rowId.toLong())
    if (value.name == null) {
      statement.bindNull(2)
    }
    else {
      statement.bindString(2, value.name!!)
    }
    if (value.secondString == null) {
      statement.bindNull(3)
    }
    else {
      statement.bindString(3, value.secondString!!)
    }
    statement.bindLong(4, value.type.toLong())
    // SQLite has no boolean type, so true binds 1 and false binds 0.
    statement.bindLong(5, if (value.isSecret) 1L else 0L)
    statement.bindLong(6, if (value.isChecked) 1L else 0L)
  }
}
