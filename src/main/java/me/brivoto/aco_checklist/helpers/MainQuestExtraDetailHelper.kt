package me.brivoto.aco_checklist.helpers

/**
 * A quest's details: spoilerFreeText keeps the spoiler out, detailText holds it, and hasSpoiler
 * tells which of the two to show.
 */
data class MainQuestExtraDetailHelper(
    val spoilerFreeText: String,
    val detailText: String,
    val hasSpoiler: Boolean
)
