package org.jaltatra.cleaner.ads.callbacks

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError

import org.jaltatra.cleaner.utility.logEvent

/** Callback events. */
class DefaultInterEventCallback : AdEventCallback {
    /** Called when an ad is loaded successfully. */
    override fun load() {
        // These names mirror the app-open set with an "ad_inter" prefix; analytics matches them by
        // exact string.
        logEvent("ad_inter_loaded")
    }
    /** Called when an ad fails to load. */
    override fun loadError(adError: LoadAdError) {
        // The LoadAdError message is attached so failed loads can be grouped by cause.
        logEvent("ad_inter_loaderror", "msg" to adError.message)
    }
    /** Called when the ad is shown. */
    override fun show() {
        logEvent("ad_inter_show")
    }
    /** Called when the ad fails to show. */
    override fun showError(adError: AdError) {
        logEvent("ad_inter_error")
    }
    /** Called when the ad is dismissed. */
    override fun dismiss() {
        logEvent("ad_inter_dismis")
    }
    /** Called when the ad is clicked. */
    override fun click() {
        logEvent("ad_inter_click")
    }
}
