// Stand-in for the Google Mobile Ads SDK's interstitial (see ../MobileAds.kt).
package com.google.android.gms.ads.interstitial

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.BlankFullScreenAd
import com.google.android.gms.ads.LoadAdError

class InterstitialAd private constructor(adUnitId: String) : BlankFullScreenAd(adUnitId) {
    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: InterstitialAdLoadCallback) {
            Handler(Looper.getMainLooper()).post { callback.onAdLoaded(InterstitialAd(adUnitId)) }
        }
    }
}

abstract class InterstitialAdLoadCallback {
    open fun onAdLoaded(ad: InterstitialAd) {}
    open fun onAdFailedToLoad(adError: LoadAdError) {}
}
