/*
 * Handles a button press in the splash screen's legal and consent dialogs, using the action code
 * fixed when the listener was built. Codes 0 and 2 are the agree buttons: they store legal_value 2
 * and continue to the language check. Any other code ends the process.
 */
package me.brivoto.aco_checklist

import android.content.DialogInterface
import kotlin.system.exitProcess

class LegalDialogListener(private val activity: SplashScreenActivity, private val action: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when(action) {
            0 -> {
                // With legal_value 2, SplashScreenActivity.onCreate skips both dialogs on later
                // launches and goes straight to checkDeviceLanguage.
                activity.sharedPreferences.edit().putInt(
                    "legal_value",
                    2
                ).apply()
                dialog.dismiss()
                activity.checkDeviceLanguage()
            }

            1 -> {
                // Code 1 resets legal_value to 0, so onCreate shows a dialog again on the next
                // launch.
                activity.sharedPreferences.edit().putInt(
                    "legal_value",
                    0
                ).apply()
                dialog.dismiss()
                activity.finish()
                activity.finishAffinity()
                exitProcess(0)
            }

            2 -> {
                activity.sharedPreferences.edit().putInt(
                    "legal_value",
                    2
                ).apply()
                dialog.dismiss()
                activity.checkDeviceLanguage()
            }

            else -> {
                // Code 3 leaves legal_value unchanged before the process exits.
                dialog.dismiss()
                activity.finish()
                activity.finishAffinity()
                exitProcess(0)
            }
        }
    }
}
