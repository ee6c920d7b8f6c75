/*
 * Serves as the connection listener for the launch check. Once the billing client connects with an
 * OK result, it asks the store for owned in-app purchases and hands the answer to
 * BillingHelper.onQueryPurchasesResponse.
 */
package me.brivoto.aco_checklist.helpers

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.QueryPurchasesParams

internal class VerifyPurchaseListener(
    private val billingHelper: BillingHelper
) : BillingClientStateListener {
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            billingHelper.billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build(),
                billingHelper
            )
        }

    }
    /**
     * A dropped connection is ignored, so a failed launch check shows nothing and leaves the
     * stored flag unchanged.
     */
    override fun onBillingServiceDisconnected() {}
}
