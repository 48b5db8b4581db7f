/*
 * Robolectric tests of the start path: SplashActivity sends a first run to PrivacyPolicesActivity
 * and later runs to MainActivity, with ads only for users without a subscription. The
 * "privacy_police_showed" preference chooses the branch. The tests call idle(1500) to let the
 * splash and the ad callbacks finish, then check with nextStarted which activity was started.
 */
package org.jaltatra.cleaner

import android.content.Context
import android.content.Intent
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import org.jaltatra.cleaner.activity.MainActivity
import org.jaltatra.cleaner.activity.PrivacyPolicesActivity
import org.jaltatra.cleaner.activity.SplashActivity
import org.jaltatra.cleaner.ads.AdTimes
import org.jaltatra.cleaner.ads.callbacks.FirstInterEventCallback
import org.jaltatra.cleaner.databinding.ActivityPrivacyPolicesBinding
import org.jaltatra.cleaner.utility.SubscriptionProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf

@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest : AppTest() {
    private fun launcherIntent() = app.packageManager.getLaunchIntentForPackage(app.packageName)!!

    @Test
    fun appStartsFromManifestWithInjectionAndAnUnpaidUser() {
        assertNotNull(app.installReferrer)
        // The app keeps a uuid in the "APP" preferences; sending the install statistics must leave
        // it unchanged.
        val uuid = app.getSharedPreferences("APP", Context.MODE_PRIVATE).getString("uuid", null)
        assertNotNull(uuid)
        app.installReferrer.sendStat()
        assertEquals(uuid, app.getSharedPreferences("APP", Context.MODE_PRIVATE).getString("uuid", null))
        assertFalse(SubscriptionProvider.hasSubscription())
    }

    @Test
    fun firstRunWaitsForTheInterstitialThenOpensPrivacy() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcherIntent()).setup().get()
        // Right after setup the first interstitial is either loading or already in, so the splash
        // has started it.
        assertTrue(splash.interstitialAdManager.isLoadProgress() || splash.interstitialAdManager.isAdAvailable())
        idle(1500)
        assertEquals(PrivacyPolicesActivity::class.java.name, nextStarted()!!.component!!.className)
        assertTrue(splash.isFinishing)
        // The loaded interstitial is still held, because the first run leads to the privacy screen
        // without showing it.
        assertTrue(splash.interstitialAdManager.isAdAvailable())
    }

    @Test
    fun laterRunShowsTheAppOpenAdThenOpensMain() {
        // commit writes synchronously, so the flag is in place before the splash reads it.
        prefs().edit().putBoolean("privacy_police_showed", true).commit()
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcherIntent().putExtra("startFrom", "serviceNotification")).setup().get()
        idle(1500)
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)
        // A positive show time means the app-open ad was actually shown on this later run.
        assertTrue(AdTimes.lastAppOpenTime > 0)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun subscriberGoesToMainWithoutAds() {
        prefs().edit().putBoolean("privacy_police_showed", true).commit()
        subscribe()
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcherIntent()).setup().get()
        idle(1500)
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)
        assertEquals(0L, AdTimes.lastAppOpenTime)
        // No ad is held because loadAd returns early for subscribers.
        assertFalse(splash.appOpenManager.isAvailable())
    }

    @Test
    fun privacyScreenMarksItselfShownAndStartShowsTheInterstitial() {
        val privacy = launch(PrivacyPolicesActivity::class.java)
        assertTrue(prefs().getBoolean("privacy_police_showed", false))
        val binding = ActivityPrivacyPolicesBinding.bind(privacy.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))
        val text = binding.tvPrivacyPolice.text as Spanned
        assertTrue(text.getSpans(0, text.length, URLSpan::class.java).isNotEmpty())
        // The privacy text carries URL spans and a LinkMovementMethod, which together make its
        // links tappable.
        assertTrue(binding.tvPrivacyPolice.movementMethod is LinkMovementMethod)

        val ads = privacy.interstitialAdManager
        ads.loadAd(FirstInterEventCallback())
        idle()
        binding.btnStart.performClick()
        // The click stamps the show time at once, but nothing is started until the ad ends and
        // runs onDone.
        assertTrue(AdTimes.lastInterstitialTime > 0)
        assertEquals(null, nextStarted())
        idle()
        // After idle the ad has been dismissed, so onDone has opened MainActivity and finished the
        // privacy screen.
        val main = nextStarted()!!
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertTrue(privacy.isFinishing)
    }
}
