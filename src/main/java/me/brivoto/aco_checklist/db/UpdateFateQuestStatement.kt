/*
 * Defines the shared Room update that rewrites the name and type of one FateQuest row.
 */
package me.brivoto.aco_checklist.db

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

class UpdateFateQuestStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
	/**
	 * Parameters bind in the order name, type, rowid, and only the row with that rowid changes.
	 */
	override fun createQuery(): String = "UPDATE FateQuest SET name=?, type=? WHERE rowid=?"
}
