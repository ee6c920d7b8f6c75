/*
 * Supplies the SQL that Room compiles into a reusable shared statement setting isChecked on the
 * single FateQuest row with the bound rowid.
 */
package me.brivoto.aco_checklist.db

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

internal class SetFateQuestCheckedStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    /**
     * Bind the flag at index 1, then the rowid at index 2.
     */
    public override fun createQuery(): String = "UPDATE FateQuest SET isChecked=? WHERE rowid=?"
}
