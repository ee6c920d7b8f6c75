// Stand-in for Play Billing's QueryPurchasesParams: the product type to list owned purchases of.
package com.android.billingclient.api;

public final class QueryPurchasesParams {
  String productType;

  private QueryPurchasesParams() {}

  public static Builder newBuilder() { return new Builder(); }

  public static final class Builder {
    private final QueryPurchasesParams p = new QueryPurchasesParams();
    private Builder() {}
    public Builder setProductType(String type) { p.productType = type; return this; }
    /**
     * Unlike Play Billing, build() in this stub accepts an unset product type.
     */
    public QueryPurchasesParams build() { return p; }
  }
}
