// Stand-in for the User Messaging Platform's ConsentRequestParameters: holds the under-age tag.
package com.google.android.ump;

public class ConsentRequestParameters {
  boolean tagForUnderAgeOfConsent;

  private ConsentRequestParameters() {}

  public static class Builder {
    private final ConsentRequestParameters p = new ConsentRequestParameters();
    public Builder setTagForUnderAgeOfConsent(boolean tag) { p.tagForUnderAgeOfConsent = tag; return this; }
    public ConsentRequestParameters build() { return p; }
  }
}
