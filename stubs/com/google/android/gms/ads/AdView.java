// Stand-in for Google Mobile Ads' AdView: a plain view that shows the word "Ad" and reports
// loaded. Usable from XML; unknown ad attributes in the layout are ignored.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
  private AdListener adListener;

  public AdView(Context context) {
    this(context, null);
  }

  public AdView(Context context, AttributeSet attrs) {
    super(context, attrs);
    TextView label = new TextView(context);
    label.setText("Ad");
    label.setGravity(Gravity.CENTER);
    addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
  }

  public AdListener getAdListener() { return adListener; }

  public void setAdListener(AdListener listener) { adListener = listener; }

  /**
   * Always "loads". onAdLoaded() is posted to the main looper and goes to the listener set at
   * delivery time, so a listener set right after loadAd() still hears it.
   */
  public void loadAd(AdRequest request) {
    // The request is ignored, and unlike the real AdView, which throws IllegalStateException when
    // the ad size or ad unit ID is unset, no setup is checked here.
    new Handler(Looper.getMainLooper()).post(() -> {
      AdListener listener = adListener;
      if (listener != null) listener.onAdLoaded();
    });
  }

  /** Nothing refreshes, so there is nothing to pause. */
  public void pause() {}

  public void resume() {}
}
