// Stand-in for Google Mobile Ads' AdRequest: an empty request built with AdRequest.Builder.
package com.google.android.gms.ads;

public class AdRequest {
  /** The "no ad to show" error code, as a compile-time constant. */
  public static final int ERROR_CODE_NO_FILL = 3;

  private AdRequest() {}

  public static class Builder {
    public AdRequest build() {
      return new AdRequest();
    }
  }
}
