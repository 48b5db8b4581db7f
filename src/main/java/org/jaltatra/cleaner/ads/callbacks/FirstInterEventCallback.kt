package org.jaltatra.cleaner.ads.callbacks

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError

import org.jaltatra.cleaner.utility.logEvent

/** Callback events. */
class FirstInterEventCallback : AdEventCallback {
    /** Called when an ad is loaded successfully. */
    override fun load() {
        // The "ad_first_inter" prefix keeps these events apart from the ordinary interstitial
        // ones; names are matched exactly.
        logEvent("ad_first_inter_loaded")
    }
    /** Called when an ad fails to load. */
    override fun loadError(adError: LoadAdError) {
        // Only this failure event carries the error message.
        logEvent("ad_first_inter_loaderror", "msg" to adError.message)
    }
    /** Called when the ad is shown. */
    override fun show() {
        logEvent("ad_first_inter_show")
    }
    /** Called when the ad fails to show. */
    override fun showError(adError: AdError) {
        logEvent("ad_first_inter_error")
    }
    /** Called when the ad is dismissed. */
    override fun dismiss() {
        logEvent("ad_first_inter_dismis")
    }
    /** Called when the ad is clicked. */
    override fun click() {
        logEvent("ad_first_inter_click")
    }
}
