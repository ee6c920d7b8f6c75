/*
 * Bundles a list of per-item percent helpers with one total progress value.
 */
package me.brivoto.aco_checklist.helpers

data class DashboardHelper(
    val dashboardList: List<ListItemPercentHelper>,
    val totalProgress: PercentHelper
)
