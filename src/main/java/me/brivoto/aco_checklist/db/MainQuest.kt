package me.brivoto.aco_checklist.db

import androidx.room.Entity

/** Represents a single main quest
 */
@Entity
data class MainQuest (
        /**
         * is it checked?
         * 0: unchecked
         * 1: checked
         */
        val isChecked: Boolean,
        /**
         * The quest name
         */
        var name: String?,
        /** PK */
        var rowId: Int
)
