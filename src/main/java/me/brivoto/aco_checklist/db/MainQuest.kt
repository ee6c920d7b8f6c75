package me.brivoto.aco_checklist.db

import androidx.room.Entity

/** Represents a single main quest
 */
@Entity
data class MainQuest (
        /** PK */
        var rowid: Int,
        /**
         * The quest name
         */
        var name: String,
        /**
         * is it checked?
         * 0: unchecked
         * 1: checked
         */
        val isChecked: Boolean
)
