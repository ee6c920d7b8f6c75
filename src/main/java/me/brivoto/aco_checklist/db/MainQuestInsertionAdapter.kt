/*
 * Lets Room insert MainQuest rows by pairing a three-column insert statement with a bind step that
 * copies rowId, name and isChecked into it.
 */
package me.brivoto.aco_checklist.db

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

open class MainQuestInsertionAdapter(database: RoomDatabase): EntityInsertionAdapter<MainQuest>(database) {

        override fun createQuery(): String {
            // Because of OR IGNORE, inserting a rowid that already exists leaves the stored row
            // and its checked state unchanged.
            return "INSERT OR IGNORE INTO `MainQuest` (`rowid`,`name`,`isChecked`) VALUES (?,?,?)"
        }

        override fun bind(stmt:SupportSQLiteStatement, value: MainQuest) {
            stmt.bindLong(1, value.rowId.toLong())
            val name = value.name
            if(name == null) {
                stmt.bindNull(2)
            } else {
                stmt.bindString(2, name)
            }
            // isChecked becomes 1 or 0, since SQLite stores booleans as integers.
            stmt.bindLong(3, (if(value.isChecked) 1 else 0).toLong())
        }
}
