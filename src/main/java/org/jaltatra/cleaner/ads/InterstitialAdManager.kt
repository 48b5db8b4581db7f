/*
 * Keeps at most one loaded interstitial, with one load at a time and none for subscribers,
 * together with the event callback of the load that produced it. show stamps
 * AdTimes.lastInterstitialTime and clears the ad before showing it. Once the ad ends, show starts
 * a new load with the default callback.
 */
package org.jaltatra.cleaner.ads

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import org.jaltatra.cleaner.R
import org.jaltatra.cleaner.ads.callbacks.AdEventCallback
import org.jaltatra.cleaner.ads.callbacks.DefaultInterEventCallback
import org.jaltatra.cleaner.ads.callbacks.PaidListener
import org.jaltatra.cleaner.utility.SubscriptionProvider

/**
 * One interstitial for the whole app: the splash loads it and a later screen shows it. Every event
 * of an ad goes to the callback its load was given.
 */
@Singleton
class InterstitialAdManager @Inject constructor(@ApplicationContext private val context: Context) {
    private var interstitialAd: InterstitialAd? = null
    /**
     * Replaced only on a successful load; a failed load reports to its own callback but leaves
     * this one as it was.
     */
    private var adCallback: AdEventCallback = DefaultInterEventCallback()
    private var isLoading = false

    fun isAdAvailable() = interstitialAd != null

    fun isLoadProgress() = isLoading

    fun loadAd(callback: AdEventCallback) {
        if (isLoading || isAdAvailable() || SubscriptionProvider.hasSubscription()) return
        isLoading = true
        InterstitialAd.load(context, context.getString(R.string.inter_ad_unit_id), AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    isLoading = false
                    ad.onPaidEventListener = PaidListener(ad.adUnitId, ad.responseInfo)
                    interstitialAd = ad
                    // The callback is kept with the ad so that its later show events reach the
                    // caller that asked for this load.
                    adCallback = callback
                    callback.load()
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    isLoading = false
                    callback.loadError(adError)
                }
            })
    }

    /**
     * onDone runs once: after the ad is dismissed or fails to show, or at once when no ad is shown
     * (none loaded, a subscriber, or less than 10 s since the last one).
     */
    fun show(activity: Activity, onDone: () -> Unit) {
        val ad = interstitialAd
        if (ad == null || SubscriptionProvider.hasSubscription() || !AdTimes.timeToInterstitial()) {
            // Only a missing ad starts a load here; an ad held back by subscription or by the time
            // gap stays stored for a later show.
            if (ad == null) loadAd(DefaultInterEventCallback())
            onDone()
            return
        }
        // Copied to a local because a load that finishes while this ad is on screen replaces
        // adCallback. The copy keeps this ad's dismiss on its own callback rather than the new
        // ad's.
        val callback = adCallback
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() = callback.show()
            override fun onAdClicked() = callback.click()

            override fun onAdDismissedFullScreenContent() {
                callback.dismiss()
                // The reload comes before onDone, so it is already in flight when the next screen
                // starts.
                loadAd(DefaultInterEventCallback())
                onDone()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                callback.showError(adError)
                loadAd(DefaultInterEventCallback())
                onDone()
            }
        }
        interstitialAd = null
        AdTimes.lastInterstitialTime = System.currentTimeMillis()
        ad.show(activity)
    }
}
