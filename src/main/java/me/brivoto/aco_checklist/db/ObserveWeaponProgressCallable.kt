/*
 * Reads checked and total counts from the first row of a bound statement on daoImpl.database into
 * a PercentHelper. call() closes its cursor in finally and leaves the query bound for later calls.
 */
package me.brivoto.aco_checklist.db

class ObserveWeaponProgressCallable(
	val daoImpl: OdysseyDao_Impl,
	val query: androidx.room.RoomSQLiteQuery
) : java.util.concurrent.Callable<me.brivoto.aco_checklist.helpers.PercentHelper?> {

	override fun call(): me.brivoto.aco_checklist.helpers.PercentHelper? {
		val _cursor = androidx.room.util.query(daoImpl.database, query, false)
		try {
			// checked comes from column 0 and total from column 1, so the query's column order is part
			// of the contract.
			return if (_cursor.moveToFirst()) {
				// Rows after the first are ignored, so (4, 6) gives checked=4 and total=6.
				me.brivoto.aco_checklist.helpers.PercentHelper().apply {
					checked = _cursor.getInt(0)
					total = _cursor.getInt(1)
				}
			} else {
				// Null when the query returns no row.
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
