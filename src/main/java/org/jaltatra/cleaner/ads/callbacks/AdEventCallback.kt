package org.jaltatra.cleaner.ads.callbacks

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError

/** Callback events. */
interface AdEventCallback {
    /** Called when an ad is loaded successfully. */
    fun load()
    /** Called when an ad fails to load. */
    fun loadError(adError: LoadAdError)
    /** Called when the ad is shown. */
    fun show()
    /** Called when the ad fails to show. */
    fun showError(adError: AdError)
    /** Called when the ad is dismissed. */
    fun dismiss()
    /** Called when the ad is clicked. */
    fun click()
}
