/*
 * Runs a prepared Room query and builds a CrossoverQuest from the first row, finding the rowid,
 * name and isChecked columns by name rather than by position. The statement arrives already bound,
 * and it is released once the cursor closes, so each instance runs once.
 */
package me.brivoto.aco_checklist.db

class GetCrossoverQuestCallable(
	val daoImpl: OdysseyDao_Impl,
	val query: androidx.room.RoomSQLiteQuery
) : java.util.concurrent.Callable<me.brivoto.aco_checklist.db.CrossoverQuest?> {

	/**
	 * Returns the first matching row as a CrossoverQuest, or null when there is none.
	 */
	override fun call(): me.brivoto.aco_checklist.db.CrossoverQuest? {
		val _cursor = androidx.room.util.query(daoImpl.database, query, false)
		try {
			// Each lookup throws if the SELECT lacks that column, and it runs before moveToFirst,
			// so a missing column fails even when no rows come back.
			val _cursorIndexOfRowid = androidx.room.util.getColumnIndexOrThrow(_cursor, "rowid")
			val _cursorIndexOfName = androidx.room.util.getColumnIndexOrThrow(_cursor, "name")
			val _cursorIndexOfIsChecked = androidx.room.util.getColumnIndexOrThrow(_cursor, "isChecked")
			return if (_cursor.moveToFirst()) {
				// isChecked maps 0 to false and any other integer to true. A NULL name is kept as
				// null.
				me.brivoto.aco_checklist.db.CrossoverQuest(
					isChecked = _cursor.getInt(_cursorIndexOfIsChecked) != 0,
					name = if (_cursor.isNull(_cursorIndexOfName)) null else _cursor.getString(_cursorIndexOfName),
					rowId = _cursor.getInt(_cursorIndexOfRowid)
				)
			} else {
				null
			}
		} finally {
			// Closing in finally runs even if a read throws.
			_cursor.close()
			query.release()
		}
	}

}
