/*
 * Turns the first row of a count query into a PercentHelper, or returns null when no row is
 * returned. Both the cursor and the query are freed in finally, so an instance runs once.
 */
package me.brivoto.aco_checklist.db

class GetWeaponProgressCallable(
	val daoImpl: OdysseyDao_Impl,
	val query: androidx.room.RoomSQLiteQuery
) : java.util.concurrent.Callable<me.brivoto.aco_checklist.helpers.PercentHelper?> {

	override fun call(): me.brivoto.aco_checklist.helpers.PercentHelper? {
		val _cursor = androidx.room.util.query(daoImpl.database, query, false)
		try {
			// The select list must put the checked count first and the total second.
			return if (_cursor.moveToFirst()) {
				me.brivoto.aco_checklist.helpers.PercentHelper().apply {
					checked = _cursor.getInt(0)
					total = _cursor.getInt(1)
				}
			} else {
				// Null when nothing is returned.
				null
			}
		} finally {
			_cursor.close()
			query.release()
		}
	}

}
