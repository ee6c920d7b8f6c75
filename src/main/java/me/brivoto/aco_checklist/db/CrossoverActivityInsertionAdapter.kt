/*
 * Turns one CrossoverActivity into the parameters of an insert into the CrossoverActivity table.
 * Room's insertion adapter uses createQuery to get the SQL it compiles, then calls bind once for
 * each entity it writes.
 */
package me.brivoto.aco_checklist.db

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

class CrossoverActivityInsertionAdapter(database: RoomDatabase) : EntityInsertionAdapter<CrossoverActivity>(database) {
    public override fun createQuery(): String {
        // OR IGNORE skips a row that breaks a constraint, such as an rowid that already exists.
        // The row is neither replaced nor reported as an error.
        return "INSERT OR IGNORE INTO `CrossoverActivity` (`rowid`,`name`,`secondString`,`type`,`isChecked`) VALUES (?,?,?,?,?)"
    }

    /**
     * Parameter positions 1 to 5 follow the column list in createQuery. Reordering either one
     * without the other would store values in the wrong columns.
     */
    public override fun bind(statement: SupportSQLiteStatement, value: CrossoverActivity) {
        statement.bindLong(1, value.rowId.toLong())
        // A null name or secondString is bound as SQL NULL rather than as empty text.
        val name = value.name
        if (name == null) {
            statement.bindNull(2)
        } else {
            statement.bindString(2, name)
        }

        val secondString = value.secondString
        if (secondString == null) {
            statement.bindNull(3)
        } else {
            statement.bindString(3, secondString)
        }

        // type has no null branch, so this column always receives a number.
        statement.bindLong(4, value.type.toLong())
        // Stored as 1 for true and 0 for false. The readers treat any non-zero value as true.
        val _tmp: Int = if (value.isChecked) 1 else 0
        statement.bindLong(5, _tmp.toLong())
    }
}
