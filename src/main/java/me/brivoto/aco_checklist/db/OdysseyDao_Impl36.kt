package me.brivoto.aco_checklist.db

import androidx.room.SharedSQLiteStatement

internal class OdysseyDao_Impl36 : SharedSQLiteStatement(null) {
    /**
     * The flag binds first, then the LegendaryCollectible rowid.
     */
    public override fun createQuery(): String = "UPDATE LegendaryCollectible SET isChecked=? WHERE rowid=?"
}
