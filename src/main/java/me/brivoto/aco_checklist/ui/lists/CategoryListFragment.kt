/*
 * Shows per-list progress for the category chosen on the dashboard, or the sub-lists of one list,
 * and sends a tap on to the next screen. Both modes share the view model. The dashboard sets
 * category and categoryTitle, and this screen sets selectedId, listTitle and screenTitle (or
 * subListIndex), which the screens it opens then read. Progress is reloaded on every resume, so
 * counts changed deeper in the back stack show on return.
 */
package me.brivoto.aco_checklist.ui.lists

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch
import me.brivoto.aco_checklist.R
import me.brivoto.aco_checklist.adapters.ListProgressRecyclerAdapter
import me.brivoto.aco_checklist.databinding.FragmentListBinding
import me.brivoto.aco_checklist.helpers.ListProgressInterface
import me.brivoto.aco_checklist.models.MainViewModel

/**
 * The lists of one category with their progress; with "subList" (category 12), the sub-lists of
 * the chosen list.
 */
class CategoryListFragment : Fragment(), ListProgressInterface {
    private val viewModel: MainViewModel by activityViewModels()
    private lateinit var binding: FragmentListBinding
    private lateinit var adapter: ListProgressRecyclerAdapter
    /**
     * Missing arguments or a missing key read as false, which is the top-level mode.
     */
    private val subList get() = arguments?.getBoolean("subList") == true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentListBinding.inflate(inflater, container)
        adapter = ListProgressRecyclerAdapter(this, requireContext())
        binding.recyclerView.adapter = adapter
        binding.titleText.text = if (subList) viewModel.listTitle else viewModel.categoryTitle
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        viewLifecycleOwner.lifecycleScope.launch {
            // Loading here rather than in onCreateView picks up checks made in the items screen
            // before the back press.
            val lists = if (subList) viewModel.getSubListPercentHelperList() else viewModel.getListPercentHelperList()
            adapter.items = lists.toMutableList()
            adapter.notifyDataSetChanged()
            binding.showTotal(if (subList) viewModel.getSubListPercentHelperTotal() else viewModel.getListPercentHelperTotal())
        }
    }

    // Locations of categories 2 and 15 open the filter with its chips, and category 12 its
    // sub-lists.
    override fun openList(position: Int) {
        val header = adapter.items?.getOrNull(position)?.header ?: return
        viewModel.screenTitle = header
        if (subList) {
            // In sub-list mode the position becomes subListIndex, while selectedId keeps the
            // parent list chosen one screen earlier.
            viewModel.subListIndex = position
            findNavController().navigate(R.id.checklist_items)
            return
        }
        viewModel.selectedId = position
        viewModel.listTitle = header
        when (viewModel.category) {
            // Opens this same fragment again in sub-list mode. For example, row 3 of category 12
            // sets selectedId 3 and then shows that list's sub-lists.
            12 -> findNavController().navigate(R.id.category_list, bundleOf("subList" to true))
            2, 15 -> {
                // -1 selects the first chip in the filter, the one for all types.
                viewModel.chipSelection.value = -1
                findNavController().navigate(R.id.filter)
            }
            else -> findNavController().navigate(R.id.checklist_items)
        }
    }
}
