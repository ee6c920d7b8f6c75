/*
 * Binds a LegendaryCollectible object into a five-column insert. The insert callable calls this
 * adapter, and bind fills the placeholders by 1-based index to match the column list in
 * createQuery.
 */
package me.brivoto.aco_checklist.db

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

internal class LegendaryCollectibleInsertionAdapter(database: RoomDatabase) : EntityInsertionAdapter<LegendaryCollectible>(database) {
    /**
     * OR IGNORE means that a duplicate key adds nothing, and the returned row id is then -1.
     */
    override fun createQuery(): String =
        "INSERT OR IGNORE INTO `LegendaryCollectible` (`rowid`,`name`,`type`,`dlc`,`isChecked`) VALUES (?,?,?,?,?)"

    override fun bind(statement: SupportSQLiteStatement, value: LegendaryCollectible) {
        statement.bindLong(1, value.rowId.toLong())
        // The name is the only nullable field here, so it gets an explicit NULL binding.
        if (value.name == null) {
            statement.bindNull(2)
        } else {
            statement.bindString(2, value.name!!)
        }
        // type goes to index 3 and dlc to index 4, so swapping these lines would store each value
        // in the other's column.
        statement.bindLong(3, value.type.toLong())
        statement.bindLong(4, value.dlc.toLong())
        // The boolean is stored as an integer: true stores 1 and false stores 0.
        val _tmp: Int = if (value.isChecked) 1 else 0
        statement.bindLong(5, _tmp.toLong())
    }
}
