/*
 * Turns the first row of a bound statement on daoImpl.database into a PercentHelper. call() closes
 * its cursor in finally, even when a read throws, and keeps the query for later calls.
 */
package me.brivoto.aco_checklist.db

class ObserveOrderAncientProgressCallable(
	val daoImpl: OdysseyDao_Impl,
	val query: androidx.room.RoomSQLiteQuery
) : java.util.concurrent.Callable<me.brivoto.aco_checklist.helpers.PercentHelper?> {

	override fun call(): me.brivoto.aco_checklist.helpers.PercentHelper? {
		val _cursor = androidx.room.util.query(daoImpl.database, query, false)
		try {
			// Columns are read by position, so the query must select the checked count first and the
			// total second.
			return if (_cursor.moveToFirst()) {
				// Only the first row is used, so (2, 8) gives checked=2 and total=8.
				me.brivoto.aco_checklist.helpers.PercentHelper().apply {
					checked = _cursor.getInt(0)
					total = _cursor.getInt(1)
				}
			} else {
				// Null, not a zeroed PercentHelper, when no row comes back.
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
