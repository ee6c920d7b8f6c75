package me.brivoto.aco_checklist.db

import androidx.room.Entity

/** Represents a single legendary collectible
 */
@Entity
data class LegendaryCollectible (
        /** PK */
        var rowId: Int,
        /** The name */
        var name: String?,
        /**
         * quest type
         * 0: doman
         * 1: Holminster
         * 2: Sharlayan
         * 3: Il Mheg
         * 5: Tuliyollal
         * 6: Urqopacha
         * 10: Lakeland
         * 11: Kholusia
         * 12: Amh Araeng
         * 13: Rak'tika
         * 14: Yanxia
         * 15: Little Ala Mhigo
         * 17: Rhalgr's Reach
         * 510: bozja
         * 511; Eureka
         *
         */
        var type: Int,
        /**
         * expansion
         * 2: stormblood
         * 3: shadowbringers
         * 4: endwalker
         *
         */
        var dlc: Int,

        /**
         * Is it checked
         * 0: unchecked
         * 1: checked
         */
        val isChecked: Boolean
)
