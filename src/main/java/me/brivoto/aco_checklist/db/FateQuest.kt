package me.brivoto.aco_checklist.db

import androidx.room.Entity

/** Represents a single fate quest
 */
@Entity
data class FateQuest (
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
         * fate type
         * 0: normal
         * 1: big fate
         * 2: mandatory
         * 3: hidden
         */
        var type: Int
)
