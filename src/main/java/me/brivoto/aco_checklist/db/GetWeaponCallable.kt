/*
 * Maps the first row of a query over rowid, name, type, dlc and isChecked to a Weapon. Each column
 * is looked up by name and must exist, or the lookup throws before any row is read. The cursor is
 * closed and the query released in finally, so an instance serves one call.
 */
package me.brivoto.aco_checklist.db

class GetWeaponCallable(
	val daoImpl: OdysseyDao_Impl,
	val query: androidx.room.RoomSQLiteQuery
) : java.util.concurrent.Callable<me.brivoto.aco_checklist.db.Weapon?> {

	/**
	 * Returns the first row as a Weapon, or null when none match.
	 */
	override fun call(): me.brivoto.aco_checklist.db.Weapon? {
		val _cursor = androidx.room.util.query(daoImpl.database, query, false)
		try {
			val _cursorIndexOfRowid = androidx.room.util.getColumnIndexOrThrow(_cursor, "rowid")
			val _cursorIndexOfName = androidx.room.util.getColumnIndexOrThrow(_cursor, "name")
			val _cursorIndexOfType = androidx.room.util.getColumnIndexOrThrow(_cursor, "type")
			val _cursorIndexOfDlc = androidx.room.util.getColumnIndexOrThrow(_cursor, "dlc")
			val _cursorIndexOfIsChecked = androidx.room.util.getColumnIndexOrThrow(_cursor, "isChecked")
			// The arguments are named, so listing them in a different order would not change which
			// field gets which column.
			return if (_cursor.moveToFirst()) {
				// dlc is kept as a raw integer. isChecked maps 0 to false and any other value to
				// true.
				me.brivoto.aco_checklist.db.Weapon(
					rowid = _cursor.getInt(_cursorIndexOfRowid),
					name = if (_cursor.isNull(_cursorIndexOfName)) null else _cursor.getString(_cursorIndexOfName),
					type = _cursor.getInt(_cursorIndexOfType),
					dlc = _cursor.getInt(_cursorIndexOfDlc),
					isChecked = _cursor.getInt(_cursorIndexOfIsChecked) != 0
				)
			} else {
				null
			}
		} finally {
			// Closing in finally runs even when a read throws.
			_cursor.close()
			query.release()
		}
	}

}
