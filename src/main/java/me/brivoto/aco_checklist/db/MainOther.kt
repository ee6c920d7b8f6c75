package me.brivoto.aco_checklist.db

import androidx.room.Entity

/** Represents a single "other" to the main quest
 */
@Entity
data class MainOther (
        /** PK */
        var rowId: Int,
        /**
         * location
         * 0: hingashi
         * 1: kugane
         */
        var location: Int,
        /**
         * MainOther type
         * 0: treasure map
         * 1: chocobo mount
         * 2: aethersand
         * 3: quagga mount
         * 4: robot mount
         * 5: morbol mount
         * 6: electric fishing rod
         * 7: level boost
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
