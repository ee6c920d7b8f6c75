/*
 * Supplies the SQL that Room compiles into a reusable shared statement setting isChecked on every
 * FateQuest row matching the bound type.
 */
package me.brivoto.aco_checklist.db

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

internal class SetFateQuestCheckedByTypeStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    /**
     * Sets the flag on every FateQuest row of the bound type.
     */
    public override fun createQuery(): String = "UPDATE FateQuest SET isChecked=? WHERE type=?"
}
