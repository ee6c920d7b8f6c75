package me.brivoto.aco_checklist.db

import androidx.room.SharedSQLiteStatement

internal class UpdateCrossoverActivityIsCheckedByRowid : SharedSQLiteStatement(null) {
    /**
     * Index 1 is isChecked and index 2 is the rowid.
     */
    override fun createQuery(): String = "UPDATE CrossoverActivity SET isChecked=? WHERE rowid=?"
}
