// Stand-in for Google Mobile Ads' InterstitialAd: load() always succeeds, and show() displays
// nothing and reports the ad dismissed. Callbacks are posted to the main looper.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class InterstitialAd {
  private FullScreenContentCallback callback;

  public static void load(
      Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
    // The context, ad unit ID and request are ignored, whereas the real load fetches an ad and may
    // call onAdFailedToLoad.
    InterstitialAd ad = new InterstitialAd() {};
    new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(ad));
  }

  public void setFullScreenContentCallback(FullScreenContentCallback callback) {
    this.callback = callback;
  }

  public void show(Activity activity) {
    new Handler(Looper.getMainLooper()).post(() -> {
      FullScreenContentCallback current = callback;
      if (current != null) current.onAdDismissedFullScreenContent();
    });
  }
}
