// Stand-in for Play Billing's BillingClient: an offline store that owns nothing. Connecting
// always succeeds, product details are returned for every asked id, a purchase flow always ends
// as cancelled by the user, and acknowledging always succeeds. All callbacks are posted to the
// main looper. Only a test's own call to addOwnedPurchaseForTest may add an owned purchase.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

public final class BillingClient {
  public interface BillingResponseCode {
    int SERVICE_DISCONNECTED = -1;
    int OK = 0;
    int USER_CANCELED = 1;
    int SERVICE_UNAVAILABLE = 2;
    int ITEM_ALREADY_OWNED = 7;
    int ITEM_NOT_OWNED = 8;
  }

  public interface ProductType {
    String INAPP = "inapp";
  }

  /** Owned purchases, shared by all clients in the process. Empty unless a test adds one. */
  private static final List<Purchase> OWNED = new ArrayList<>();
  private static int tokenCounter;

  private final PurchasesUpdatedListener listener;

  private BillingClient(PurchasesUpdatedListener listener) {
    this.listener = listener;
  }

  /**
   * The context is ignored in this stub, which never binds to the Play Store service.
   */
  public static Builder newBuilder(Context context) { return new Builder(); }

  public static final class Builder {
    private PurchasesUpdatedListener listener;
    private Builder() {}
    public Builder enablePendingPurchases() { return this; }
    public Builder setListener(PurchasesUpdatedListener l) { listener = l; return this; }
    /**
     * Play Billing's build() throws an IllegalArgumentException when no listener is set; this stub
     * builds a client either way.
     */
    public BillingClient build() { return new BillingClient(listener); }
  }

  /**
   * TEST ONLY. Only a test's own call may add an owned purchase: the app never calls this. Adds
   * a purchased (state 1), not yet acknowledged purchase of productId and returns its token.
   */
  public static synchronized String addOwnedPurchaseForTest(String productId) {
    String token = "test-purchase-token-" + (++tokenCounter);
    OWNED.add(new Purchase(productId, token, 1, false));
    return token;
  }

  /** TEST ONLY. Forgets every purchase added by addOwnedPurchaseForTest. */
  public static synchronized void clearOwnedPurchasesForTest() {
    OWNED.clear();
  }

  public void startConnection(BillingClientStateListener stateListener) {
    post(() -> stateListener.onBillingSetupFinished(result(BillingResponseCode.OK)));
  }

  /**
   * Does nothing in this stub, which keeps answering calls afterwards; in Play Billing, calls made
   * after endConnection report SERVICE_DISCONNECTED.
   */
  public void endConnection() {}

  public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener l) {
    List<Purchase> owned = new ArrayList<>();
    if (ProductType.INAPP.equals(params.productType)) {
      synchronized (BillingClient.class) {
        owned.addAll(OWNED);
      }
    }
    post(() -> l.onQueryPurchasesResponse(result(BillingResponseCode.OK), owned));
  }

  public void queryProductDetailsAsync(
      QueryProductDetailsParams params, ProductDetailsResponseListener l) {
    List<ProductDetails> details = new ArrayList<>();
    // Each product's type is ignored in this stub, and ids unknown to Play Billing still get
    // details.
    for (QueryProductDetailsParams.Product product : params.productList) {
      details.add(new ProductDetails(product.productId));
    }
    post(() -> l.onProductDetailsResponse(result(BillingResponseCode.OK), details));
  }

  /** Returns OK (the flow "launched"), then reports USER_CANCELED with an empty list. */
  public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
    if (listener != null) {
      post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), new ArrayList<>()));
    }
    return result(BillingResponseCode.OK);
  }

  /** Marks the owned purchase with this token (if any) acknowledged, and reports OK. */
  public void acknowledgePurchase(
      AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener l) {
    synchronized (BillingClient.class) {
      for (int i = 0; i < OWNED.size(); i++) {
        Purchase p = OWNED.get(i);
        if (p.getPurchaseToken().equals(params.purchaseToken)) {
          OWNED.set(i, new Purchase(p.getProducts().get(0), p.getPurchaseToken(), 1, true));
        }
      }
    }
    post(() -> l.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK)));
  }

  private static BillingResult result(int code) { return new BillingResult(code); }

  private static void post(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }
}
