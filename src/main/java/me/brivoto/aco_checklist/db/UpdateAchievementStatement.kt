/*
 * Defines the shared Room update that rewrites four Achievement columns for the row with the bound
 * rowid; callers fill all five placeholders.
 */
package me.brivoto.aco_checklist.db

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

class UpdateAchievementStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    public override fun createQuery(): String {
        // The statement binds in this order: 1 name, 2 secondString, 3 type, 4 isSecret, 5 rowid.
        return "UPDATE Achievement SET name=?, secondString=?, type=?, isSecret=? WHERE rowid=?"
    }
}
