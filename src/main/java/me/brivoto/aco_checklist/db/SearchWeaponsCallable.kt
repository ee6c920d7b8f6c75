/*
 * Maps every row of a Room query to a Weapon and returns the items as a mutable list in cursor
 * order. Five column indexes, dlc among them, are resolved by name before the loop, and each row
 * becomes one Weapon built with named arguments. The cursor and query are freed in finally whether
 * or not mapping throws.
 */
package me.brivoto.aco_checklist.db

class SearchWeaponsCallable(
	val daoImpl: OdysseyDao_Impl,
	val query: androidx.room.RoomSQLiteQuery
) : java.util.concurrent.Callable<MutableList<me.brivoto.aco_checklist.db.Weapon>> {

	override fun call(): MutableList<me.brivoto.aco_checklist.db.Weapon> {
		// The SQL and its bound arguments come from query; daoImpl only lends its database.
		val _cursor = androidx.room.util.query(daoImpl.database, query, false)
		try {
			val _cursorIndexOfRowid = androidx.room.util.getColumnIndexOrThrow(_cursor, "rowid")
			val _cursorIndexOfName = androidx.room.util.getColumnIndexOrThrow(_cursor, "name")
			val _cursorIndexOfType = androidx.room.util.getColumnIndexOrThrow(_cursor, "type")
			val _cursorIndexOfDlc = androidx.room.util.getColumnIndexOrThrow(_cursor, "dlc")
			val _cursorIndexOfIsChecked = androidx.room.util.getColumnIndexOrThrow(_cursor, "isChecked")
			// Pre-sized to the row count. An empty result gives an empty list, never null.
			val _result = ArrayList<me.brivoto.aco_checklist.db.Weapon>(_cursor.count)
			// Walks every row once, from before the first row to the last, in cursor order.
			while (_cursor.moveToNext()) {
				// dlc stays a raw integer, isChecked is true for any nonzero value, and a NULL
				// name stays null.
				_result.add(
					me.brivoto.aco_checklist.db.Weapon(
						rowid = _cursor.getInt(_cursorIndexOfRowid),
						name = if (_cursor.isNull(_cursorIndexOfName)) null else _cursor.getString(_cursorIndexOfName),
						type = _cursor.getInt(_cursorIndexOfType),
						dlc = _cursor.getInt(_cursorIndexOfDlc),
						isChecked = _cursor.getInt(_cursorIndexOfIsChecked) != 0
					)
				)
			}
			return _result
		} finally {
			_cursor.close()
			query.release()
		}
	}

}
