// Stand-in for the Google Mobile Ads SDK's app-open ad (see ../MobileAds.kt).
package com.google.android.gms.ads.appopen

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.BlankFullScreenAd
import com.google.android.gms.ads.LoadAdError

class AppOpenAd private constructor(adUnitId: String) : BlankFullScreenAd(adUnitId) {
    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: AppOpenAdLoadCallback) {
            Handler(Looper.getMainLooper()).post { callback.onAdLoaded(AppOpenAd(adUnitId)) }
        }
    }

    abstract class AppOpenAdLoadCallback {
        open fun onAdLoaded(ad: AppOpenAd) {}
        open fun onAdFailedToLoad(adError: LoadAdError) {}
    }
}
