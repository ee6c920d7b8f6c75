/*
 * Shared helpers for the list screens: filling in the count and the progress bar, and opening a
 * row's details.
 */
package me.brivoto.aco_checklist.ui.lists

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import me.brivoto.aco_checklist.R
import me.brivoto.aco_checklist.databinding.FragmentListBinding
import me.brivoto.aco_checklist.helpers.PercentHelper

// Shows a list's total in the count text and the bar.
fun FragmentListBinding.showTotal(total: PercentHelper) {
    // The format receives checked, total and percent in that order, and the bar gets the same
    // truncated percent.
    countText.text = root.context.getString(R.string.text_format_count, total.checked, total.total, total.percent())
    progressBar.progress = total.percent()
}

// Opens the details of one row; the view model's category and filters say what they read.
fun Fragment.openDetails(rowid: Int) {
    findNavController().navigate(R.id.details, bundleOf("rowid" to rowid))
}
