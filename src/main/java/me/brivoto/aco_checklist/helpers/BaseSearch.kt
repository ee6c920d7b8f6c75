/*
 * Search result row with category and sub-category numbers and titles, where only isChecked can
 * change.
 */
package me.brivoto.aco_checklist.helpers

data class BaseSearch(
    val rowid: Int,
    val name: String?,
    var isChecked: Boolean,
    val category: Int,
    val categoryTitle: String,
    val subCategory: Int,
    val subCategoryTitle: String
)
