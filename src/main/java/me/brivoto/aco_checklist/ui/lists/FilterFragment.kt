/*
 * Reuses ItemsFragment's list and check handling, swapping in the chip-filtered query and the
 * extra-details update. It wraps the list in a vertical layout under a row of chips. The chips
 * write the chosen type to the shared chipSelection, which CategoryListFragment resets to -1
 * before opening this screen.
 */
package me.brivoto.aco_checklist.ui.lists

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import me.brivoto.aco_checklist.R

/**
 * The activities of one location (category 2 or 15), narrowed by a chip to one type or all.
 */
class FilterFragment : ItemsFragment() {
    override fun rows() = viewModel.getLocationActivitiesBasedOnChips()

    override fun update(id: Int, isChecked: Boolean) = viewModel.updateExtraDetails(id, isChecked)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = super.onCreateView(inflater, container, savedInstanceState)
        // Category 15 takes its type names from one array, and every other category from the
        // other.
        val types = resources.getStringArray(if (viewModel.category == 15) R.array.fate_others_json_array else R.array.main_others_json_array)
        // A required selection stops the checked chip from being unchecked, so one chip always
        // stays on.
        val chips = ChipGroup(requireContext()).apply { isSingleSelection = true; isSelectionRequired = true }
        // The first chip (-1) shows every type; chip i + 1 shows type i.
        (listOf(getString(R.string.filter_all)) + types).forEachIndexed { index, name ->
            chips.addView(Chip(requireContext()).apply {
                text = name
                isCheckable = true
                isChecked = viewModel.chipSelection.value == index - 1
                setOnClickListener { viewModel.chipSelection.value = index - 1 }
            })
        }
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(chips)
            // A height of 0 with weight 1 lets the list fill the space below the chips.
            addView(list, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }
}
