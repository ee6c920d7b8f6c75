// Stand-in for Play Billing's BillingResult: carries a BillingClient.BillingResponseCode.
// Only the stand-in billing client creates these.
package com.android.billingclient.api;

public final class BillingResult {
  private final int responseCode;

  BillingResult(int responseCode) { this.responseCode = responseCode; }

  public int getResponseCode() { return responseCode; }
}
