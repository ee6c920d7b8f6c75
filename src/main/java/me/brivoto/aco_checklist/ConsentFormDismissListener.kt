/*
 * When the consent form closes, shows a long toast only if it closed with an error, and in every
 * case asks MainActivity to refresh consent and its banner.
 */
package me.brivoto.aco_checklist

import android.widget.Toast
import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError

class ConsentFormDismissListener(private val activity: MainActivity) :
    ConsentForm.OnConsentFormDismissedListener {
    override fun onConsentFormDismissed(dismissError: FormError?) {
        if (dismissError != null) {
            Toast.makeText(
                activity,
                activity.getString(R.string.consent_info_failure),
                Toast.LENGTH_LONG
            ).show()
        }
        activity.refreshConsentAndBanner()
    }
}
