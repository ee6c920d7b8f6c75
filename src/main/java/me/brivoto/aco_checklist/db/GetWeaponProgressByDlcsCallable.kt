/*
 * Reads two positional counts from the first row of the given query into a PercentHelper, or
 * returns null on an empty result. After that single run, the cursor is closed and the query
 * released.
 */
package me.brivoto.aco_checklist.db

class GetWeaponProgressByDlcsCallable(
	val daoImpl: OdysseyDao_Impl,
	val query: androidx.room.RoomSQLiteQuery
) : java.util.concurrent.Callable<me.brivoto.aco_checklist.helpers.PercentHelper?> {

	override fun call(): me.brivoto.aco_checklist.helpers.PercentHelper? {
		val _cursor = androidx.room.util.query(daoImpl.database, query, false)
		try {
			// A row (7, 20) gives checked = 7 and total = 20, taken by position rather than by name.
			return if (_cursor.moveToFirst()) {
				me.brivoto.aco_checklist.helpers.PercentHelper().apply {
					checked = _cursor.getInt(0)
					total = _cursor.getInt(1)
				}
			} else {
				// An empty result gives null.
				null
			}
		} finally {
			_cursor.close()
			query.release()
		}
	}

}
