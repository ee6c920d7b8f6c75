// Stand-in for Google Mobile Ads' AdListener: banner events, with empty default bodies.
package com.google.android.gms.ads;

public abstract class AdListener {
  public void onAdLoaded() {}

  public void onAdFailedToLoad(LoadAdError error) {}
}
