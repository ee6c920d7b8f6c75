/*
 * After the mobile ads SDK finishes initializing, loads the banner on the given MainActivity with
 * a fresh request, then has the activity attach its ad listener and load interstitial ads.
 */
package me.brivoto.aco_checklist

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

class AdsInitListener(private val activity: MainActivity) : OnInitializationCompleteListener {
    override fun onInitializationComplete(initializationStatus: InitializationStatus) {
        val adRequest: AdRequest = AdRequest.Builder().build()
        activity.binding.banner.loadAd(adRequest)
        activity.setupAdListener()
        activity.loadInterstitialAds()
    }
}
