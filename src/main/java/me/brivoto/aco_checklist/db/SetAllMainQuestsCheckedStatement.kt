/*
 * Supplies the SQL that Room compiles into a reusable shared statement writing one bound isChecked
 * value to every MainQuest row.
 */
package me.brivoto.aco_checklist.db

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

internal class SetAllMainQuestsCheckedStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    /**
     * Applies the bound isChecked to all MainQuest rows at once.
     */
    override fun createQuery(): String = "UPDATE MainQuest SET isChecked=?"
}
