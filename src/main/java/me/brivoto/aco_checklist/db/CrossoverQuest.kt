package me.brivoto.aco_checklist.db

import androidx.room.Entity

/** Represents a single crossover quest
 */
@Entity
data class CrossoverQuest (
        /** PK */
        var rowid: Int,
        /** The name */
        var name: String,
        /**
         * Is it checked
         * 0: unchecked
         * 1: checked
         */
        val isChecked: Boolean
)
