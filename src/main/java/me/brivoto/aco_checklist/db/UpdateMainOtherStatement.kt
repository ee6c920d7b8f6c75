/*
 * Defines the shared Room update that rewrites four MainOther columns of one row chosen by rowid,
 * leaving isChecked as it is.
 */
package me.brivoto.aco_checklist.db

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

internal class UpdateMainOtherStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    /**
     * Bind order is name, type, secondString, location, then rowid at index 5.
     */
    override fun createQuery(): String =
        "UPDATE MainOther SET name=?, type=?, secondString=?, location=? WHERE rowid=?"
}
