/*
 * Handles the buttons of MainActivity's rating prompt, chosen by the action code given at
 * construction. Code 0 opens the app's store listing and, once an activity starts, stores
 * do_not_show_again and mirrors it in activity.doNotShowAgain. Code 1 stores the same flag without
 * opening anything. Any other code zeroes launch_count instead.
 */
package me.brivoto.aco_checklist

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.widget.Toast

class RateDialogListener(private val activity: MainActivity, private val action: Int) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (action) {
            0 -> {
                val intent: Intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("market://details?id=" + activity.application.packageName)
                // If no installed app handles the market URI, nothing is launched and no
                // preference is written.
                if (intent.resolveActivity(activity.packageManager) != null) {
                    try {
                        activity.startActivity(intent)
                        // The flag is written only after startActivity returns, so a failed launch
                        // leaves the prompt enabled.
                        activity.viewModel.prefs.edit().putBoolean(
                            "do_not_show_again", true
                        ).apply()
                        activity.doNotShowAgain = true
                    } catch (ex: ActivityNotFoundException) {
                        // Fall back to the store's web page
                        try {
                            // Reuses the same ACTION_VIEW intent, swapping only its URI.
                            intent.data = Uri.parse(
                                "https://play.google.com/store/apps/details?id=" + activity.application.packageName
                            )
                            activity.startActivity(intent)
                            activity.viewModel.prefs.edit().putBoolean(
                                "do_not_show_again", true
                            ).apply()
                            activity.doNotShowAgain = true
                        } catch (ex: ActivityNotFoundException) {
                            // Reached only when both the market and the web URI fail to start, so
                            // do_not_show_again stays as it was.
                            activity.crashlytics.log("problem parsing rateBtn onClick")
                            Toast.makeText(
                                activity,
                                activity.resources.getString(R.string.rate_activity_fail),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                }
            }

            1 -> {
                activity.viewModel.prefs.edit().putBoolean(
                    "do_not_show_again", true
                ).apply()
                activity.doNotShowAgain = true
                dialog.dismiss()
            }

            else -> {
                // Zeroes launch_count and clears doNotShowAgain in memory only; the stored
                // do_not_show_again value is left untouched.
                activity.viewModel.prefs.edit().putLong(
                    "launch_count",
                    0L
                ).apply()
                activity.doNotShowAgain = false
                dialog.dismiss()
            }
        }
    }
}
