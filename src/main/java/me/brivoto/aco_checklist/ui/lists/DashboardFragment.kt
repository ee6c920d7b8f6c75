/*
 * Shows every category's progress and the overall total, and starts the path into a category. A
 * tap records the category and its titles in the shared view model. The category list, items and
 * details screens read those values afterwards. The rows are reloaded on each resume, so the
 * counts reflect checks made further in.
 */
package me.brivoto.aco_checklist.ui.lists

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
 * The 18 categories with their progress, and the total of all of them.
 */
class DashboardFragment : Fragment(), ListProgressInterface {
    private val viewModel: MainViewModel by activityViewModels()
    private lateinit var binding: FragmentListBinding
    private lateinit var adapter: ListProgressRecyclerAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentListBinding.inflate(inflater, container)
        adapter = ListProgressRecyclerAdapter(this, requireContext())
        binding.recyclerView.adapter = adapter
        binding.titleText.text = getString(R.string.title_progress)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        viewLifecycleOwner.lifecycleScope.launch {
            // A null dashboard leaves the previous rows and total on screen.
            val dashboard = viewModel.getDashboardPercentHelperList() ?: return@launch
            adapter.items = dashboard.dashboardList.toMutableList()
            adapter.notifyDataSetChanged()
            binding.showTotal(dashboard.totalProgress)
        }
    }

    // Categories without lists of their own open their items at once.
    override fun openList(position: Int) {
        val header = adapter.items?.getOrNull(position)?.header ?: return
        // The row index is the category number. For example, row 12 becomes category 12, whose
        // lists then open their sub-lists.
        viewModel.category = position
        // Reset so that a list chosen in another category does not carry over.
        viewModel.selectedId = 0
        viewModel.categoryTitle = header
        // All three titles are set together because the category list reads categoryTitle and the
        // items screen reads screenTitle.
        viewModel.listTitle = header
        viewModel.screenTitle = header
        findNavController().navigate(if (position in viewModel.noSubListIndices) R.id.checklist_items else R.id.category_list)
    }
}
