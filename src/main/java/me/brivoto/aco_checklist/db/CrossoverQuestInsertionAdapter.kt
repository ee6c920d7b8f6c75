/*
 * Writes CrossoverQuest entities through Room's insertion adapter. createQuery supplies a
 * three-column insert, and bind fills its parameters from a single entity on each call.
 */
package me.brivoto.aco_checklist.db

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

internal class CrossoverQuestInsertionAdapter(database: RoomDatabase) : EntityInsertionAdapter<CrossoverQuest>(database) {
    /**
     * OR IGNORE skips a row that breaks a key or constraint instead of failing the insert.
     */
    public override fun createQuery(): String =
        "INSERT OR IGNORE INTO `CrossoverQuest` (`rowid`,`name`,`isChecked`) VALUES (?,?,?)"

    public override fun bind(statement: SupportSQLiteStatement, entity: CrossoverQuest) {
        // Positions 1 to 3 follow the column list in the query.
        statement.bindLong(1, entity.rowId.toLong())
        // A null name is stored as SQL NULL, so later reads can tell it apart from an empty
        // string.
        val name = entity.name
        if (name == null) {
            statement.bindNull(2)
        } else {
            statement.bindString(2, name)
        }
        // Checked stores 1, unchecked 0.
        val _tmp: Int = if (entity.isChecked) 1 else 0
        statement.bindLong(3, _tmp.toLong())
    }
}
