/*
 * Supplies the SQL that Room compiles into a reusable shared statement writing one bound isChecked
 * value into every LegacyQuest row.
 */
package me.brivoto.aco_checklist.db

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

internal class SetAllLegacyQuestsCheckedStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    /**
     * With no filter, every LegacyQuest row receives the same flag.
     */
    public override fun createQuery(): String = "UPDATE LegacyQuest SET isChecked=?"
}
