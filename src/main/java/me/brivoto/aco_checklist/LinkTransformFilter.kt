package me.brivoto.aco_checklist

import android.text.util.Linkify
import java.util.regex.Matcher

class LinkTransformFilter(val activity: SplashScreenActivity, private val type: Int) : Linkify.TransformFilter {
    override fun transformUrl(match: Matcher, url: String): String? {
        // The returned string becomes the link target. Types 0 and 2 map to terms, while 1, 3 and
        // any other value map to privacy, so both dialogs share the same links.
        when (type) {
            0 -> {
                return activity.resources.getString(R.string.consent_terms_link_txt)
            }

            1 -> {
                return activity.resources.getString(R.string.consent_privacy_link_txt)
            }

            2 -> {
                return activity.resources.getString(R.string.consent_terms_link_txt)
            }

            else -> {
                return activity.resources.getString(R.string.consent_privacy_link_txt)
            }
        }
    }
}
