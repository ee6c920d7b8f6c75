package me.brivoto.aco_checklist.db

import androidx.room.Entity

/** Represents a single crossover activity
 */
@Entity
data class CrossoverActivity (
        /** PK */
        var rowId: Int,
        /** The name */
        var name: String?,
        /** Extra stuff */
        var secondString: String?,
        /**
         * crossover quest type
         * 0: normal
         * 1: accessory
         */
        var type: Int,
        /**
         * Is it checked
         * 0: unchecked
         * 1: checked
         */
        val isChecked: Boolean
)
