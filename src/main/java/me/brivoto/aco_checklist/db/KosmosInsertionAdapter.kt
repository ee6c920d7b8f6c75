/*
 * Binds a Kosmos object into a parameterized SQLite insert. createQuery supplies the statement
 * with four placeholders, and bind fills them in column order for each object that is inserted.
 */
package me.brivoto.aco_checklist.db

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

internal class KosmosInsertionAdapter(database: RoomDatabase) : EntityInsertionAdapter<Kosmos>(database) {
    /**
     * OR IGNORE leaves an existing conflicting row untouched and reports -1 instead of a new row
     * id.
     */
    override fun createQuery(): String =
        "INSERT OR IGNORE INTO `Kosmos` (`rowid`,`name`,`type`,`isChecked`) VALUES (?,?,?,?)"

    override fun bind(statement: SupportSQLiteStatement, value: Kosmos) {
        statement.bindLong(1, value.rowId.toLong())
        // A null name is stored as SQL NULL, and the !! below runs only in the non-null branch.
        if (value.name == null) {
            statement.bindNull(2)
        } else {
            statement.bindString(2, value.name!!)
        }
        statement.bindLong(3, value.type.toLong())
        // SQLite has no boolean type, so a checked entry stores 1 and an unchecked one stores 0.
        val _tmp: Int = if (value.isChecked) 1 else 0
        statement.bindLong(4, _tmp.toLong())
    }
}
