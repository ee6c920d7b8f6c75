/*
 * Supplies the SQL that Room compiles into a reusable shared statement writing one bound isChecked
 * value into all MainSideQuest rows.
 */
package me.brivoto.aco_checklist.db

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

internal class SetAllMainSideQuestsCheckedStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    /**
     * There is no WHERE clause, so the whole table is affected.
     */
    override fun createQuery(): String = "UPDATE MainSideQuest SET isChecked=?"
}
