package me.brivoto.aco_checklist.db

import androidx.room.Entity

/** Represents a single fate quest
 */
@Entity
data class FateQuest (
        /** PK */
        var rowid: Int,
        /** The name */
        var name: String,
        /**
         * fate type
         * 0: normal
         * 1: big fate
         * 2: mandatory
         * 3: hidden
         */
        var type: Int,
        /**
         * Is it checked
         * 0: unchecked
         * 1: checked
         */
        val isChecked: Boolean
)
