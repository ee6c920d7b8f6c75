// Stand-in for Play Billing's BillingFlowParams: the products a purchase flow would offer.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class BillingFlowParams {
  List<ProductDetailsParams> productDetailsParamsList = new ArrayList<>();

  private BillingFlowParams() {}

  public static Builder newBuilder() { return new Builder(); }

  public static final class Builder {
    private final BillingFlowParams p = new BillingFlowParams();
    private Builder() {}
    public Builder setProductDetailsParamsList(List<ProductDetailsParams> list) {
      p.productDetailsParamsList = new ArrayList<>(list);
      return this;
    }
    /**
     * Play Billing's build() throws on an empty product list; this stub accepts one.
     */
    public BillingFlowParams build() { return p; }
  }

  public static final class ProductDetailsParams {
    ProductDetails productDetails;

    private ProductDetailsParams() {}

    public static Builder newBuilder() { return new Builder(); }

    public static final class Builder {
      private final ProductDetailsParams p = new ProductDetailsParams();
      private Builder() {}
      public Builder setProductDetails(ProductDetails d) { p.productDetails = d; return this; }
      public ProductDetailsParams build() { return p; }
    }
  }
}
