/*
 * Binds a MainSideQuest to Room's INSERT OR IGNORE on the MainSideQuest table, filling five
 * placeholders in the order the column list names them.
 */
package me.brivoto.aco_checklist.db

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

class MainSideQuestInsertionAdapter(database: RoomDatabase) : EntityInsertionAdapter<MainSideQuest>(database) {
  public override fun createQuery(): String =
      "INSERT OR IGNORE INTO `MainSideQuest` (`rowid`,`name`,`secondString`,`location`,`isChecked`) VALUES (?,?,?,?,?)"

  public override fun bind(statement: SupportSQLiteStatement, `value`: MainSideQuest) {
    statement.bindLong(1, value.rowId.toLong())
    // name and secondString may be null and then bind SQL NULL. location and the checked flag
    // always bind integers.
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
    statement.bindLong(4, value.location.toLong())
    // isChecked is stored as 1 for true and 0 for false.
    statement.bindLong(5, if (value.isChecked) 1L else 0L)
  }
}
