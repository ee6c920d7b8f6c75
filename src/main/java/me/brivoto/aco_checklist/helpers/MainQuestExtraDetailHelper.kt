package me.brivoto.aco_checklist.helpers

/**
 * A quest's details: blankText keeps the spoiler out, detailText holds it, and hasSpoiler tells
 * which of the two to show.
 */
data class MainQuestExtraDetailHelper(
    val blankText: String,
    val detailText: String,
    val hasSpoiler: Boolean
)
