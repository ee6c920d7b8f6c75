/*
 * Puts a search field above the shared list layout and fills the list with results for the
 * submitted text. Each result carries its own category and titles. Checking a result writes to
 * that category, and opening its details first copies them into the view model for the dialog to
 * read. The count text shows either the number of results or the error text.
 */
package me.brivoto.aco_checklist.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import me.brivoto.aco_checklist.R
import me.brivoto.aco_checklist.adapters.SearchRecyclerAdapter
import me.brivoto.aco_checklist.databinding.FragmentListBinding
import me.brivoto.aco_checklist.helpers.SearchInterface
import me.brivoto.aco_checklist.models.MainViewModel
import me.brivoto.aco_checklist.ui.lists.openDetails

/**
 * Searches every table for the typed name; each result shows its group's title and can be
 * checked or opened in the details.
 */
class SearchFragment : Fragment(), SearchInterface {
    private val viewModel: MainViewModel by activityViewModels()
    private lateinit var binding: FragmentListBinding
    private lateinit var adapter: SearchRecyclerAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentListBinding.inflate(inflater, container)
        // Colors for unchecked and checked results, handed to the adapter.
        adapter = SearchRecyclerAdapter(
            this,
            ContextCompat.getColor(requireContext(), R.color.search_unchecked),
            ContextCompat.getColor(requireContext(), R.color.search_checked)
        )
        binding.recyclerView.adapter = adapter
        binding.titleText.text = getString(R.string.title_search)
        // The number here counts the results, not completed items.
        binding.root.findViewById<View>(R.id.count_label).isVisible = false
        val field = EditText(requireContext()).apply {
            hint = getString(R.string.search_hint)
            isSingleLine = true
            imeOptions = EditorInfo.IME_ACTION_SEARCH
            // Any editor action runs the search, not only the search key. Returning true marks the
            // action as handled.
            setOnEditorActionListener { view, _, _ -> search(view.text.toString()); true }
        }
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(field)
            // A height of 0 with weight 1 gives the list the space under the field.
            addView(binding.root, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    // Under 3 letters, the error text shows in place of the results.
    private fun search(text: String) = viewLifecycleOwner.lifecycleScope.launch {
        // first holds the cleaned text when second is true, and the error text otherwise.
        val sanitized = viewModel.sanitizeString(text)
        val results = if (sanitized.second) viewModel.getSearchResults(sanitized.first!!) else emptyList()
        binding.countText.text = if (sanitized.second) results.size.toString() else sanitized.first
        // An invalid query clears the previous results.
        adapter.items = results.toMutableList()
        adapter.notifyDataSetChanged()
    }

    // Binding a row also reports its check, so only a change is written.
    override fun checkItem(position: Int, isChecked: Boolean) {
        val result = adapter.items?.getOrNull(position) ?: return
        if (result.isChecked == isChecked) return
        // The result is changed in place, so a rebind does not report the old value and write
        // again.
        result.isChecked = isChecked
        // The category goes along because the results come from several tables.
        viewModel.updateSearchItem(result.rowid, result.category, isChecked)
    }

    override fun showDetails(position: Int) {
        val result = adapter.items?.getOrNull(position) ?: return
        // Copied so that the details dialog reads this result's category, for example a quest
        // category such as 0 or 12, and shows the matching text.
        viewModel.category = result.category
        viewModel.categoryTitle = result.categoryTitle
        viewModel.listTitle = result.subCategoryTitle
        viewModel.screenTitle = result.subCategoryTitle
        openDetails(result.rowid)
    }
}
