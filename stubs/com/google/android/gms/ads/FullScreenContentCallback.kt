// Stand-in for the Google Mobile Ads SDK's full-screen callbacks (see MobileAds.kt).
package com.google.android.gms.ads

abstract class FullScreenContentCallback {
    open fun onAdShowedFullScreenContent() {}
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}
    open fun onAdClicked() {}
}

/** Blank full-screen ad: reports itself shown, then dismissed, on the main looper. */
abstract class BlankFullScreenAd(val adUnitId: String) {
    val responseInfo = ResponseInfo(null)
    var fullScreenContentCallback: FullScreenContentCallback? = null
    var onPaidEventListener: OnPaidEventListener? = null

    fun show(activity: android.app.Activity) {
        val callback = fullScreenContentCallback
        android.os.Handler(android.os.Looper.getMainLooper()).post {
            callback?.onAdShowedFullScreenContent()
            callback?.onAdDismissedFullScreenContent()
        }
    }
}
