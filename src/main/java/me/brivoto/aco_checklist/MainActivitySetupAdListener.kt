/*
 * Receives banner ad events for the main activity. Load failures other than no-fill are logged to
 * Crashlytics. A successful load records the current destination id on the activity and shows the
 * banner, except on donate, filter and settings.
 */
package me.brivoto.aco_checklist

import android.view.View
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError

class MainActivitySetupAdListener(private val activity: MainActivity) : AdListener() {
  override fun onAdFailedToLoad(error: LoadAdError) {
    if (error.code != AdRequest.ERROR_CODE_NO_FILL) activity.crashlytics.log(
        "Banner ad failed to load, message = ${error.message}; cause = ${error.cause}"
    )
  }

  override fun onAdLoaded() {
    // With no current destination yet, the banner's visibility is left unchanged.
    if (activity.navController.currentDestination != null) {
      activity.currentDestinationId = activity.navController.currentDestination?.id
      when (activity.currentDestinationId) {
        R.id.donate, R.id.filter, R.id.settings -> activity.binding.banner.visibility = View.GONE
        else -> activity.binding.banner.visibility = View.VISIBLE
      }
    }
  }
}
