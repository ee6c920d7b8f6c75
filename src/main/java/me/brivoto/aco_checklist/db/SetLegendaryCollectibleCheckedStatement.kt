/*
 * Supplies the SQL that Room compiles into a reusable shared statement setting isChecked on the
 * single LegendaryCollectible row with the bound rowid.
 */
package me.brivoto.aco_checklist.db

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

internal class SetLegendaryCollectibleCheckedStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    /**
     * The flag binds first, then the LegendaryCollectible rowid.
     */
    public override fun createQuery(): String = "UPDATE LegendaryCollectible SET isChecked=? WHERE rowid=?"
}
