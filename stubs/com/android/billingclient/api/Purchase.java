// Stand-in for Play Billing's Purchase: an immutable snapshot of one owned one-time product.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public final class Purchase {
  private final String productId;
  private final String purchaseToken;
  private final int purchaseState;
  private final boolean acknowledged;

  /**
   * The library builds a Purchase from its JSON and signature; this stub takes fields directly.
   */
  Purchase(String productId, String purchaseToken, int purchaseState, boolean acknowledged) {
    this.productId = productId;
    this.purchaseToken = purchaseToken;
    this.purchaseState = purchaseState;
    this.acknowledged = acknowledged;
  }

  public List<String> getProducts() { return Collections.singletonList(productId); }

  /** 0 = unspecified, 1 = purchased, 2 = pending. */
  public int getPurchaseState() { return purchaseState; }

  public boolean isAcknowledged() { return acknowledged; }

  public String getPurchaseToken() { return purchaseToken; }
}
