// Stand-in for Play Billing's PurchasesUpdatedListener. No nullability annotations, so a Kotlin
// override may declare the list nullable or not; the stand-in client passes null when a flow
// ends without a purchase.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
  void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
