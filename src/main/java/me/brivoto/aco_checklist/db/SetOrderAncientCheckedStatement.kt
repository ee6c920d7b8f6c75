/*
 * Defines the shared Room update that sets isChecked on one OrderAncient row chosen by rowid.
 */
package me.brivoto.aco_checklist.db

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

internal class SetOrderAncientCheckedStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    /**
     * Index 1 is isChecked and index 2 is the rowid.
     */
    override fun createQuery(): String = "UPDATE OrderAncient SET isChecked=? WHERE rowid=?"
}
