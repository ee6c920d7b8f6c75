package me.brivoto.aco_checklist.db

import androidx.room.SharedSQLiteStatement

internal class OdysseyDao_Impl35 : SharedSQLiteStatement(null) {
    /**
     * Bind the name, type and dlc, then the rowid last.
     */
    public override fun createQuery(): String = "UPDATE LegendaryCollectible SET name=?, type=?, dlc=? WHERE rowid=?"
}
