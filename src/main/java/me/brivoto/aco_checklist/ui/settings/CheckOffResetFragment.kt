/*
 * One screen serves both checking off and resetting, chosen by the checkOff argument, at two
 * levels given by listId. The rows and their chosen flags live in an adapter held by the fragment,
 * so they survive the view being rebuilt when a sub-list returns. Nothing is written while rows
 * are toggled. The confirm button receives an ActionClickListener built from the fragment and the
 * adapter. onResetConfirmed sends all rows to the view model in one call.
 */
package me.brivoto.aco_checklist.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.checklist.listeners.ActionClickListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.launch
import me.brivoto.aco_checklist.R
import me.brivoto.aco_checklist.adapters.CheckoffRecyclerAdapter
import me.brivoto.aco_checklist.databinding.FragmentListBinding
import me.brivoto.aco_checklist.helpers.CheckOffInterface
import me.brivoto.aco_checklist.models.MainViewModel

/**
 * Lists to check off ("checkOff") or reset: the dashboard's entries ("listId" -1), or the lists
 * of one category. A row's sub-list button opens that category's lists; the button below applies
 * the chosen rows.
 */
class CheckOffResetFragment : Fragment(), CheckOffInterface {
    companion object {
        /**
         * Sends every row with its chosen flag, together with this screen's listId and checkOff,
         * and reports the outcome in a toast.
         */
        fun onResetConfirmed(fragment: CheckOffResetFragment, adapter: CheckoffRecyclerAdapter) {
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                val done = fragment.viewModel.resetOrCheckOffIndividualLists(
                    adapter.items, fragment.listId, fragment.checkOff, FirebaseCrashlytics.getInstance()
                )
                Toast.makeText(fragment.requireContext(), if (done) R.string.done else R.string.something_went_wrong, Toast.LENGTH_LONG).show()
            }
        }
    }

    private val viewModel: MainViewModel by activityViewModels()
    /**
     * -1 when absent, which means the dashboard level.
     */
    private val listId get() = requireArguments().getInt("listId", -1)
    private val checkOff get() = requireArguments().getBoolean("checkOff")
    private val adapter = CheckoffRecyclerAdapter(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentListBinding.inflate(inflater, container)
        binding.titleText.setText(if (checkOff) R.string.settings_check_off_lists else R.string.settings_reset_lists)
        // Lists to choose from have no count.
        binding.root.findViewById<View>(R.id.count_label).isVisible = false
        binding.progressBar.isVisible = false
        binding.recyclerView.adapter = adapter
        // Rows chosen before a sub-list was opened stay chosen on the way back.
        if (adapter.items.isEmpty()) viewLifecycleOwner.lifecycleScope.launch {
            // The second argument is true only inside a category, that is, when listId is not -1.
            adapter.items = viewModel.getCheckOffResetList(listId, listId != -1).toMutableList()
            adapter.notifyDataSetChanged()
        }
        val confirm = Button(requireContext()).apply {
            setText(if (checkOff) R.string.check_off_confirm else R.string.reset_confirm)
            setOnClickListener(ActionClickListener(this@CheckOffResetFragment, adapter))
        }
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(binding.root, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(confirm)
        }
    }

    /**
     * Checking off a row also opens its sub-list.
     */
    override fun onCheckOff(index: Int, name: String) = openSubList(index)

    override fun openSubList(position: Int) {
        // The row index becomes the listId of a new instance of this screen, in the same mode. For
        // example, row 12 opens category 12's lists.
        findNavController().navigate(R.id.check_off_reset, bundleOf("listId" to position, "checkOff" to checkOff))
    }

    override fun checkItem(position: Int, isChecked: Boolean) {
        // Only the in-memory flag changes, and a position with no row is ignored.
        adapter.items.getOrNull(position)?.isChecked = isChecked
    }
}
