/*
 * Supplies the SQL that Room compiles into a reusable shared statement setting isChecked on the
 * single LegacyQuest row with the bound rowid.
 */
package me.brivoto.aco_checklist.db

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

internal class SetLegacyQuestCheckedStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    /**
     * The flag binds at index 1 and the rowid at index 2.
     */
    public override fun createQuery(): String = "UPDATE LegacyQuest SET isChecked=? WHERE rowid=?"
}
