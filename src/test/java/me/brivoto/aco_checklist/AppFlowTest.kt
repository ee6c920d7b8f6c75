/*
 * End-to-end Robolectric tests of the first launch, the consent dialog, the back-press prompts and
 * a preference change, checked through shared preferences, the list on screen and the intents that
 * were started. Each test builds its activities on that test's own Application. After every test,
 * resetDatabase drops the cached database and view-model factory, so no state carries over.
 * Preferences that an activity reads while starting are written before it is built. Values written
 * while it is resumed are waited for with idleUntil.
 */
package me.brivoto.aco_checklist

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.text.Spanned
import android.text.style.URLSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import me.brivoto.aco_checklist.AppTestSupport.idleUntil
import me.brivoto.aco_checklist.AppTestSupport.list
import me.brivoto.aco_checklist.AppTestSupport.prefs
import me.brivoto.aco_checklist.AppTestSupport.startMain
import me.brivoto.aco_checklist.AppTestSupport.text
import me.brivoto.aco_checklist.AppTestSupport.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AppFlowTest {
    /**
     * Runs after every test, so the next test's new Application never gets the previous test's
     * open database singleton.
     */
    @After
    fun closeDatabase() = AppTestSupport.resetDatabase()

    @Test
    fun firstLaunchAcceptedImportsAndShowsTheDashboard() {
        // Unlike startMain, this goes through the splash, the accepted dialog and the real import,
        // so the preference values below are the ones the first launch writes.
        val main = LaunchApp.launchToMain()
        assertEquals(2, prefs.getInt("legal_value", 0))
        assertEquals(2, prefs.getInt("db_version", 0))
        // The dashboard shows 18 rows of imported content. The count starts at "0 / " because
        // nothing is checked yet.
        assertEquals(18, main.list().adapter!!.itemCount)
        assertEquals("Main Quests", main.list().texts(R.id.title_text)[0])
        assertTrue(main.text(R.id.count_text).startsWith("0 / "))
        // The banner is visible because this test adds no owned purchase.
        assertEquals(View.VISIBLE, main.binding.banner.visibility)
    }

    /** The dialog text that carries links. */
    private fun linked(view: View): Spanned? = (view as? TextView)?.text as? Spanned
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { linked(group.getChildAt(it)) } }

    @Test
    fun theConsentVariantLinksItsTermsAndAgreeingContinues() {
        // Written before the splash is built, because the dialog shown during setup is the one
        // tested. This flag gives the variant whose text carries the terms and privacy links.
        prefs.edit().putBoolean("policy_update_v2", true).apply()
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val text = linked(dialog.window!!.decorView)!!
        // distinct() keeps each URL once, in the order of its first span, so the assertion also
        // checks that terms come before privacy.
        val links = text.getSpans(0, text.length, URLSpan::class.java).map { it.url }.distinct()
        assertEquals(listOf(splash.getString(R.string.consent_terms_link_txt), splash.getString(R.string.consent_privacy_link_txt)), links)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // peek does not consume the started intent, so nextStartedActivity below still returns it.
        idleUntil { shadowOf(splash).peekNextStartedActivity() != null }
        // Agreeing stores the same legal_value, 2, that the plain first launch stores.
        assertEquals(2, prefs.getInt("legal_value", 0))
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun backShowsTheInterstitialThenTheRateDialogUntilNever() {
        // Two launches and a first launch 2 * 86,400,000 ms (48 hours) ago are the values under
        // which a back press here reaches the rate dialog.
        prefs.edit().putLong("launch_count", 2L)
            .putLong("millis_first_time_launch", System.currentTimeMillis() - 2 * 86_400_000L).apply()
        val main = startMain()
        // With listsOpened raised to 18, the first back press takes the interstitial path. That
        // path resets the counter to 0 and shows no dialog.
        main.viewModel.listsOpened = 18
        main.onBackPressedDispatcher.onBackPressed()
        assertEquals(0, main.viewModel.listsOpened)
        assertEquals(0, ShadowDialog.getShownDialogs().size)

        // The counter is now 0, so this second press shows the rate dialog instead.
        main.onBackPressedDispatcher.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        // The negative button stores do_not_show_again, after which back presses stop prompting.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idleUntil { !dialog.isShowing }
        assertTrue(prefs.getBoolean("do_not_show_again", false))
        main.onBackPressedDispatcher.onBackPressed()
        // The count stays 1, the rate dialog already shown, so the third press opened no new
        // dialog.
        assertEquals(1, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun rateNowWithAStoreAppOpensTheMarketPageAndStopsThePrompts() {
        prefs.edit().putLong("launch_count", 2L)
            .putLong("millis_first_time_launch", System.currentTimeMillis() - 2 * 86_400_000L).apply()
        // Registering a resolver for the market URI makes the package manager report a store
        // activity. The test then checks that the started intent carries this exact URI.
        val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + AppTestSupport.app.packageName))
        val store = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "store.app"; name = "store.app.Page" } }
        shadowOf(AppTestSupport.app.packageManager).addResolveInfoForIntent(market, store)
        val main = startMain()
        // listsOpened is not raised here, so the first back press goes straight to the rate
        // dialog.
        main.onBackPressedDispatcher.onBackPressed()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { prefs.getBoolean("do_not_show_again", false) }
        assertEquals(market.data, shadowOf(main).nextStartedActivity.data)
        assertTrue(prefs.getBoolean("do_not_show_again", false))
    }

    @Test
    fun aSwitchWrittenWhileResumedReachesTheViewModel() {
        val main = startMain()
        // Written after MainActivity is resumed, so the values can reach the view model only by
        // its reacting to the change, not by a start-up read. idleUntil waits for revealOrder to
        // flip.
        prefs.edit().putBoolean("enable_fate_dlc", false).putBoolean("reveal_order", true).apply()
        idleUntil { main.viewModel.revealOrder }
        // A switched-off DLC shows up in the view model as 0.
        assertEquals(0, main.viewModel.fateDLC)
        assertTrue(main.viewModel.revealOrder)
    }
}
