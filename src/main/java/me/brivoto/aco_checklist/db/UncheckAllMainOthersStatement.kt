/*
 * Defines the shared Room update with one placeholder: the isChecked value written to the whole
 * MainOther table.
 */
package me.brivoto.aco_checklist.db

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

internal class UncheckAllMainOthersStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    /**
     * There is no WHERE clause, so every MainOther row gets the same isChecked.
     */
    override fun createQuery(): String = "UPDATE MainOther SET isChecked=?"
}
