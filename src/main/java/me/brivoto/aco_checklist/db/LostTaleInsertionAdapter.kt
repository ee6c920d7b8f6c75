/*
 * Binds a LostTale object into a four-column insert. bind writes rowId, name, type and isChecked
 * to placeholders 1 to 4, in the same order as the column list in createQuery.
 */
package me.brivoto.aco_checklist.db

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

internal class LostTaleInsertionAdapter(database: RoomDatabase) : EntityInsertionAdapter<LostTale>(database) {
    /**
     * Inserting a row that conflicts with an existing key is ignored rather than raised as an
     * error.
     */
    override fun createQuery(): String =
        "INSERT OR IGNORE INTO `LostTale` (`rowid`,`name`,`type`,`isChecked`) VALUES (?,?,?,?)"

    override fun bind(statement: SupportSQLiteStatement, value: LostTale) {
        statement.bindLong(1, value.rowId.toLong())
        // If name is null, SQL NULL is bound, and otherwise the string is bound.
        if (value.name == null) {
            statement.bindNull(2)
        } else {
            statement.bindString(2, value.name!!)
        }
        statement.bindLong(3, value.type.toLong())
        // SQLite stores this flag as an integer, with 1 for checked and 0 for unchecked.
        val _tmp: Int = if (value.isChecked) 1 else 0
        statement.bindLong(4, _tmp.toLong())
    }
}
