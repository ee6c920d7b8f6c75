/*
 * A material alert whose positive button starts MainActivity in a fresh task, and whose back press
 * is passed on to the activity.
 */
package me.brivoto.aco_checklist.ui.settings

import android.app.Dialog
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentDialog
import androidx.activity.addCallback
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import me.brivoto.aco_checklist.MainActivity
import me.brivoto.aco_checklist.R

/**
 * Says the app must restart (after the theme changes or a restore). Its button starts the app
 * anew; back goes to MainActivity, which closes the task.
 */
class RestartDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.restart_title)
            .setMessage(R.string.restart_text)
            .setPositiveButton(R.string.restart_button) { _, _ ->
                startActivity(Intent.makeRestartActivityTask(ComponentName(requireContext(), MainActivity::class.java)))
            }
            .create()
        (dialog as ComponentDialog).onBackPressedDispatcher.addCallback(this) {
            // The callback is tied to this fragment's lifecycle and takes over the dialog's own
            // back handling. Back therefore reaches the activity instead of only closing the
            // dialog.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        return dialog
    }
}
