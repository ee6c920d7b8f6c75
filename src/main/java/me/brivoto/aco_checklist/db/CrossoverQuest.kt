package me.brivoto.aco_checklist.db

import androidx.room.Entity

/** Represents a single crossover quest
 */
@Entity
data class CrossoverQuest (
        /**
         * Is it checked
         * 0: unchecked
         * 1: checked
         */
        val isChecked: Boolean,
        /** The name */
        var name: String?,
        /** PK */
        var rowId: Int
)
