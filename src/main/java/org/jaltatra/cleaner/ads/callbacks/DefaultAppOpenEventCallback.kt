package org.jaltatra.cleaner.ads.callbacks

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError

import org.jaltatra.cleaner.utility.logEvent

/** Callback events. */
class DefaultAppOpenEventCallback : AdEventCallback {
    /** Called when an ad is loaded successfully. */
    override fun load() {
        // Event names are matched by exact string in analytics reports, so keep each name spelled
        // as it is here, including "dismis".
        logEvent("ad_appopen_loaded")
    }
    /** Called when an ad fails to load. */
    override fun loadError(adError: LoadAdError) {
        // Only load failures attach the error message; the show-failure event below carries the
        // bare name.
        logEvent("ad_appopen_loaderror", "msg" to adError.message)
    }
    /** Called when the ad is shown. */
    override fun show() {
        logEvent("ad_appopen_show")
    }
    /** Called when the ad fails to show. */
    override fun showError(adError: AdError) {
        logEvent("ad_appopen_error")
    }
    /** Called when the ad is dismissed. */
    override fun dismiss() {
        logEvent("ad_appopen_dismis")
    }
    /** Called when the ad is clicked. */
    override fun click() {
        logEvent("ad_appopen_click")
    }
}
