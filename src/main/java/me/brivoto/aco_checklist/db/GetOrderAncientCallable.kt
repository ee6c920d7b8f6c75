/*
 * Maps the first row of a query over rowid, name, type and isChecked to an OrderAncient, or
 * returns null when nothing matches. Columns are found by name, so a missing one throws before any
 * row is read. The cursor is closed and the query released in finally, so an instance serves one
 * call.
 */
package me.brivoto.aco_checklist.db

class GetOrderAncientCallable(
	val daoImpl: OdysseyDao_Impl,
	val query: androidx.room.RoomSQLiteQuery
) : java.util.concurrent.Callable<me.brivoto.aco_checklist.db.OrderAncient?> {

	/**
	 * Returns only the first row, or null when the query matches none; any further rows are
	 * ignored.
	 */
	override fun call(): me.brivoto.aco_checklist.db.OrderAncient? {
		val _cursor = androidx.room.util.query(daoImpl.database, query, false)
		try {
			val _cursorIndexOfRowid = androidx.room.util.getColumnIndexOrThrow(_cursor, "rowid")
			val _cursorIndexOfName = androidx.room.util.getColumnIndexOrThrow(_cursor, "name")
			val _cursorIndexOfType = androidx.room.util.getColumnIndexOrThrow(_cursor, "type")
			val _cursorIndexOfIsChecked = androidx.room.util.getColumnIndexOrThrow(_cursor, "isChecked")
			// The arguments below are named, so their order need not match the OrderAncient
			// constructor.
			return if (_cursor.moveToFirst()) {
				// isChecked is stored as an integer, so 0 reads as false and any other value, such
				// as 1 or 2, as true. A NULL name stays null.
				me.brivoto.aco_checklist.db.OrderAncient(
					isChecked = _cursor.getInt(_cursorIndexOfIsChecked) != 0,
					name = if (_cursor.isNull(_cursorIndexOfName)) null else _cursor.getString(_cursorIndexOfName),
					type = _cursor.getInt(_cursorIndexOfType),
					rowid = _cursor.getInt(_cursorIndexOfRowid)
				)
			} else {
				null
			}
		} finally {
			// Closing in finally runs even when a column read throws.
			_cursor.close()
			query.release()
		}
	}

}
