/*
 * Runs a prepared query on the DAO's database and returns a list of BackupRestoreUpdateHelper, one
 * per row, in the order the cursor yields them. In finally, the cursor is closed and the query
 * released, so the instance serves a single call.
 */
package me.brivoto.aco_checklist.db

class GetCheckedWeaponRowIdsCallable(
	val daoImpl: OdysseyDao_Impl,
	val query: androidx.room.RoomSQLiteQuery
) : java.util.concurrent.Callable<List<me.brivoto.aco_checklist.helpers.BackupRestoreUpdateHelper>> {

	override fun call(): List<me.brivoto.aco_checklist.helpers.BackupRestoreUpdateHelper> {
		val _cursor = androidx.room.util.query(daoImpl.database, query, false)
		try {
			// Only column 0 is read, as rowid. An empty result gives an empty list.
			val _result = ArrayList<me.brivoto.aco_checklist.helpers.BackupRestoreUpdateHelper>(_cursor.count)
			// For example, three matching rows whose first columns are 2, 5 and 9 give three
			// helpers in that order.
			while (_cursor.moveToNext()) {
				_result.add(
					me.brivoto.aco_checklist.helpers.BackupRestoreUpdateHelper(
						rowid = _cursor.getInt(0)
					)
				)
			}
			// Never null.
			return _result
		} finally {
			_cursor.close()
			query.release()
		}
	}

}
