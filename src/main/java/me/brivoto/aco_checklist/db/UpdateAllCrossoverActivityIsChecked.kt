package me.brivoto.aco_checklist.db

import androidx.room.SharedSQLiteStatement

internal class UpdateAllCrossoverActivityIsChecked : SharedSQLiteStatement(null) {
    /**
     * Sets isChecked on every CrossoverActivity row.
     */
    override fun createQuery(): String = "UPDATE CrossoverActivity SET isChecked=?"
}
