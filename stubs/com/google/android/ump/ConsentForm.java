// Stand-in for the User Messaging Platform's ConsentForm: only its dismissed-listener type is
// used; no form is ever shown.
package com.google.android.ump;

public interface ConsentForm {
  interface OnConsentFormDismissedListener {
    void onConsentFormDismissed(FormError formError);
  }
}
