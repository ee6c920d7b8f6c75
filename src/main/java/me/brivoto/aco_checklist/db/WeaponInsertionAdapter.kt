/*
 * Inserts Weapon entities through Room's insertion adapter. The adapter pairs the query below with
 * bind, which copies one entity's fields into the five placeholders before each insert.
 */
package me.brivoto.aco_checklist.db

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

internal class WeaponInsertionAdapter(database: RoomDatabase) : EntityInsertionAdapter<Weapon>(database) {
    /**
     * OR IGNORE skips a row that breaks a key or constraint, such as an existing rowid, instead of
     * failing.
     */
    public override fun createQuery(): String =
        "INSERT OR IGNORE INTO `Weapon` (`rowid`,`name`,`type`,`dlc`,`isChecked`) VALUES (?,?,?,?,?)"

    public override fun bind(statement: SupportSQLiteStatement, entity: Weapon) {
        // Positions 1 to 5 follow the column list in the query above.
        statement.bindLong(1, entity.rowid.toLong())
        val name = entity.name
        // A null name is bound as SQL NULL, because bindString takes no null.
        if (name == null) {
            statement.bindNull(2)
        } else {
            statement.bindString(2, name)
        }
        // type and dlc are Int and are widened to Long for bindLong.
        statement.bindLong(3, entity.type.toLong())
        statement.bindLong(4, entity.dlc.toLong())
        // Stored as 1 when checked, 0 otherwise.
        val _tmp: Int = if (entity.isChecked) 1 else 0
        statement.bindLong(5, _tmp.toLong())
    }
}
