/*
 * Reads a Room query's rows into OrderAncient objects and returns them as a mutable list in cursor
 * order. Column positions are found by name once, then each row is built in a single constructor
 * call with named arguments. The cursor and the query are released in finally.
 */
package me.brivoto.aco_checklist.db

class SearchOrderAncientsCallable(
	val daoImpl: OdysseyDao_Impl,
	val query: androidx.room.RoomSQLiteQuery
) : java.util.concurrent.Callable<MutableList<me.brivoto.aco_checklist.db.OrderAncient>> {

	/**
	 * The declared type is MutableList, so the caller receives an ArrayList it may change.
	 */
	override fun call(): MutableList<me.brivoto.aco_checklist.db.OrderAncient> {
		val _cursor = androidx.room.util.query(daoImpl.database, query, false)
		try {
			val _cursorIndexOfRowid = androidx.room.util.getColumnIndexOrThrow(_cursor, "rowid")
			val _cursorIndexOfName = androidx.room.util.getColumnIndexOrThrow(_cursor, "name")
			val _cursorIndexOfType = androidx.room.util.getColumnIndexOrThrow(_cursor, "type")
			val _cursorIndexOfIsChecked = androidx.room.util.getColumnIndexOrThrow(_cursor, "isChecked")
			// Capacity is set to the row count up front. No rows gives an empty list, never null.
			val _result = ArrayList<me.brivoto.aco_checklist.db.OrderAncient>(_cursor.count)
			// moveToNext starts before the first row, so each row is visited once, in cursor
			// order.
			while (_cursor.moveToNext()) {
				// A nonzero isChecked reads as true, and a NULL name stays null.
				_result.add(
					me.brivoto.aco_checklist.db.OrderAncient(
						isChecked = _cursor.getInt(_cursorIndexOfIsChecked) != 0,
						name = if (_cursor.isNull(_cursorIndexOfName)) null else _cursor.getString(_cursorIndexOfName),
						type = _cursor.getInt(_cursorIndexOfType),
						rowid = _cursor.getInt(_cursorIndexOfRowid)
					)
				)
			}
			return _result
		} finally {
			_cursor.close()
			// The released query goes back to Room's pool, so a second call() would use a query
			// already given back.
			query.release()
		}
	}

}
