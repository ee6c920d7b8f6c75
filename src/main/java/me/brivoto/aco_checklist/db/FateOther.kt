package me.brivoto.aco_checklist.db

import androidx.room.Entity

/** Represents an other to fate
 */
@Entity
data class FateOther (
        /** PK */
        var rowId: Int,
        /**
         * location
         * 0: underwater colossus
         */
        var location: Int,
        /**
         * other type
         * 0: heart piece
         * 1: goddess icon
         * 2: gear
         * 3: cactpot voucher
         */
        var type: Int,
        /** The name */
        var name: String?,
        /** Extra stuff */
        var secondString: String?,
        /**
         * Is it checked
         * 0: unchecked
         * 1: checked
         */
        val isChecked: Boolean
)
