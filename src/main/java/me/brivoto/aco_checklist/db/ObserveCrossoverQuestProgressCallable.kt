/*
 * Reads two positional counts from the first row of the query into a PercentHelper, or returns
 * null when the result is empty. The cursor closes after each call, while the query stays held
 * until finalize so the instance can be called again.
 */
package me.brivoto.aco_checklist.db

class ObserveCrossoverQuestProgressCallable(
	val daoImpl: OdysseyDao_Impl,
	val query: androidx.room.RoomSQLiteQuery
) : java.util.concurrent.Callable<me.brivoto.aco_checklist.helpers.PercentHelper?> {

	override fun call(): me.brivoto.aco_checklist.helpers.PercentHelper? {
		val _cursor = androidx.room.util.query(daoImpl.database, query, false)
		try {
			// Columns are read by position: 0 is checked and 1 is total, so a row (5, 8) gives 5 of 8.
			return if (_cursor.moveToFirst()) {
				me.brivoto.aco_checklist.helpers.PercentHelper().apply {
					checked = _cursor.getInt(0)
					total = _cursor.getInt(1)
				}
			} else {
				// No row gives null.
				null
			}

		} finally {
			_cursor.close()
		}
	}

	// The query is released only when this callable is collected.
	protected fun finalize() {

		query.release()

	}

}
