/*
 * Reads the first row of the given query as two positional counts into a PercentHelper, closing
 * the cursor and releasing the query after that single run.
 */
package me.brivoto.aco_checklist.db

class GetOrderAncientProgressByTypeCallable(
	val daoImpl: OdysseyDao_Impl,
	val query: androidx.room.RoomSQLiteQuery
) : java.util.concurrent.Callable<me.brivoto.aco_checklist.helpers.PercentHelper?> {

	/**
	 * The value is returned from inside try, and finally still closes the cursor and releases the
	 * query before the caller gets it.
	 */
	override fun call(): me.brivoto.aco_checklist.helpers.PercentHelper? {
		val _cursor = androidx.room.util.query(daoImpl.database, query, false)
		try {
			return if (_cursor.moveToFirst()) {
				// Column 0 becomes checked and column 1 becomes total, so the select list order must
				// not change.
				me.brivoto.aco_checklist.helpers.PercentHelper().apply {
					checked = _cursor.getInt(0)
					total = _cursor.getInt(1)
				}
			} else {
				// No row gives null, never an empty PercentHelper.
				null
			}

		} finally {
			_cursor.close()
			query.release()
		}
	}

}
