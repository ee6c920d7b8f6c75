// Stand-in for Play Billing's QueryProductDetailsParams: the products (id and type) to describe.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class QueryProductDetailsParams {
  List<Product> productList = new ArrayList<>();

  private QueryProductDetailsParams() {}

  public static Builder newBuilder() { return new Builder(); }

  public static final class Builder {
    private final QueryProductDetailsParams p = new QueryProductDetailsParams();
    private Builder() {}
    public Builder setProductList(List<Product> list) { p.productList = new ArrayList<>(list); return this; }
    /**
     * Play Billing's build() rejects an empty list or mixed product types; this stub accepts both.
     */
    public QueryProductDetailsParams build() { return p; }
  }

  public static final class Product {
    String productId;
    String productType;

    private Product() {}

    public static Builder newBuilder() { return new Builder(); }

    public static final class Builder {
      private final Product p = new Product();
      private Builder() {}
      public Builder setProductId(String id) { p.productId = id; return this; }
      public Builder setProductType(String type) { p.productType = type; return this; }
      public Product build() { return p; }
    }
  }
}
