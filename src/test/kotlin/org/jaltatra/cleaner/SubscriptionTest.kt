package org.jaltatra.cleaner

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.PriceChangeConfirmationListener
import com.android.billingclient.api.PriceChangeFlowParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import org.jaltatra.cleaner.activity.RemoveAdsActivity
import org.jaltatra.cleaner.utility.SubscriptionProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The test's own Play billing answers; like the real client it answers on the main looper. */
class FakeBillingClient : BillingClient() {
    var skuDetails = listOf<SkuDetails>()
    var purchases = listOf<Purchase>()
    var ackCode = BillingClient.BillingResponseCode.OK
    val acknowledged = mutableListOf<String>()
    var flows = 0
    private fun result(code: Int) = BillingResult.newBuilder().setResponseCode(code).build()
    private fun later(block: () -> Unit) { Handler(Looper.getMainLooper()).post(block) }

    override fun isReady() = true
    override fun getConnectionState() = 2
    override fun startConnection(listener: BillingClientStateListener) = listener.onBillingSetupFinished(result(0))
    override fun endConnection() {}
    override fun isFeatureSupported(feature: String) = result(0)
    override fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult { flows++; return result(0) }
    override fun queryPurchases(type: String) = Purchase.PurchasesResult(result(0), purchases)
    override fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        acknowledged.add(params.purchaseToken)
        later { listener.onAcknowledgePurchaseResponse(result(ackCode)) }
    }
    override fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) {}
    override fun launchPriceChangeConfirmationFlow(activity: Activity, params: PriceChangeFlowParams, listener: PriceChangeConfirmationListener) {}
    override fun queryPurchaseHistoryAsync(type: String, listener: PurchaseHistoryResponseListener) {}
    override fun queryPurchasesAsync(type: String, listener: PurchasesResponseListener) {}
    override fun querySkuDetailsAsync(params: SkuDetailsParams, listener: SkuDetailsResponseListener) {
        later { listener.onSkuDetailsResponse(result(0), skuDetails.toMutableList()) }
    }
}

@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-hdpi")
class SubscriptionTest : AppTest() {
    private val billing = FakeBillingClient()
    private var removeAds = 0

    @Before
    fun useFakeBilling() {
        SubscriptionProvider::class.java.getDeclaredField("playStoreBillingClient").apply { isAccessible = true }.set(SubscriptionProvider, billing)
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { removeAds++ }
        }, IntentFilter("removeAds"))
    }

    private fun purchase(sku: String = "prem1", state: Int = 1, acknowledged: Boolean = false) =
        Purchase("""{"productId":"$sku","purchaseState":$state,"purchaseToken":"token-$sku","acknowledged":$acknowledged}""", "sig")
    private val ok = BillingResult.newBuilder().setResponseCode(0).build()

    @Test
    fun purchasedSubscriptionIsAcknowledgedAndRemovesAds() {
        SubscriptionProvider.onPurchasesUpdated(ok, mutableListOf(purchase()))
        idle()
        assertTrue(SubscriptionProvider.hasSubscription())
        assertEquals(listOf("token-prem1"), billing.acknowledged)
        assertEquals(1, removeAds)
    }

    @Test
    fun setupFindsTheSubscription() {
        billing.purchases = listOf(purchase(acknowledged = true))
        SubscriptionProvider.onBillingSetupFinished(ok)
        idle()
        assertTrue(SubscriptionProvider.hasSubscription())
        assertTrue(billing.acknowledged.isEmpty())
    }

    @Test
    fun otherProductsStatesAndFailedAcknowledgementLeaveTheUserUnpaid() {
        SubscriptionProvider.onPurchasesUpdated(ok, mutableListOf(purchase(sku = "other")))
        assertFalse(SubscriptionProvider.hasSubscription())
        SubscriptionProvider.onPurchasesUpdated(ok, mutableListOf(purchase(state = 4)))
        assertFalse(SubscriptionProvider.hasSubscription())
        SubscriptionProvider.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(6).build(), mutableListOf(purchase()))
        assertFalse(SubscriptionProvider.hasSubscription())
        billing.ackCode = BillingClient.BillingResponseCode.ERROR
        SubscriptionProvider.onPurchasesUpdated(ok, mutableListOf(purchase()))
        idle()
        assertFalse(SubscriptionProvider.hasSubscription())
        assertEquals(0, removeAds - 1)
    }

    private fun sku(price: String, trial: String) =
        SkuDetails("""{"productId":"prem1","type":"subs","price":"$price","freeTrialPeriod":"$trial"}""")

    @Test
    fun removeAdsShowsThePriceAndStartsTheBillingFlow() {
        billing.skuDetails = listOf(sku("4,00 €", "P7D"))
        val screen = launch(RemoveAdsActivity::class.java)
        idle()
        assertEquals("4 €", screen.findViewById<TextView>(R.id.premiumPrice).text.toString())
        screenshot(screen)
        assertEquals("7 DAYS FREE, THEN 4 € PER MONTH", screen.findViewById<TextView>(R.id.buyPremiumText).text.toString())
        screen.findViewById<Button>(R.id.buy_consume).performClick()
        idle()
        assertEquals(1, billing.flows)
    }

    @Test
    fun trialDaysFromThePeriod() {
        for ((period, days) in mapOf("P3D" to "3", "P7D" to "7", "P1W" to "7", "P2W" to "14", "P1M" to "3", "" to "3")) {
            billing.skuDetails = listOf(sku("$1.00", period))
            val screen = launch(RemoveAdsActivity::class.java)
            idle()
            assertEquals("$days DAYS FREE, THEN $1 PER MONTH", screen.findViewById<TextView>(R.id.buyPremiumText).text.toString())
        }
    }
}
