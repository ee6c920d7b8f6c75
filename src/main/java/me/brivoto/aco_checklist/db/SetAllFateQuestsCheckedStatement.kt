/*
 * Gives Room the SQL to compile for a shared statement whose single placeholder carries the new
 * FateQuest flag.
 */
package me.brivoto.aco_checklist.db

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

internal class SetAllFateQuestsCheckedStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    /**
     * With no WHERE clause, every FateQuest row gets the flag.
     */
    public override fun createQuery(): String = "UPDATE FateQuest SET isChecked=?"
}
