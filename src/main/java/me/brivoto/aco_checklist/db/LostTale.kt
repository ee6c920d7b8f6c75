package me.brivoto.aco_checklist.db

import androidx.room.Entity

/** Represents a single lost tale
 */
@Entity
data class LostTale (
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
         * eyz or nh
         * 0: eyz
         * 1: nh
         */
        var type: Int
)
