package me.brivoto.aco_checklist.db

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

internal class OdysseyDaoImpl35(database: RoomDatabase) : SharedSQLiteStatement(database) {
    /**
     * Bind the name, type and dlc, then the rowid last.
     */
    public override fun createQuery(): String = "UPDATE LegendaryCollectible SET name=?, type=?, dlc=? WHERE rowid=?"
}
