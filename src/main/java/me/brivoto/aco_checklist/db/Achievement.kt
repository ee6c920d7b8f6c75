package me.brivoto.aco_checklist.db

import androidx.room.Entity

/** Represents a single achievement
 */
@Entity
data class Achievement (
        /** PK */
        var rowId: Int,
        /** The name */
        var name: String?,
        /** Extra stuff */
        var secondString: String?,
        /**
         * achievement type
         * 0: normal
         * 1: dlc / secret
         */
        var type: Int,
        /** Whether the achievement is secret */
        var isSecret: Boolean,
        /**
         * Is it checked
         * 0: unchecked
         * 1: checked
         */
        val isChecked: Boolean
)
