/*
 * Binds a LegacyQuest object into a five-column insert. The placeholder positions in bind must
 * follow the column order written in createQuery, because SQLite binds by 1-based index and not by
 * name.
 */
package me.brivoto.aco_checklist.db

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

internal class LegacyQuestInsertionAdapter(database: RoomDatabase) : EntityInsertionAdapter<LegacyQuest>(database) {
    /**
     * A conflicting rowid or constraint makes SQLite skip the row without failing, so repeated
     * inserts keep the first stored copy.
     */
    override fun createQuery(): String =
        "INSERT OR IGNORE INTO `LegacyQuest` (`rowid`,`name`,`episode`,`type`,`isChecked`) VALUES (?,?,?,?,?)"

    override fun bind(statement: SupportSQLiteStatement, value: LegacyQuest) {
        statement.bindLong(1, value.rowId.toLong())
        // A null name becomes SQL NULL rather than throwing at the !! below.
        if (value.name == null) {
            statement.bindNull(2)
        } else {
            statement.bindString(2, value.name!!)
        }
        statement.bindLong(3, value.episode.toLong())
        statement.bindLong(4, value.type.toLong())
        // isChecked is stored as an integer: true gives 1 and false gives 0.
        val _tmp: Int = if (value.isChecked) 1 else 0
        statement.bindLong(5, _tmp.toLong())
    }
}
