// Stand-in for Google Mobile Ads' FullScreenContentCallback: full-screen ad events, with empty
// default bodies.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
  public void onAdDismissedFullScreenContent() {}

  public void onAdFailedToShowFullScreenContent(AdError error) {}
}
