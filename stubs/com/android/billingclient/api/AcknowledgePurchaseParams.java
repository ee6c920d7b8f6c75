// Stand-in for Play Billing's AcknowledgePurchaseParams: the token of the purchase to acknowledge.
package com.android.billingclient.api;

public final class AcknowledgePurchaseParams {
  String purchaseToken;

  private AcknowledgePurchaseParams() {}

  public static Builder newBuilder() { return new Builder(); }

  public static final class Builder {
    private final AcknowledgePurchaseParams p = new AcknowledgePurchaseParams();
    private Builder() {}
    public Builder setPurchaseToken(String token) { p.purchaseToken = token; return this; }
    /**
     * Unlike Play Billing, build() in this stub accepts an unset token.
     */
    public AcknowledgePurchaseParams build() { return p; }
  }
}
