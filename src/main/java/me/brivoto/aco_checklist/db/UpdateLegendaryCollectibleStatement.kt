/*
 * Defines the shared Room update that rewrites the name, type and dlc of one LegendaryCollectible
 * row chosen by rowid.
 */
package me.brivoto.aco_checklist.db

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

internal class UpdateLegendaryCollectibleStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    /**
     * Bind the name, type and dlc, then the rowid last.
     */
    public override fun createQuery(): String = "UPDATE LegendaryCollectible SET name=?, type=?, dlc=? WHERE rowid=?"
}
