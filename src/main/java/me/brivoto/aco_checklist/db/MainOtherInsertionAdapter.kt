/*
 * Tells Room how to write a MainOther row. createQuery supplies the insert statement, and bind
 * fills its six placeholders from the entity in column order.
 */
package me.brivoto.aco_checklist.db

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

open class MainOtherInsertionAdapter(database: RoomDatabase): EntityInsertionAdapter<MainOther>(database) {

        override fun createQuery(): String {
            // OR IGNORE skips a row that breaks a constraint, such as an existing rowid, so rows
            // already stored keep their values.
            return "INSERT OR IGNORE INTO `MainOther` (`rowid`,`name`,`secondString`,`location`,`type`,`isChecked`) VALUES (?,?,?,?,?,?)"
        }

        override fun bind(stmt:SupportSQLiteStatement, value: MainOther) {
            // Placeholder indexes start at 1 and must follow the column order in createQuery.
            stmt.bindLong(1, value.rowId.toLong())
            val name = value.name
            // A null name needs bindNull, because bindString cannot take null.
            if(name == null) {
                stmt.bindNull(2)
            } else {
                stmt.bindString(2, name)
            }
            val secondString = value.secondString
            if(secondString == null) {
                stmt.bindNull(3)
            } else {
                stmt.bindString(3, secondString)
            }
            stmt.bindLong(4, value.location.toLong())
            stmt.bindLong(5, value.type.toLong())
            // SQLite has no boolean type, so true is stored as 1 and false as 0.
            stmt.bindLong(6, (if(value.isChecked) 1 else 0).toLong())
        }
}
