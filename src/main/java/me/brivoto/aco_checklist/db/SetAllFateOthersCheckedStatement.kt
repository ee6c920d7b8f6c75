/*
 * Defines the SQL for a shared statement with one placeholder, the isChecked value applied across
 * the FateOther table.
 */
package me.brivoto.aco_checklist.db

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

class SetAllFateOthersCheckedStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
	/**
	 * No WHERE clause, so every FateOther row gets the same isChecked value.
	 */
	override fun createQuery(): String = "UPDATE FateOther SET isChecked=?"
}
