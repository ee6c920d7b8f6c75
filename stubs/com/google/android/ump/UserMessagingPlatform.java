// Stand-in for the User Messaging Platform entry point: consent is never required, updates
// always succeed, ads may always be requested and no form is shown. Callbacks are posted to the
// main looper.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UserMessagingPlatform {
  private static final ConsentInformation CONSENT_INFORMATION = new ConsentInformation() {
    @Override
    public void requestConsentInfoUpdate(
        Activity activity,
        ConsentRequestParameters params,
        OnConsentInfoUpdateSuccessListener onSuccess,
        OnConsentInfoUpdateFailureListener onFailure) {
      // The activity and parameters, including the under-age tag, are ignored, whereas the real
      // update sends them to the consent service.
      post(onSuccess::onConsentInfoUpdateSuccess);
    }

    @Override
    public boolean canRequestAds() { return true; }

    @Override
    public int getConsentStatus() { return ConsentStatus.NOT_REQUIRED; }
  };

  private UserMessagingPlatform() {}

  public static ConsentInformation getConsentInformation(Context context) { return CONSENT_INFORMATION; }

  /** No form is required, so this only reports "dismissed" with no error. */
  public static void loadAndShowConsentFormIfRequired(
      Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
    post(() -> listener.onConsentFormDismissed(null));
  }

  private static void post(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }
}
