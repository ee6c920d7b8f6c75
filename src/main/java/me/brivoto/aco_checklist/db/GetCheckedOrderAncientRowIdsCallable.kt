/*
 * Runs a prepared query on the DAO's database and builds a mutable list of
 * BackupRestoreUpdateHelper, one per row, in cursor order. In finally, the cursor is closed and
 * the query released, so each instance is used for one call.
 */
package me.brivoto.aco_checklist.db

class GetCheckedOrderAncientRowIdsCallable(
	val daoImpl: OdysseyDao_Impl,
	val query: androidx.room.RoomSQLiteQuery
) : java.util.concurrent.Callable<MutableList<me.brivoto.aco_checklist.helpers.BackupRestoreUpdateHelper>> {

	override fun call(): MutableList<me.brivoto.aco_checklist.helpers.BackupRestoreUpdateHelper> {
		val _cursor = androidx.room.util.query(daoImpl.database, query, false)
		try {
			// Only column 0 is read, as rowid, so any other selected columns are ignored.
			val _result = ArrayList<me.brivoto.aco_checklist.helpers.BackupRestoreUpdateHelper>(_cursor.count)
			while (_cursor.moveToNext()) {
				// The named argument rowid passes the column-0 integer to that constructor
				// parameter. For example, a row starting with 10 gives a helper built from 10.
				_result.add(
					me.brivoto.aco_checklist.helpers.BackupRestoreUpdateHelper(
						rowid = _cursor.getInt(0)
					)
				)
			}
			// Empty when no rows match, never null.
			return _result
		} finally {
			_cursor.close()
			query.release()
		}
	}

}
