// Stand-ins for the Google Mobile Ads SDK's banner (see MobileAds.kt): a blank view whose loads
// succeed on the main looper.
package com.google.android.gms.ads

import android.content.Context
import android.widget.FrameLayout

class AdSize private constructor(val width: Int, val height: Int) {
    companion object {
        @JvmField
        val BANNER = AdSize(320, 50)
    }
}

abstract class AdListener {
    open fun onAdLoaded() {}
    open fun onAdFailedToLoad(adError: LoadAdError) {}
}

class AdView(context: Context) : FrameLayout(context) {
    var adUnitId: String? = null
    var adListener: AdListener? = null
    private var adSize: AdSize? = null

    fun setAdSize(size: AdSize) {
        adSize = size
    }

    fun loadAd(request: AdRequest) {
        post { adListener?.onAdLoaded() }
    }

    fun pause() {}
    fun resume() {}
    fun destroy() {}
}
