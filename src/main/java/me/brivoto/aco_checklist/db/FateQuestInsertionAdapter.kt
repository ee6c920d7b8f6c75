/*
 * Writes FateQuest entities through Room's insertion adapter. createQuery gives a four-column
 * insert, and bind fills its parameters from one entity on each call.
 */
package me.brivoto.aco_checklist.db

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

internal class FateQuestInsertionAdapter(database: RoomDatabase) : EntityInsertionAdapter<FateQuest>(database) {
    /**
     * OR IGNORE means a row that breaks a constraint, such as a repeated rowid, is skipped without
     * error.
     */
    public override fun createQuery(): String = "INSERT OR IGNORE INTO `FateQuest` (`rowid`,`name`,`type`,`isChecked`) VALUES (?,?,?,?)"

    public override fun bind(
        statement: SupportSQLiteStatement,
        value: FateQuest
    ) {
        // Parameter order 1 to 4 must stay in step with the column list: rowid, name, type,
        // isChecked.
        statement.bindLong(1, value.rowId.toLong())
        val _tmpName: String? = value.name
        // A null name is stored as SQL NULL.
        if (_tmpName == null) {
            statement.bindNull(2)
        } else {
            statement.bindString(2, _tmpName)
        }
        // type has no null branch, so it is always bound as a number.
        statement.bindLong(3, value.type.toLong())
        // The boolean is stored as 1 or 0.
        val _tmp: Int = if (value.isChecked) 1 else 0
        statement.bindLong(4, _tmp.toLong())
    }
}
