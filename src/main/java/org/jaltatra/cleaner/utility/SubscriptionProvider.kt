/*
 * Keeps a single subscription product's status in sync with Google Play Billing and caches whether
 * the user owns it in private shared preferences. `init` must run before any other member, because
 * it fills the lateinit fields, builds the billing client with this object as both listener and
 * connection callback, and starts the connection. When setup finishes, owned subscriptions are
 * queried and the cached flag is rewritten. Purchases made through `startSubscription` arrive in
 * `onPurchasesUpdated`, which rewrites the same flag and also sends a local "removeAds" broadcast.
 * In both paths, unacknowledged purchases are acknowledged and the outcome is recorded in
 * preferences.
 */
package org.jaltatra.cleaner.utility

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener

object SubscriptionProvider : PurchasesUpdatedListener, BillingClientStateListener {
    /**
     * The one product id that is queried and matched against each purchase's skus.
     */
    private const val SUBSCRIPTION_ID: String = "prem1"
    private const val HAS_SUBSCRIPTION = "has_subscription"
    private const val IS_APPROVED = "is_approved"

    /**
     * Reading any of these lateinit fields before `init` throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var preferences: SharedPreferences
    private lateinit var playStoreBillingClient: BillingClient
    private lateinit var mContext: Context

    fun init(context: Context) {
        mContext = context
        preferences = context.getSharedPreferences("subscription", Context.MODE_PRIVATE)
        Log.d("PCL", "SubscriptionProvider Init")

        // Purchase results from the billing flow are delivered to `onPurchasesUpdated` through
        // `setListener(this)`.
        playStoreBillingClient = BillingClient.newBuilder(context.applicationContext)
            .enablePendingPurchases()
            .setListener(this)
            .build()
        connectToPlayBillingService()
    }

    /**
     * Returns the flag written by the last setup or purchase update, and false if none has been
     * written yet, for example on a first offline run.
     */
    fun hasSubscription(): Boolean {
        return preferences.getBoolean(HAS_SUBSCRIPTION, false)
    }

    /**
     * Returns true only when a connection attempt was started; its outcome arrives later in
     * `onBillingSetupFinished`.
     */
    private fun connectToPlayBillingService(): Boolean {
        if (!playStoreBillingClient.isReady) {
            playStoreBillingClient.startConnection(this)
            return true
        }
        return false
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        Log.d("PCL", "onPurchasesUpdated")
        // A cancelled or failed result, or a null list, leaves the stored flag as it was.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK
            && purchases != null
        ) {
            var hasSub = false
            for (purchase in purchases) {
                // A purchase counts only if it is PURCHASED, so a pending purchase does not set
                // the flag.
                if (purchase.skus.contains(SUBSCRIPTION_ID)
                    && purchase.purchaseState == Purchase.PurchaseState.PURCHASED
                ) {
                    hasSub = true
                    // The broadcast stays inside the app and is sent once for each matching
                    // purchase.
                    val i = Intent("removeAds")
                    LocalBroadcastManager.getInstance(mContext).sendBroadcast(i)
                    val acknowledgeParams = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                        .build()
                    // On success IS_APPROVED is set, and on failure HAS_SUBSCRIPTION is cleared.
                    // The callback runs when the billing service replies, which can be after the
                    // flag write below.
                    if (!purchase.isAcknowledged) {
                        playStoreBillingClient.acknowledgePurchase(acknowledgeParams) {
                            if (it.responseCode == BillingClient.BillingResponseCode.OK) {
                                preferences.edit().putBoolean(IS_APPROVED, true).apply()
                                Log.d("PCL", "acknowledgePurchase1 - true")
                            } else {
                                Log.d("PCL", "acknowledgePurchase1 - false")
                                preferences.edit().putBoolean(HAS_SUBSCRIPTION, false).apply()
                            }
                        }
                    }
                }
            }
            // Stores whether any matching purchase was seen; a list holding only a pending
            // purchase stores false.
            preferences.edit().putBoolean(HAS_SUBSCRIPTION, hasSub).apply()
        }
    }

    /**
     * Only logs here; the connection is not restarted in this method.
     */
    override fun onBillingServiceDisconnected() {
        Log.d("PCL", "onBillingServiceDisconnected")
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        Log.d("PCL", "onBillingSetupFinished")
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            var hasSub = false
            // Returns the subscriptions Play already records for the user, with no purchase flow
            // needed.
            val purchasesResult =
                playStoreBillingClient.queryPurchases(BillingClient.SkuType.SUBS)

            // A null list skips the loop, so false is stored.
            purchasesResult.purchasesList?.forEach {
                Log.d("PCL", it.toString())
                if (it.skus.contains(SUBSCRIPTION_ID)
                    && it.purchaseState == Purchase.PurchaseState.PURCHASED
                ) {
                    hasSub = true
                    val acknowledgeParams = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(it.purchaseToken)
                        .build()
                    if (!it.isAcknowledged) {
                        // Inside this callback `it` is the BillingResult, not the purchase.
                        playStoreBillingClient.acknowledgePurchase(acknowledgeParams) {
                            if (it.responseCode == BillingClient.BillingResponseCode.OK) {
                                preferences.edit().putBoolean(IS_APPROVED, true).apply()
                                Log.d("PCL", "acknowledgePurchase - true")
                            } else {
                                Log.d("PCL", "acknowledgePurchase - false")
                                Log.d("PCL", it.responseCode.toString())
                                preferences.edit().putBoolean(HAS_SUBSCRIPTION, false).apply()
                            }
                        }
                    }
                }
            }
            preferences.edit().putBoolean(HAS_SUBSCRIPTION, hasSub).apply()
        }

    }

    /**
     * Passing a null listener throws NullPointerException at the `!!`.
     */
    fun getSubscriptions(listener: SkuDetailsResponseListener?) {
        val skuList = ArrayList<String>()
        skuList.add(SUBSCRIPTION_ID)
        val params = SkuDetailsParams.newBuilder().setType(BillingClient.SkuType.SUBS)
            .setSkusList(skuList).build()
        playStoreBillingClient.querySkuDetailsAsync(params, listener!!)
    }

    /**
     * Runs after an asynchronous details query and starts one billing flow per returned product; a
     * non-OK result is only logged.
     */
    fun startSubscription(activity: Activity) {
        val skuList = ArrayList<String>()
        skuList.add(SUBSCRIPTION_ID)
        val params =
            SkuDetailsParams.newBuilder().setSkusList(skuList).setType(BillingClient.SkuType.SUBS)
                .build()
        playStoreBillingClient.querySkuDetailsAsync(params) { billingResult, skuDetails ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                skuDetails?.let {
                    for (skuDetail in skuDetails) {
                        val billingFlowParams =
                            BillingFlowParams.newBuilder().setSkuDetails(skuDetail).build()
                        playStoreBillingClient.launchBillingFlow(activity, billingFlowParams)
                    }
                }
            } else {
                Log.d("PCL", "err")
            }
        }
    }
}
