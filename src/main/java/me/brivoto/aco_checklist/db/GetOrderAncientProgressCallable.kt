/*
 * Turns a one-row, two-column count query into a PercentHelper, or returns null when there is no
 * row. The cursor and the query are both freed once call ends.
 */
package me.brivoto.aco_checklist.db

class GetOrderAncientProgressCallable(
	val daoImpl: OdysseyDao_Impl,
	val query: androidx.room.RoomSQLiteQuery
) : java.util.concurrent.Callable<me.brivoto.aco_checklist.helpers.PercentHelper?> {

	override fun call(): me.brivoto.aco_checklist.helpers.PercentHelper? {
		val _cursor = androidx.room.util.query(daoImpl.database, query, false)
		try {
			return if (_cursor.moveToFirst()) {
				// Positional reads: a row (3, 10) gives checked = 3 and total = 10.
				me.brivoto.aco_checklist.helpers.PercentHelper().apply {
					checked = _cursor.getInt(0)
					total = _cursor.getInt(1)
				}
			} else {
				// A query that yields no row gives null.
				null
			}

		} finally {
			_cursor.close()
			query.release()
		}
	}

}
