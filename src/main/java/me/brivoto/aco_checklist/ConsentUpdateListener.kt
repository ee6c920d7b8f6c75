/*
 * Receives the result of a consent information update made for MainActivity. On success it passes
 * a ConsentFormDismissListener to the user messaging platform, which loads and shows a form if one
 * is required and reports its closing through that listener. On failure it shows a long toast and
 * logs the error message to Crashlytics.
 */
package me.brivoto.aco_checklist

import android.widget.Toast
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

class ConsentUpdateListener(private val activity: MainActivity) :
    ConsentInformation.OnConsentInfoUpdateSuccessListener,
    ConsentInformation.OnConsentInfoUpdateFailureListener {
    override fun onConsentInfoUpdateSuccess() {
        val dismissListener = ConsentFormDismissListener(activity)
        // The form is shown only when ads cannot be requested yet
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, dismissListener)
    }

    override fun onConsentInfoUpdateFailure(formError: FormError) {
        Toast.makeText(
            activity,
            activity.getString(R.string.consent_info_failure),
            Toast.LENGTH_LONG
        ).show()
        activity.crashlytics.log(formError.message)
    }
}
