/*
 * Hosts the app's navigation and bottom bar and manages its ads. It gathers consent through the
 * User Messaging Platform, builds an AppLovin consent flag from the stored consent strings, starts
 * Mobile Ads once, and shows or hides the banner for each destination. While the activity is
 * resumed, preference changes are copied into MainViewModel, and onStart rereads the ad switch.
 * The back callback, added in onStart and removed in onStop, may show a loaded interstitial or a
 * rating dialog before navigating up. onCreate also counts launches and records the first launch
 * time that the rating rule uses.
 */
package me.brivoto.aco_checklist

import android.content.SharedPreferences
import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import androidx.navigation.ui.setupWithNavController
import com.applovin.sdk.AppLovinPrivacySettings
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.crashlytics.FirebaseCrashlytics
import me.brivoto.aco_checklist.databinding.ActivityMainBinding
import me.brivoto.aco_checklist.models.MainViewModel
import java.util.concurrent.atomic.AtomicBoolean

class MainActivity : AppCompatActivity(), NavController.OnDestinationChangedListener, SharedPreferences.OnSharedPreferenceChangeListener {
  companion object {
    private const val defaultCount = 0

    // Consent strings hold one '0'/'1' character per entry, counted from 1.
    private fun isConsentBitSet(bitIndex: Int, consentString: String): Boolean {
      // For example, bitIndex 3 with "1101" reads index 2, which is '0', so the result is false. A
      // string shorter than bitIndex, including an empty one, also gives false.
      return consentString.length >= bitIndex && consentString[bitIndex - 1] == '1'
    }
  }

  lateinit var binding: ActivityMainBinding
  private lateinit var consentInformation: ConsentInformation
  lateinit var navController: NavController
  var currentDestinationId: Int? = null
  private var interstitialAd: InterstitialAd? = null
  var doNotShowAgain: Boolean = false
  private lateinit var onBackPressedCallback: OnBackPressedCallback
  /**
   * Counts failed interstitial loads and is never reset, so at most five retries happen over this
   * instance's life.
   */
  private var adLoadAttempts: Int = 0
  val viewModel: MainViewModel by viewModels()
  val crashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()
  /**
   * Set by the first refreshConsentAndBanner call that gets past the visibility check, so the
   * consent flag and MobileAds.initialize run at most once per activity instance.
   */
  private val consentFlowStarted = AtomicBoolean(false)

  override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
    if (key == null) return
    // Each known key is copied into the view model. The four content switches map true to a fixed
    // nonzero number and false to 0, and keys not listed here are ignored.
    when (key) {
      "ac_od_ad_shown" -> viewModel.adShown = sharedPreferences!!.getBoolean(key, true)
      "reveal_order" -> viewModel.revealOrder = sharedPreferences!!.getBoolean(key, false)
      "reveal_kosmos" -> viewModel.revealKosmos = sharedPreferences!!.getBoolean(key, false)
      "check_store_items" -> viewModel.storeItems = if (sharedPreferences!!.getBoolean(key, true)) 3 else 0
      "enable_lost_tales_dlc" -> viewModel.lostTalesDLC = if (sharedPreferences!!.getBoolean(key, true)) 4 else 0
      "remove_checkboxes_setting" -> viewModel.removeCheckboxes = sharedPreferences!!.getBoolean(key, false)
      "reveal_secret_achievement" -> viewModel.revealSecretAchievement = sharedPreferences!!.getBoolean(key, false)
      "enable_legacy_dlc" -> viewModel.legacyDLC = if (sharedPreferences!!.getBoolean(key, true)) 1 else 0
      "enable_fate_dlc" -> viewModel.fateDLC = if (sharedPreferences!!.getBoolean(key, true)) 2 else 0
      else -> {}
    }
  }

  fun setupAdListener() {
    binding.banner.adListener = MainActivitySetupAdListener(this)
  }

  fun loadInterstitialAds() {
    val adRequest = AdRequest.Builder().build()
    InterstitialAd.load(
        this,
        resources.getString(R.string.interstitial_ad_id),
        adRequest,
        object : InterstitialAdLoadCallback() {
          override fun onAdFailedToLoad(error: LoadAdError) {
            interstitialAd = null
            // The post-increment compares the old count, so after failures counted 0 through 4 a
            // new load starts; the sixth failure stops the retries.
            if (adLoadAttempts++ < 5) loadInterstitialAds()
          }

          override fun onAdLoaded(ad: InterstitialAd) {
            interstitialAd = ad
            ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
              override fun onAdDismissedFullScreenContent() {
                interstitialAd = null
                // Each dismissal drops the used ad and loads the next one, so an ad can be ready
                // for a later back press. A show failure only clears the ad and does not reload.
                loadInterstitialAds()
              }

              override fun onAdFailedToShowFullScreenContent(error: AdError) {
                interstitialAd = null
              }
            })
          }
        })
  }

  fun refreshConsentAndBanner() {
    // The banner is hidden when ads are switched off or ads may not be requested.
    if (!viewModel.adShown || !consentInformation.canRequestAds()) {
      binding.banner.visibility = View.GONE
      return
    }
    binding.banner.visibility = View.VISIBLE
    // getAndSet checks and marks in one atomic step, so any later call returns here, even one from
    // another thread.
    val alreadyStarted = consentFlowStarted.getAndSet(true)
    if (alreadyStarted) return

    // NOT_REQUIRED counts as consent. OBTAINED is decided from the stored consent strings. Any
    // other status, such as REQUIRED or UNKNOWN, gives false.
    val hasUserConsent = when (consentInformation.consentStatus) {
      ConsentInformation.ConsentStatus.NOT_REQUIRED -> true
      ConsentInformation.ConsentStatus.OBTAINED -> {
        val purposeConsents = viewModel.prefs.getString("IABTCF_PurposeConsents", "") ?: ""
        val purposeLegitInterests =
            viewModel.prefs.getString("IABTCF_PurposeLegitimateInterests", "") ?: ""
        val vendorConsent = isConsentBitSet(
            bitIndex = 755,
            consentString = viewModel.prefs.getString("IABTCF_VendorConsents", "") ?: "",
        )
        val vendorLegitInterest = isConsentBitSet(
            bitIndex = 755,
            consentString = viewModel.prefs.getString("IABTCF_VendorLegitimateInterests", "")
                ?: ""
        )
        // Purposes 1, 3 and 4 each need their purpose consent bit together with the consent bit of
        // vendor entry 755. Purposes 2, 7, 9 and 10 accept either that pair or the
        // legitimate-interest bit together with the vendor's legitimate-interest bit. A single
        // unset required bit makes the whole flag false.
        listOf(
            1,
            3,
            4,
        ).all { bitIndex ->
          isConsentBitSet(
              bitIndex = bitIndex,
              consentString = purposeConsents,
          ) && vendorConsent
        } && listOf(
            2,
            7,
            9,
            10
        ).all { bitIndex ->
          (isConsentBitSet(
              bitIndex = bitIndex,
              consentString = purposeConsents
          ) && vendorConsent) || (isConsentBitSet(
              bitIndex = bitIndex,
              consentString = purposeLegitInterests,
          ) && vendorLegitInterest)
        }
      }
      else -> false
    }
    // The flag is set before MobileAds.initialize, so it is in place when initialization runs.
    AppLovinPrivacySettings.setHasUserConsent(hasUserConsent, this)
    val adsInitListener = AdsInitListener(this)
    MobileAds.initialize(this, adsInitListener)
  }

  override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
    when (destination.id) {
      // Donate, filter and settings always hide the banner. Elsewhere visibility follows adShown
      // alone.
      R.id.donate, R.id.filter, R.id.settings -> binding.banner.visibility = View.GONE
      else -> if (viewModel.adShown) binding.banner.visibility = View.VISIBLE else binding.banner.visibility = View.GONE
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The theme is set before the layout is inflated so the inflated views use it.
    setTheme(if (viewModel.prefs.getBoolean("dark_theme", false)) R.style.Theme_ACChecklistNight else R.style.Theme_ACChecklist)
    binding = ActivityMainBinding.inflate(layoutInflater)
    setContentView(binding.root)
    navController = Navigation.findNavController(this, R.id.fragment_container)
    binding.bottomNav.setupWithNavController(navController)
    doNotShowAgain = viewModel.prefs.getBoolean("do_not_show_again", false)
    onBackPressedCallback = object : OnBackPressedCallback(true) {
      override fun handleOnBackPressed() {
        when (navController.currentDestination?.id) {
          // These three destinations may show an interstitial or the rating dialog and then go up.
          R.id.ac_od, R.id.category_list, R.id.checklist_items -> {
            // Needs listsOpened above 17, and it resets to 0, so another ad waits until it climbs
            // past 17 again.
            if (viewModel.adShown && interstitialAd != null && viewModel.listsOpened > 17) {
              viewModel.listsOpened = 0
              interstitialAd?.show(this@MainActivity)
            } else {
              // The rating dialog needs at least 2 launches and a day (24 h) since the first
              // launch, and stops once do_not_show_again is set.
              if (!doNotShowAgain && viewModel.prefs.getLong(
                      "launch_count", defaultCount.toLong()
                  ) >= 2L && System.currentTimeMillis() >= viewModel.prefs.getLong(
                      "millis_first_time_launch", 0L
                  ) + DateUtils.DAY_IN_MILLIS
              ) {
                MaterialAlertDialogBuilder(this@MainActivity).setTitle(resources.getString(R.string.app_rate_dialog_title)).setMessage(resources.getString(R.string.app_rate_dialog_text)).setPositiveButton(resources.getString(R.string.app_rate_dialog_positive_button_text), RateDialogListener(this@MainActivity, 0)).setNegativeButton(resources.getString(R.string.app_rate_dialog_negative_button_text), RateDialogListener(this@MainActivity, 1)).setNeutralButton(resources.getString(R.string.app_rate_dialog_neutral_button_text), RateDialogListener(this@MainActivity, 2)).show()
              }
            }
            // Runs after either branch, so the back action still happens when an ad or dialog
            // appears.
            navController.navigateUp()
          }

          // Here the back press can only show an interstitial, and it then closes the task instead
          // of navigating.
          R.id.restart_dialog -> {
            if (viewModel.adShown && interstitialAd != null && viewModel.listsOpened > 17) {
              viewModel.listsOpened = 0
              interstitialAd?.show(this@MainActivity)
            }
            finishAndRemoveTask()
          }

          else -> navController.navigateUp()
        }
      }
    }
    consentInformation = UserMessagingPlatform.getConsentInformation(this)
    val params = ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build()
    // Starts an asynchronous consent update. ConsentUpdateListener is passed as both the success
    // listener and the failure listener.
    consentInformation.requestConsentInfoUpdate(
        this,
        params,
        ConsentUpdateListener(this),
        ConsentUpdateListener(this)
    )
    // Runs right away with the consent status already stored, without waiting for the update above
    // to finish.
    refreshConsentAndBanner()

    if (!doNotShowAgain) {
      val launchCount =
          viewModel.prefs.getLong("launch_count", defaultCount.toLong())
      // At Long.MAX_VALUE the count restarts at 0 instead of overflowing into negative values.
      if (launchCount == Long.MAX_VALUE) viewModel.prefs.edit().putLong(
          "launch_count", defaultCount.toLong()
      ).apply()
      else viewModel.prefs.edit().putLong("launch_count", launchCount + 1L).apply()
      // Written only while the stored value is still 0, so it keeps the first launch time. Both
      // this and the launch count stop updating once do_not_show_again is true.
      if (viewModel.prefs.getLong(
              "millis_first_time_launch", 0L
          ) == 0L
      ) viewModel.prefs.edit().putLong(
          "millis_first_time_launch", System.currentTimeMillis()
      ).apply()
    }
  }

  override fun onPause() {
    super.onPause()
    binding.banner.pause()
    // Preference and destination listeners are attached only while the activity is resumed.
    // Changes made while paused are not copied, apart from ac_od_ad_shown, which onStart rereads.
    viewModel.prefs.unregisterOnSharedPreferenceChangeListener(this)
    navController.removeOnDestinationChangedListener(this)
  }

  override fun onResume() {
    super.onResume()
    binding.banner.resume()
    viewModel.prefs.registerOnSharedPreferenceChangeListener(this)
    navController.addOnDestinationChangedListener(this)
    // This only makes the banner visible. Hiding is left to refreshConsentAndBanner,
    // onDestinationChanged and the preference path.
    if (viewModel.adShown) binding.banner.visibility = View.VISIBLE
  }

  override fun onStart() {
    super.onStart()
    onBackPressedDispatcher.addCallback(onBackPressedCallback)
    // Defaults to true, so ads are on until the preference is switched off.
    viewModel.adShown = viewModel.prefs.getBoolean("ac_od_ad_shown", true)
  }

  override fun onStop() {
    super.onStop()
    onBackPressedCallback.remove()
  }
}
