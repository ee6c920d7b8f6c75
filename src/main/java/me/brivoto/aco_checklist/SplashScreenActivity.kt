/*
 * Decides at launch whether the user must first accept terms, then whether the checklist content
 * must be imported, before opening MainActivity. onCreate reads legal_value and shows a legal or
 * consent dialog whose buttons, through LegalDialogListener, either call back into
 * checkDeviceLanguage or end the process. checkDeviceLanguage compares the stored content language
 * with the device language and either opens MainActivity at once or runs populateContent, which
 * imports data through the view model. Shared preferences carry the state between launches:
 * legal_value, policy_update_v2, db_version and device_lang.
 */
package me.brivoto.aco_checklist

import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.Locale
import java.util.regex.Pattern
import kotlinx.coroutines.launch
import me.brivoto.aco_checklist.helpers.BillingHelper
import me.brivoto.aco_checklist.models.SplashScreenViewModel
import kotlin.system.exitProcess

@SuppressLint("CustomSplashScreen")
class SplashScreenActivity : AppCompatActivity() {
    private val crashlytics = FirebaseCrashlytics.getInstance()
    /**
     * Assigned first thing in onCreate and public so that LegalDialogListener can write
     * legal_value through it.
     */
    lateinit var sharedPreferences: SharedPreferences
    private val viewModel: SplashScreenViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)

        // A value of 0 means no agreement is stored yet, 1 shows only the consent dialog, and any
        // other value, such as the 2 stored on agreement, skips both dialogs.
        when (sharedPreferences.getInt("legal_value", 0)) {
            0 -> {
                // While policy_update_v2 is unset, the legal dialog is shown; once it is true, a
                // legal_value of 0 leads to the consent dialog instead.
                if (!sharedPreferences.getBoolean("policy_update_v2", false)) {
                    showLegalDialog()
                } else showConsentDialog()
                return
            }

            1 -> {
                showConsentDialog()
                return
            }

            else -> {
                checkDeviceLanguage()
                return
            }
        }
    }

    /**
     * Runs from onCreate or after the user agrees in a dialog. It starts a purchase check, then
     * sorts languages into three groups: pt, fr and everything else. If the stored content
     * language and the device language fall in the same group, MainActivity opens directly;
     * otherwise the content is imported again.
     */
    fun checkDeviceLanguage() {
        val billingHelper = BillingHelper(this, sharedPreferences)
        billingHelper.verifyPurchase()

        // Below db_version 2 the content is always imported; the language stored here is
        // overwritten by populateContent when the import succeeds.
        if(sharedPreferences.getInt("db_version", 0) < 2) {
            sharedPreferences.edit().putString("device_lang", Locale.getDefault().language).apply()
        } else {
            // Content is kept when it was imported for the current device language
            val savedLang = sharedPreferences.getString("device_lang", Locale("en").language)
            // For example, saved de with device en takes the else branch and opens MainActivity,
            // while saved pt with device fr fails its check and falls through to populateContent.
            when(savedLang) {
                Locale("pt").language -> {
                    if(Locale.getDefault().language == Locale("pt").language) {
                        openMainActivity()
                        return
                    }
                }

                Locale("fr").language -> {
                    if(Locale.getDefault().language == Locale("fr").language) {
                        openMainActivity()
                        return
                    }
                }

                else -> {
                    if(Locale.getDefault().language != Locale("pt").language && Locale.getDefault().language != Locale("fr").language) {
                        openMainActivity()
                        return
                    }
                }
            }
        }

        // Reached when db_version is below 2 or the language group changed.
        populateContent()
    }

    /**
     * Runs the import in lifecycleScope, so it is cancelled if the activity is destroyed. Success
     * records db_version 2 and the current language, so later launches in the same language group
     * skip the import. Failure resets to db_version 0 and en, then ends the whole process, so the
     * next launch imports again.
     */
    private fun populateContent() {
        lifecycleScope.launch {
            val importSuccessful = viewModel.importData(crashlytics)

            if (importSuccessful) {
                //proceed to MainActivity
                sharedPreferences.edit().putInt(
                    "db_version",
                    2
                ).putString(
                    "device_lang",
                    Locale.getDefault().language
                ).apply()
                openMainActivity()
            } else {
                Toast.makeText(
                    applicationContext,
                    resources.getString(R.string.download_failed_toast),
                    Toast.LENGTH_LONG
                ).show()
                sharedPreferences.edit().putInt(
                    "db_version",
                    0
                ).putString(
                    "device_lang",
                    Locale("en").language
                ).apply()
                finish()
                finishAffinity()
                exitProcess(0)
            }
        }
    }

    /**
     * The dialog is not cancelable, so only its buttons close it; they pass action codes 0 and 1
     * to LegalDialogListener.
     */
    private fun showLegalDialog() {
        val textView = TextView(this@SplashScreenActivity)
        // Resources.getColor with a theme needs API 23; older devices use ContextCompat.
        val linkColor =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) resources.getColor(
                R.color.md_theme_light_primary,
                theme
            ) else ContextCompat.getColor(this, R.color.md_theme_light_primary)
        textView.setLinkTextColor(linkColor)

        val text = SpannableString(resources.getString(R.string.policy_update_v2))
        // Text matched by each resource pattern becomes a link whose target comes from
        // LinkTransformFilter rather than from the matched text.
        Linkify.addLinks(
            text,
            Pattern.compile(resources.getString(R.string.consent_terms_link)),
            "https://",
            null,
            LinkTransformFilter(this@SplashScreenActivity, 0)
        )
        Linkify.addLinks(
            text,
            Pattern.compile(resources.getString(R.string.consent_privacy_link)),
            "https://",
            null,
            LinkTransformFilter(this@SplashScreenActivity, 1)
        )

        textView.text = text
        // Padding values are in pixels.
        textView.setPadding(64, 16, 64, 16)
        textView.movementMethod = LinkMovementMethod.getInstance()
        MaterialAlertDialogBuilder(this@SplashScreenActivity).apply { setCancelable(false); setTitle(resources.getString(R.string.policy_update_dialog_title)); setView(textView) }.setPositiveButton(
            resources.getString(R.string.policy_update_agree),
            LegalDialogListener(this@SplashScreenActivity, 0)
        ).setNegativeButton(
            resources.getString(R.string.policy_update_no),
            LegalDialogListener(this@SplashScreenActivity, 1)
        ).show()
    }

    /**
     * Works like showLegalDialog but uses the policy_update_v3 text, with action codes 2 and 3 for
     * the buttons and the link filters.
     */
    private fun showConsentDialog() {
        val textView = TextView(this@SplashScreenActivity)
        val linkColor =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) resources.getColor(
                R.color.md_theme_light_primary,
                theme
            ) else ContextCompat.getColor(this, R.color.md_theme_light_primary)
        textView.setLinkTextColor(linkColor)

        val text = SpannableString(resources.getString(R.string.policy_update_v3))
        Linkify.addLinks(
            text,
            Pattern.compile(resources.getString(R.string.consent_terms_link)),
            "https://",
            null,
            LinkTransformFilter(this@SplashScreenActivity, 2)
        )
        Linkify.addLinks(
            text,
            Pattern.compile(resources.getString(R.string.consent_privacy_link)),
            "https://",
            null,
            LinkTransformFilter(this@SplashScreenActivity, 3)
        )

        textView.text = text
        textView.setPadding(64, 16, 64, 16)
        textView.movementMethod = LinkMovementMethod.getInstance()
        MaterialAlertDialogBuilder(this@SplashScreenActivity).apply { setCancelable(false); setTitle(resources.getString(R.string.policy_update_dialog_title)); setView(textView) }.setPositiveButton(
            resources.getString(R.string.policy_update_agree),
            LegalDialogListener(this@SplashScreenActivity, 2)
        ).setNegativeButton(
            resources.getString(R.string.policy_update_no),
            LegalDialogListener(this@SplashScreenActivity, 3)
        ).show()
    }

    /**
     * Calling finish() after startActivity removes the splash screen, so Back from MainActivity
     * does not return here.
     */
    private fun openMainActivity() {
        val intent = Intent(this@SplashScreenActivity, MainActivity::class.java).setFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        )
        startActivity(intent)
        finish()
    }
}
