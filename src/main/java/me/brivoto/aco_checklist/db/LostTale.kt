package me.brivoto.aco_checklist.db

import androidx.room.Entity

/** Represents a single lost tale
 */
@Entity
data class LostTale (
        /** PK */
        var rowid: Int,
        /** The name */
        var name: String,
        /**
         * eyz or nh
         * 0: eyz
         * 1: nh
         */
        var type: Int,
        /**
         * Is it checked
         * 0: unchecked
         * 1: checked
         */
        val isChecked: Boolean
)
