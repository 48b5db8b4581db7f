/*
 * Keeps at most one loaded app-open ad for the whole app, with only one load at a time and none
 * for subscribers. showAd hands the ad over and clears it, stamps AdTimes.lastAppOpenTime, and
 * calls onDone either at once or when the ad ends. Unlike the interstitial manager it does not
 * start the next load itself. Every ad reports to the single default event callback.
 */
package org.jaltatra.cleaner.ads

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import org.jaltatra.cleaner.R
import org.jaltatra.cleaner.ads.callbacks.DefaultAppOpenEventCallback
import org.jaltatra.cleaner.ads.callbacks.PaidListener
import org.jaltatra.cleaner.utility.SubscriptionProvider

/** The app-open ad the splash loads and shows on later starts. */
@Singleton
class AppOpenManager @Inject constructor(@ApplicationContext private val context: Context) {
    private val callback = DefaultAppOpenEventCallback()
    private var appOpenAd: AppOpenAd? = null
    private var isLoading = false

    fun isAvailable() = appOpenAd != null

    fun isLoadingProgress() = isLoading

    fun loadAd() {
        // An in-flight or already loaded ad makes this a no-op, so repeated calls from the splash
        // start nothing new.
        if (isLoading || isAvailable() || SubscriptionProvider.hasSubscription()) return
        isLoading = true
        AppOpenAd.load(context, context.getString(R.string.app_open_ad_unit_id), AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    isLoading = false
                    ad.onPaidEventListener = PaidListener(ad.adUnitId, ad.responseInfo)
                    appOpenAd = ad
                    callback.load()
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    isLoading = false
                    callback.loadError(adError)
                }
            })
    }

    /** onDone runs once, as with InterstitialAdManager.show. */
    fun showAd(activity: Activity, onDone: () -> Unit) {
        val ad = appOpenAd
        if (ad == null || SubscriptionProvider.hasSubscription() || !AdTimes.timeToAppOpen()) {
            onDone()
            return
        }
        // The callback is set before show so that the showed, clicked and dismissed events of this
        // very ad are caught.
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() = callback.show()
            override fun onAdClicked() = callback.click()

            override fun onAdDismissedFullScreenContent() {
                callback.dismiss()
                onDone()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                callback.showError(adError)
                onDone()
            }
        }
        // Clearing before show means a second showAd during this one sees no ad and runs its
        // onDone at once. isAvailable stays false until loadAd succeeds again.
        appOpenAd = null
        AdTimes.lastAppOpenTime = System.currentTimeMillis()
        ad.show(activity)
    }
}
