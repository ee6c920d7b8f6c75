/*
 * Maps each row of a bound statement on daoImpl.database to a BaseOne exactly as
 * ObserveWeaponsCallable does. Rows keep cursor order, so any ordering is the statement's. The
 * cursor is closed in finally, and the query is kept for repeated calls.
 */
package me.brivoto.aco_checklist.db

class ObserveWeaponsUncheckedFirstCallable(
	val daoImpl: OdysseyDao_Impl,
	val query: androidx.room.RoomSQLiteQuery
) : java.util.concurrent.Callable<List<me.brivoto.aco_checklist.helpers.BaseOne>> {

	override fun call(): List<me.brivoto.aco_checklist.helpers.BaseOne> {
		val _cursor = androidx.room.util.query(daoImpl.database, query, false)
		try {
			// Positional mapping: 0 is rowId, 1 is a nullable name and 2 is isChecked, where
			// nonzero is true.
			val _result = ArrayList<me.brivoto.aco_checklist.helpers.BaseOne>(_cursor.count)
			while (_cursor.moveToNext()) {
				// Named arguments make the constructor's parameter order irrelevant here.
				_result.add(
					me.brivoto.aco_checklist.helpers.BaseOne(
						rowid = _cursor.getInt(0),
						name = if (_cursor.isNull(1)) null else _cursor.getString(1),
						isChecked = _cursor.getInt(2) != 0
					)
				)
			}
			// No matching rows gives an empty list rather than null.
			return _result
		} finally {
			_cursor.close()
		}
	}

	// The query is released only when this callable is collected.
	protected fun finalize() {
		query.release()
	}

}
