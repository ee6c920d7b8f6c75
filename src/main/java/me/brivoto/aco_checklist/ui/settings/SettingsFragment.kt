/*
 * Shows the preference screen and handles its action entries in onPreferenceTreeClick. Backup and
 * restore go through the system document pickers. Their launchers are registered as fields, so
 * they exist before the fragment starts. Their callbacks run the file work on Dispatchers.IO
 * inside lifecycle coroutines. Results are reported by toast, and a successful restore or a theme
 * change leads to the restart dialog.
 */
package me.brivoto.aco_checklist.ui.settings

import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.brivoto.aco_checklist.R
import me.brivoto.aco_checklist.models.MainViewModel

/**
 * The switches that MainActivity passes on to the view model, and the progress tools: backup to
 * a file, restore from one, check off or reset lists, reset all, and remove ads.
 */
class SettingsFragment : PreferenceFragmentCompat(), SharedPreferences.OnSharedPreferenceChangeListener {
    private val viewModel: MainViewModel by activityViewModels()
    /**
     * One instance is handed to every view model call below.
     */
    private val crashlytics = FirebaseCrashlytics.getInstance()

    /**
     * A null uri means the picker was cancelled, and nothing happens.
     */
    private val backupLauncher = registerForActivityResult(ActivityResultContracts.CreateDocument("text/plain")) { uri ->
        if (uri != null) backup(uri)
    }
    private val restoreLauncher = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        if (uri != null) restore(uri)
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.preferences, rootKey)
    }

    override fun onResume() {
        super.onResume()
        // Registered only while resumed, so a preference change while this screen is hidden does
        // not navigate.
        viewModel.prefs.registerOnSharedPreferenceChangeListener(this)
    }

    override fun onPause() {
        super.onPause()
        viewModel.prefs.unregisterOnSharedPreferenceChangeListener(this)
    }

    // The theme is set when MainActivity starts, so a change asks for a restart.
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        if (key == "dark_theme") findNavController().navigate(R.id.restart_dialog)
    }

    override fun onPreferenceTreeClick(preference: Preference): Boolean {
        // The backup file name comes from a suspend call, so that picker is launched from a
        // coroutine. Restore accepts any file type and leaves the content check to restoreData.
        when (preference.key) {
            "backup" -> viewLifecycleOwner.lifecycleScope.launch { backupLauncher.launch(viewModel.getBackupFileName()) }
            "restore" -> restoreLauncher.launch(arrayOf("*/*"))
            "check_off_lists" -> findNavController().navigate(R.id.check_off_reset, bundleOf("checkOff" to true))
            "reset_lists" -> findNavController().navigate(R.id.check_off_reset, bundleOf("checkOff" to false))
            "reset_all" -> MaterialAlertDialogBuilder(requireContext())
                .setMessage(R.string.reset_all_confirm)
                .setPositiveButton(R.string.reset_all_yes) { _, _ ->
                    viewLifecycleOwner.lifecycleScope.launch { toast(if (viewModel.resetAll(crashlytics)) R.string.done else R.string.something_went_wrong) }
                }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
            "remove_ads" -> findNavController().navigate(R.id.donate)
            else -> return super.onPreferenceTreeClick(preference)
        }
        // Returning true marks the click as handled, so the preference's own action does not run.
        return true
    }

    private fun backup(uri: Uri) = viewLifecycleOwner.lifecycleScope.launch {
        val backup = viewModel.backupData(crashlytics)
        // && skips the write when no backup was created. Any failure in opening or writing the
        // file, including a null stream, gives false.
        val written = backup.isCreated && withContext(Dispatchers.IO) {
            runCatching {
                requireContext().contentResolver.openOutputStream(uri)!!.use { it.write(backup.odysseyData!!.toByteArray()) }
            }.isSuccess
        }
        toast(if (written) R.string.backup_done else R.string.backup_failed)
    }

    // A file that is no backup of this app is refused and the progress stays as it was.
    private fun restore(uri: Uri) = viewLifecycleOwner.lifecycleScope.launch {
        // runCatching turns a read failure, or an exception from restoreData, into false.
        val restored = runCatching {
            val text = withContext(Dispatchers.IO) {
                // trim drops surrounding whitespace, such as a trailing newline.
                requireContext().contentResolver.openInputStream(uri)!!.use { it.readBytes().toString(Charsets.UTF_8) }
            }.trim()
            // An empty file passes the Base64 check, so it is refused before restoreData.
            text.isNotEmpty() && viewModel.restoreData(text, crashlytics)
        }.getOrDefault(false)
        toast(if (restored) R.string.restore_done else R.string.restore_failed)
        if (restored) findNavController().navigate(R.id.restart_dialog)
    }

    private fun toast(text: Int) = Toast.makeText(requireContext(), text, Toast.LENGTH_LONG).show()
}
