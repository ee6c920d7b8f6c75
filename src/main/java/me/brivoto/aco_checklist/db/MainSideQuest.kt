package me.brivoto.aco_checklist.db

import androidx.room.Entity

/** Represents a single side quest
 */
@Entity
data class MainSideQuest (
        /** PK */
        var rowId: Int,
        /** The quest name */
        var name: String?,
        /** Extra stuff like side quest name */
        var secondString: String?,
        /**
         * quest location
         * 0: hingashi only
         * 1: both
         * 2: kugane only
         */
        var location: Int,
        /**
         * Is it checked
         * 0: unchecked
         * 1: checked
         */
        val isChecked: Boolean
)
