package me.brivoto.aco_checklist.ui.lists

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.launch
import me.brivoto.aco_checklist.models.MainViewModel

/**
 * The details of the row "rowid" of the view model's category. Quests (0, 1, 12, 14) show the
 * text their spoiler flag calls for; the rest their info text.
 */
class DetailsDialogFragment : DialogFragment() {
    private val viewModel: MainViewModel by activityViewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = MaterialAlertDialogBuilder(requireContext())
            .setMessage(" ")
            .setPositiveButton(android.R.string.ok, null)
            .create()
        lifecycleScope.launch {
            val rowid = requireArguments().getInt("rowid")
            val crashlytics = FirebaseCrashlytics.getInstance()
            val text = if (viewModel.category in listOf(0, 1, 12, 14)) {
                viewModel.getMainQuestInfoFromJSON(rowid, crashlytics)?.let { if (it.hasSpoiler) it.blankText else it.detailText }
            } else viewModel.getAllInfoFromJSON(rowid, crashlytics)
            (dialog as AlertDialog).setMessage(text)
        }
        return dialog
    }
}
