package me.brivoto.aco_checklist.db

import androidx.room.Entity

/** Represents a single legacy quest
 */
@Entity
data class LegacyQuest (
        /** PK */
        var rowId: Int,
        /** The name */
        var name: String?,
        /**
         * From which legacy Episode
         * 3: Stormblood
         * 6: Endwalker
         * 7: Heavensward
         * 8: EW Rising
         */
        var episode: Int,
        /**
         * quest type
         * 0: normal quest
         * 1: legendary collectibles
         * 2: logios
         */
        var type: Int,
        /**
         * Is it checked
         * 0: unchecked
         * 1: checked
         */
        val isChecked: Boolean
)
