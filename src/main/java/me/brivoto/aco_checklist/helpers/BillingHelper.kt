/*
 * Drives the one in-app product through Google Play Billing and mirrors its state into the
 * preference flag ac_od_ad_shown. purchase() connects with this object as the state listener.
 * onBillingSetupFinished then asks for the product's details, onProductDetailsResponse launches
 * the purchase flow, and the result comes back in onPurchasesUpdated. verifyPurchase() connects
 * through VerifyPurchaseListener instead, and its purchase query is answered in
 * onQueryPurchasesResponse. Both paths acknowledge a completed purchase that is not yet
 * acknowledged, after which onAcknowledgePurchaseResponse clears the flag and recreates the
 * activity.
 */
package me.brivoto.aco_checklist.helpers

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.widget.Toast
import android.widget.Toast.LENGTH_LONG
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED
import com.android.billingclient.api.BillingClient.BillingResponseCode.ITEM_NOT_OWNED
import com.android.billingclient.api.BillingClient.BillingResponseCode.OK
import com.android.billingclient.api.BillingClient.BillingResponseCode.SERVICE_DISCONNECTED
import com.android.billingclient.api.BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE
import com.android.billingclient.api.BillingClient.BillingResponseCode.USER_CANCELED
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import me.brivoto.aco_checklist.R

class BillingHelper(
    private val activity: Activity,
    private val preferences: SharedPreferences
) : PurchasesUpdatedListener, BillingClientStateListener,
    ProductDetailsResponseListener, AcknowledgePurchaseResponseListener,
    PurchasesResponseListener {
    /**
     * The application context serves resources, toasts and the client builder. The activity itself
     * is kept only to launch the purchase screen and to recreate itself.
     */
    private val context: Context = activity.applicationContext
    /**
     * One client serves both flows. Its purchase listener is this object, so the result of any
     * launched flow reaches onPurchasesUpdated. Because pending purchases are enabled, a purchase
     * can arrive in state 2 before it completes.
     */
    val billingClient = BillingClient.newBuilder(context)
        .enablePendingPurchases()
        .setListener(this)
        .build()
    companion object {
        // This product id is used to query the product's details and to pick matching entries in
        // onPurchasesUpdated and onProductDetailsResponse.
        const val purchaseId = "ac_odyssey_remove_ads_in_app_purchase"
    }

    // Checks at launch what the store holds: VerifyPurchaseListener asks for the purchases.
    fun verifyPurchase() {
        billingClient.startConnection(VerifyPurchaseListener(this))
    }

    // Starts the remove-ads purchase: once connected, the product's details are asked for and
    // the purchase flow is launched with them.
    fun purchase() {
        billingClient.startConnection(this)
    }
    /**
     * Handles the outcome of a launched flow. Anything other than an OK result with at least one
     * purchase is ignored, so a canceled or failed flow writes no preference and shows no message.
     */
    override fun onPurchasesUpdated(
        result: BillingResult,
        purchaseList: MutableList<Purchase>
    ) {
        if (result.responseCode == OK &&
            purchaseList.isNotEmpty()) {
            for (purchase in purchaseList) {
                val skuList = purchase.products
                // Purchases of any other product are skipped.
                if (skuList.contains(purchaseId)) {
                    // 1 = purchased, 2 = pending, 0 = unspecified
                    val purchaseState = purchase.purchaseState
                    if (purchaseState == 1) {
                        val isAcknowledged = purchase.isAcknowledged
                        // The purchase is already acknowledged, so only the flag is cleared, and
                        // no toast or recreate follows in this branch.
                        if (isAcknowledged) {
                            preferences.edit()
                                .putBoolean("ac_od_ad_shown", false).apply()
                        } else {
                            // A new purchase must be acknowledged first.
                            // onAcknowledgePurchaseResponse then clears the flag, which is why the
                            // flag is not written in this branch.
                            val ackPurchaseParams =
                                AcknowledgePurchaseParams.newBuilder()
                                    .setPurchaseToken(purchase.purchaseToken)
                                    .build()
                            billingClient.acknowledgePurchase(
                                ackPurchaseParams, this)
                        }
                    } else if (purchaseState == 0 || purchaseState == 2) {
                        preferences.edit()
                            .putBoolean("ac_od_ad_shown", true).apply()
                    }
                }
            }
        }
    }
    override fun onProductDetailsResponse(
        billingResult: BillingResult,
        prodDetailsList: MutableList<ProductDetails>
    ) {
        // Each branch yields an optional message. Null means the branch showed its own toast or
        // had nothing to say, and only a non-null message is shown as a toast at the end.
        val response = when(billingResult.responseCode) {
            OK -> {
                if (prodDetailsList.isNotEmpty()) {
                    var productDetails: ProductDetails? = null
                    // Takes the first detail whose id matches. If nothing matches, productDetails
                    // stays null, no flow starts and no message appears.
                    for (prodDetail in prodDetailsList) {
                            if (prodDetail.productId == purchaseId) {
                                productDetails = prodDetail
                                break
                            }
                    }
                    productDetails?.let {
                        val productDetailsParamsList = listOf(
                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(it)
                                .build()
                        )
                        val billingFlowParams = BillingFlowParams.newBuilder()
                            .setProductDetailsParamsList(productDetailsParamsList)
                            .build()
                        // The flow's result is not returned here; it is delivered later to
                        // onPurchasesUpdated through the client's listener.
                        billingClient.launchBillingFlow(activity, billingFlowParams)
                    }
                }
                null
            }
            USER_CANCELED -> {
                context.resources.getString(R.string.user_canceled)
            }
            SERVICE_UNAVAILABLE -> {
                context.resources.getString(R.string.service_unavailable)
            }
            SERVICE_DISCONNECTED -> {
                context.resources.getString(R.string.service_disconnected)
            }
            ITEM_NOT_OWNED -> {
                // The flag is written before recreate. apply() updates the in-memory preferences
                // at once, so the recreated activity sees the new value even though the disk write
                // is asynchronous.
                preferences.edit().putBoolean("ac_od_ad_shown", true).apply()
                val restartResponse = context.resources.getString(
                    R.string.something_went_wrong)
                Toast.makeText(context, restartResponse, LENGTH_LONG).show()
                activity.recreate()
                null
            }
            ITEM_ALREADY_OWNED -> {
                // Follows the same order as the not-owned branch, but clears the flag because the
                // store reports the item as owned.
                preferences.edit().putBoolean("ac_od_ad_shown", false).apply()
                val restartResponse = context.resources.getString(
                    R.string.you_already_own_this_item)
                Toast.makeText(context, restartResponse, LENGTH_LONG).show()
                activity.recreate()
                null
            }
            else -> {
                context.resources.getString(R.string.something_went_wrong)
            }
        }
        response?.let {
            Toast.makeText(context, it, LENGTH_LONG).show()
        }
    }
    /**
     * Answers the launch check from VerifyPurchaseListener. Unlike onPurchasesUpdated, it does not
     * filter by product id, and pending or unspecified purchases change nothing. An OK answer with
     * a null or empty list writes nothing, so the flag keeps its earlier value.
     */
    override fun onQueryPurchasesResponse(
        billingResult: BillingResult,
        purchasesList: MutableList<Purchase>?
    ) {
        val response = when(billingResult.responseCode) {
            OK -> {
                if (purchasesList != null) {
                    for (purchase in purchasesList) {
                        val purchaseState = purchase.purchaseState
                        // State 1 means purchased. Acknowledged purchases clear the flag directly,
                        // and the others go through acknowledgePurchase and its callback.
                        if (purchaseState == 1) {
                            val isAcknowledged = purchase.isAcknowledged
                            if (isAcknowledged) {
                                preferences.edit().putBoolean(
                                    "ac_od_ad_shown", false).apply()
                            } else {
                                val ackPurchaseParams =
                                    AcknowledgePurchaseParams.newBuilder()
                                        .setPurchaseToken(purchase.purchaseToken)
                                        .build()
                                billingClient.acknowledgePurchase(
                                    ackPurchaseParams, this)
                            }
                        }

                    }
                }
                null
            }
            USER_CANCELED -> {
                context.resources.getString(R.string.user_canceled)
            }
            SERVICE_UNAVAILABLE -> {
                context.resources.getString(R.string.service_unavailable)
            }
            SERVICE_DISCONNECTED -> {
                context.resources.getString(R.string.service_disconnected)
            }
            ITEM_NOT_OWNED -> {
                preferences.edit().putBoolean("ac_od_ad_shown", true).apply()
                val restartResponse = context.resources.getString(
                    R.string.something_went_wrong)
                Toast.makeText(context, restartResponse, LENGTH_LONG).show()
                activity.recreate()
                null
            }
            ITEM_ALREADY_OWNED -> {
                preferences.edit().putBoolean(
                    "ac_od_ad_shown", false).apply()
                val restartResponse = context.resources.getString(
                    R.string.you_already_own_this_item)
                Toast.makeText(context, restartResponse, LENGTH_LONG).show()
                activity.recreate()
                null
            }
            else -> {
                context.resources.getString(R.string.something_went_wrong)
            }
        }
        response?.let {
            Toast.makeText(context, it, LENGTH_LONG).show()
        }
    }
    /**
     * On success, clears the flag, confirms with a toast and recreates the activity. On failure,
     * only a toast appears and the purchase stays unacknowledged, so the next launch check finds
     * it again and retries the acknowledgement.
     */
    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        if (billingResult.responseCode == OK) {
            preferences.edit().putBoolean("ac_od_ad_shown", false).apply()
            val restartResponse = context.resources.getString(R.string.purchased)
            Toast.makeText(context, restartResponse, LENGTH_LONG).show()
            activity.recreate()
        } else {
            val response = context.resources.getString(R.string.something_went_wrong)
            Toast.makeText(context, response, LENGTH_LONG).show()
        }
    }
    /**
     * Reached only through purchase(), since verifyPurchase() connects with
     * VerifyPurchaseListener. On OK it asks for the details of this single in-app product, which
     * arrive in onProductDetailsResponse, and any other code only produces a toast.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val response = when(billingResult.responseCode) {
            OK -> {
                val productDetailsParams =
                    QueryProductDetailsParams.newBuilder()
                        .setProductList(
                            listOf(
                                QueryProductDetailsParams.Product.newBuilder()
                                    .setProductId(purchaseId)
                                    .setProductType(BillingClient.ProductType.INAPP)
                                    .build()
                            )
                        )
                billingClient.queryProductDetailsAsync(
                    productDetailsParams.build(), this)
                null
            }
            USER_CANCELED -> {
                context.resources.getString(R.string.user_canceled)
            }
            SERVICE_UNAVAILABLE -> {
                context.resources.getString(R.string.service_unavailable)
            }
            SERVICE_DISCONNECTED -> {
                context.resources.getString(R.string.service_disconnected)
            }
            else -> {
                context.resources.getString(R.string.something_went_wrong)
            }
        }
        response?.let {
            Toast.makeText(context, it, LENGTH_LONG).show()
        }
    }
    /**
     * Shows a toast only. Nothing reconnects here, so a new connection starts only when purchase()
     * is called again.
     */
    override fun onBillingServiceDisconnected() {
        val response = context.resources.getString(R.string.something_went_wrong)
        Toast.makeText(context, response, LENGTH_LONG).show()
    }

}
