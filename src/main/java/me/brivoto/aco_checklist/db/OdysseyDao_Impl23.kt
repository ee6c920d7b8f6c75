package me.brivoto.aco_checklist.db

import androidx.room.SharedSQLiteStatement

class OdysseyDao_Impl23 protected constructor() : SharedSQLiteStatement(null) {
	/**
	 * Parameters bind in the order name, type, rowid, and only the row with that rowid changes.
	 */
	override fun b(): String = "UPDATE FateQuest SET name=?, type=? WHERE rowid=?"
}
