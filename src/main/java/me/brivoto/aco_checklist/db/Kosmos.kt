package me.brivoto.aco_checklist.db

import androidx.room.Entity

/**
 * Represents an get to kosmos change
 */
@Entity
data class Kosmos(
        /**
         * Is it checked
         * 0: unchecked
         * 1: checked
         */
        val isChecked: Boolean,
        /** The name */
        var name: String?,
        /** PK */
        var rowId: Int,
        /**
         * type
         * 0: same
         * 1: renamed
         * 2: similar
         * 3: merged
         * 4: gone
         *
         */
        var type: Int
)
