/*
 * Builds a fresh banner AdView for each load, swaps it into the include's container and forwards
 * the host's resume, pause and destroy to it; a failed load hides the banner.
 */
package org.jaltatra.cleaner.ads

import android.app.Activity
import androidx.lifecycle.Lifecycle
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import org.jaltatra.cleaner.R
import org.jaltatra.cleaner.databinding.BannerAdsBinding

/** The banner in a screen's banner_ads include; AdsLoader decides when it loads or hides. */
class BannerLoader(activity: Activity, lifecycle: Lifecycle, binding: BannerAdsBinding) :
    AdsLoader<BannerAdsBinding>(activity, lifecycle, binding) {
    private var adView: AdView? = null

    override fun loadAd() {
        val view = AdView(activity)
        view.adUnitId = activity.getString(R.string.banner_ad_unit_id)
        view.setAdSize(AdSize.BANNER)
        view.adListener = object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) = hideAdView()
        }
        // The previous view is destroyed before being dropped, and removeAllViews keeps the
        // container at one banner, so repeated loads don't pile up live ads.
        adView?.destroy()
        adView = view
        viewBinding?.bannerContainer?.apply {
            removeAllViews()
            addView(view)
        }
        view.loadAd(AdRequest.Builder().build())
    }

    override fun onResume() {
        adView?.resume()
    }

    override fun onPause() {
        adView?.pause()
    }

    override fun destroy() {
        adView?.destroy()
    }
}
