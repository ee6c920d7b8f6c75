/*
 * Holds checked and total counts. percent truncates, so 2 of 3 gives 66, and a total of 0 gives 0.
 */
package me.brivoto.aco_checklist.helpers

data class PercentHelper(
    var checked: Int = 0,
    var total: Int = 0
) {
    fun percent(): Int = if (total == 0) 0 else checked * 100 / total
}
