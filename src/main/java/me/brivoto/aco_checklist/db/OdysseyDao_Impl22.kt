package me.brivoto.aco_checklist.db

import androidx.room.SharedSQLiteStatement

class OdysseyDao_Impl22 protected constructor() : SharedSQLiteStatement(null) {
	/**
	 * No WHERE clause, so every FateOther row gets the same isChecked value.
	 */
	override fun b(): String = "UPDATE FateOther SET isChecked=?"
}
