/*
 * Pairs a row's header text with its checked and total counts for the progress lists.
 */
package me.brivoto.aco_checklist.helpers

data class ListItemPercentHelper(
    val header: String,
    val dataItem: PercentHelper
)
