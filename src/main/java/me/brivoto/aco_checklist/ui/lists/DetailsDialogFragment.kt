/*
 * Builds the dialog at once and fills its text later from a coroutine that reads the details
 * through the view model. The neutral button is added only for quest categories. Its visibility
 * and handler are set once the text is known, which is why the dialog is created before the
 * coroutine starts.
 */
package me.brivoto.aco_checklist.ui.lists

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.launch
import me.brivoto.aco_checklist.R
import me.brivoto.aco_checklist.models.MainViewModel

/**
 * The details of the row "rowid" of the view model's category. Quests (0, 1, 12, 14) show the
 * text their spoiler flag calls for, and a spoiler on request; the rest their info text.
 */
class DetailsDialogFragment : DialogFragment() {
    private val viewModel: MainViewModel by activityViewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val isQuest = viewModel.category in listOf(0, 1, 12, 14)
        // A non-empty placeholder makes AlertDialog lay out the message view, so the later
        // setMessage has a view to fill.
        val builder = MaterialAlertDialogBuilder(requireContext())
            .setMessage(" ")
            .setPositiveButton(android.R.string.ok, null)
        // A quest's spoiler shows only when this button asks for it.
        if (isQuest) builder.setNeutralButton(R.string.show_spoiler, null)
        val dialog = builder.create()
        // Created now, so that its buttons are there whenever the text arrives.
        dialog.create()
        lifecycleScope.launch {
            val rowid = requireArguments().getInt("rowid")
            val crashlytics = FirebaseCrashlytics.getInstance()
            val quest = if (isQuest) viewModel.getMainQuestInfoFromJSON(rowid, crashlytics) else null
            val text = if (isQuest) {
                // A missing quest leaves the message empty.
                quest?.let { if (it.hasSpoiler) it.spoilerFreeText else it.detailText }
            } else viewModel.getAllInfoFromJSON(rowid, crashlytics)
            dialog.setMessage(text)
            dialog.getButton(AlertDialog.BUTTON_NEUTRAL).apply {
                isVisible = quest?.hasSpoiler == true
                // Setting the listener on the button itself replaces the dialog's own handler. The
                // dialog therefore stays open while it switches to the spoiler text, and the
                // button then hides itself.
                setOnClickListener { dialog.setMessage(quest?.detailText); isVisible = false }
            }
        }
        return dialog
    }
}
