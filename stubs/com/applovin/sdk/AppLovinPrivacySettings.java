// Stand-in for AppLovin's privacy settings: it only keeps the consent flag in a static field.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinPrivacySettings {
  private static volatile boolean hasUserConsent;

  private AppLovinPrivacySettings() {}

  /**
   * The context is ignored in this stub.
   */
  public static void setHasUserConsent(boolean isUserConsentSet, Context context) {
    hasUserConsent = isUserConsentSet;
  }
}
