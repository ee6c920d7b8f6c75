package me.brivoto.aco_checklist.db

import androidx.room.SharedSQLiteStatement

internal class OdysseyDao_Impl34 : SharedSQLiteStatement(null) {
    /**
     * With no filter, every LegacyQuest row receives the same flag.
     */
    public override fun createQuery(): String = "UPDATE LegacyQuest SET isChecked=?"
}
