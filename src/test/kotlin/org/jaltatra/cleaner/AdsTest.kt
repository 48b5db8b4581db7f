/*
 * Robolectric tests of the ad managers and the banner under AppRunner. They cover loading, which
 * callback hears each event, how often onDone runs, and when a show is held back by the time gap
 * or a subscription. idle runs pending work, so the assertions before and after it separate what
 * happens at once from what happens once the ad callbacks arrive.
 */
package org.jaltatra.cleaner

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.gms.ads.AdView
import org.jaltatra.cleaner.activity.MainActivity
import org.jaltatra.cleaner.activity.PrivacyPolicesActivity
import org.jaltatra.cleaner.ads.AdTimes
import org.jaltatra.cleaner.activity.SplashActivity
import org.jaltatra.cleaner.ads.BannerLoader
import org.jaltatra.cleaner.ads.InterstitialAdManager
import org.jaltatra.cleaner.databinding.BannerAdsBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode

@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AdsTest : AppTest() {
    private fun splash() = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    @Test
    fun interstitialReportsToItsLoadCallbackAndRunsOnDoneOnce() {
        val activity = launch(PrivacyPolicesActivity::class.java)
        val ads: InterstitialAdManager = activity.interstitialAdManager
        val callback = RecordingCallback()
        ads.loadAd(callback)
        // loadAd returns before the ad is in; the load callback only runs during idle.
        assertTrue(ads.isLoadProgress())
        idle()
        assertEquals(listOf("load"), callback.events)

        var done = 0
        ads.show(activity) { done++ }
        // onDone waits for the ad to be dismissed, so it has not run yet.
        assertEquals(0, done)
        idle()
        assertEquals(listOf("load", "show", "dismiss"), callback.events)
        assertEquals(1, done)
        // The ad is available again because dismissal starts a new load. That load's events go to
        // the default callback and leave the recorded list unchanged.
        assertTrue(ads.isAdAvailable())

        // a second show within 10 s shows nothing and runs onDone at once
        ads.show(activity) { done++ }
        assertEquals(2, done)
        idle()
        assertEquals(listOf("load", "show", "dismiss"), callback.events)
    }

    @Test
    fun subscriberGetsNoAdButOnDoneStillRuns() {
        val activity = splash()
        idle()
        subscribe()
        var done = 0
        activity.interstitialAdManager.show(activity) { done++ }
        activity.appOpenManager.showAd(activity) { done++ }
        assertEquals(2, done)
        // Zero times show that neither manager got as far as showing, since both return before
        // stamping AdTimes.
        assertEquals(0L, AdTimes.lastInterstitialTime)
        assertEquals(0L, AdTimes.lastAppOpenTime)
    }

    @Test
    fun appOpenShowsOnceWithin10Seconds() {
        val activity = splash()
        val appOpen = activity.appOpenManager
        appOpen.loadAd()
        assertTrue(appOpen.isLoadingProgress())
        idle()
        assertTrue(appOpen.isAvailable())
        var done = 0
        appOpen.showAd(activity) { done++ }
        idle()
        assertEquals(1, done)
        appOpen.loadAd()
        idle()
        appOpen.showAd(activity) { done++ }
        assertEquals(2, done)
        // The ad from the second load stays stored, because showAd only clears it when it actually
        // shows.
        assertTrue(appOpen.isAvailable())
    }

    @Test
    fun bannerLoadsOnceWithin30SecondsAndHidesOnRemoveAds() {
        val main = launch(MainActivity::class.java)
        val banner = BannerAdsBinding.bind(main.findViewById(R.id.adView))
        val first = banner.bannerContainer.getChildAt(0)
        assertTrue(first is AdView)
        val loader = BannerLoader(main, main.lifecycle, banner)
        // MainActivity's own loader has already placed an AdView, and this second loader's request
        // replaces it. A repeat soon after leaves the same view, which is the 30-second gap the
        // test name states.
        loader.request()
        val second = banner.bannerContainer.getChildAt(0)
        loader.request()
        assertSame(second, banner.bannerContainer.getChildAt(0))

        LocalBroadcastManager.getInstance(main).sendBroadcast(Intent("removeAds"))
        idle()
        assertEquals(View.GONE, banner.root.visibility)
    }

    @Test
    fun bannerHiddenForSubscriber() {
        subscribe()
        val main = launch(MainActivity::class.java)
        assertEquals(View.GONE, main.findViewById<ViewGroup>(R.id.adView).visibility)
    }
}
