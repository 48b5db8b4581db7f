/*
 * Runs the launch screen. On create it starts loading an interstitial, logs which entry point
 * opened the app, and after a one-second pause routes the user. Users who have neither seen nor
 * answered the privacy prompt go to the privacy screen, sometimes after waiting for the
 * interstitial to load. Other users go straight to the main screen if they have a subscription, or
 * otherwise try an app open ad first. Each wait polls once per DEFAULT_TIMEOUT on the IO
 * dispatcher, and each path ends by starting one activity and finishing this one.
 */
package org.jaltatra.cleaner.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jaltatra.cleaner.ads.AppOpenManager
import org.jaltatra.cleaner.ads.InterstitialAdManager
import org.jaltatra.cleaner.ads.callbacks.FirstInterEventCallback
import org.jaltatra.cleaner.databinding.ActivitySplashBinding
import org.jaltatra.cleaner.utility.PreferenceProvider
import org.jaltatra.cleaner.utility.SubscriptionProvider

@AndroidEntryPoint(AppCompatActivity::class)
class SplashActivity : Hilt_SplashActivity() {

    companion object {
        /**
         * Milliseconds, used both as the splash pause and as the interval between polls.
         */
        private const val DEFAULT_TIMEOUT = 1000L
        /**
         * A limit on poll steps rather than a timer, so the real wait is about this many
         * DEFAULT_TIMEOUT intervals.
         */
        const val INTER_LOAD_TIME_SEC = 45
        const val APP_OPEN_LOAD_TIME_SEC = 45
    }

    private val binding by lazy { ActivitySplashBinding.inflate(layoutInflater) }

    @Inject
    lateinit var interstitialAdManager: InterstitialAdManager

    @Inject
    lateinit var appOpenManager: AppOpenManager

    private lateinit var mFirebaseAnalytics: FirebaseAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The injected manager is usable here because Hilt injects fields during super.onCreate,
        // and loading starts early so the ad can finish during the splash pause.
        interstitialAdManager.loadAd(FirstInterEventCallback())
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        logExtra()
        mockProgressAndShowAd()
    }

    private fun mockProgressAndShowAd() = lifecycleScope.launch {
        val preferenceProvider = PreferenceProvider.getInstance()
        // Any stored value under "privacy_police_accepted", true or false, counts as answered and
        // skips the prompt.
        val showPrivacyPolice =
            !preferenceProvider.getBoolean("privacy_police_showed", false)
                    && !preferenceProvider.contains("privacy_police_accepted")
        // The app open ad is preloaded only on the branch that can show it.
        if (!showPrivacyPolice) appOpenManager.loadAd()
        // This suspends without blocking, and if the activity is destroyed first the coroutine is
        // cancelled and no navigation happens.
        delay(DEFAULT_TIMEOUT)
        if (showPrivacyPolice) {
            openPrivacy()
        } else {
            if (SubscriptionProvider.hasSubscription()) {
                navigateToMain()
            } else {
                showAppOpen()
            }
        }
    }

    private fun openPrivacy() {
        if (SubscriptionProvider.hasSubscription()) {
            startPrivacyActivity()
            return
        }
        val interAvailable = interstitialAdManager.isAdAvailable()
        if (interAvailable) {
            // An observer added while the activity is already started gets onStart at once, so
            // navigation happens now or as soon as the activity next starts.
            lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    startPrivacyActivity()
                    // Removing the observer stops it from firing again on a later restart.
                    lifecycle.removeObserver(this)
                }
            })
        } else {
            lifecycleScope.launch(Dispatchers.IO) {
                // Wait up to INTER_LOAD_TIME_SEC seconds while the interstitial is still loading
                // The count starts at 1 to cover the first one-second delay, so with polls every
                // DEFAULT_TIMEOUT the wait tops out near 45 seconds.
                var step = 1
                delay(DEFAULT_TIMEOUT)
                while (true) {
                    if (interstitialAdManager.isAdAvailable()) {
                        break
                    }
                    // If loading has stopped without an ad, step jumps to the limit to end the
                    // wait. For example, if the load fails after three polls, the privacy screen
                    // opens about four seconds in.
                    if (!interstitialAdManager.isLoadProgress()) step = INTER_LOAD_TIME_SEC
                    if (step >= INTER_LOAD_TIME_SEC) {
                        break
                    }
                    step++
                    delay(DEFAULT_TIMEOUT)
                }
                // Navigation must run on the main thread, and the privacy screen opens whether or
                // not the ad arrived.
                withContext(Dispatchers.Main) {
                    startPrivacyActivity()
                }
            }
        }
    }

    private fun showAppOpen() {
        val appOpenAvailable = appOpenManager.isAvailable()
        if (appOpenAvailable) {
            lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    // This blocks the main thread for 50 ms before the ad is shown.
                    Thread.sleep(50)
                    // On this branch the main screen is reached only through the callback given to
                    // showAd.
                    appOpenManager.showAd(this@SplashActivity) {
                        navigateToMain()
                    }
                    lifecycle.removeObserver(this)
                }
            })
        } else {
            lifecycleScope.launch(Dispatchers.IO) {
                // Wait up to APP_OPEN_LOAD_TIME_SEC seconds while the app open ad is still loading
                var step = 1
                delay(DEFAULT_TIMEOUT)
                while (true) {
                    if (appOpenManager.isAvailable()) {
                        break
                    }
                    // Unlike the interstitial wait, running out of steps here skips the ad and
                    // goes straight to the main screen.
                    if (!appOpenManager.isLoadingProgress()) step = APP_OPEN_LOAD_TIME_SEC
                    if (step >= APP_OPEN_LOAD_TIME_SEC) {
                        withContext(Dispatchers.Main) {
                            navigateToMain()
                        }
                        return@launch
                    }
                    step++
                    delay(DEFAULT_TIMEOUT)
                }
                // Calling showAppOpen again re-checks availability, so a ready ad takes the
                // observer branch. If the ad is gone again, polling restarts.
                withContext(Dispatchers.Main) {
                    showAppOpen()
                }
            }
        }
    }

    private fun navigateToMain() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    private fun startPrivacyActivity() {
        startActivity(Intent(this, PrivacyPolicesActivity::class.java))
        finish()
    }

    private fun logExtra() {
        val extras = intent.extras
        // Missing extras or an unknown startFrom value log nothing.
        if (extras != null && extras.getString("startFrom") != null) {
            val params = Bundle()
            when (extras.getString("startFrom")) {
                "serviceNotification" -> {
                    params.putString("click", "service_notification")
                    mFirebaseAnalytics.logEvent("app_open_service_notification", params)
                }
                "powerConnected" -> {
                    params.putString("click", "power_connected")
                    mFirebaseAnalytics.logEvent("app_open_power_connected", params)
                }
                "alarmError" -> {
                    params.putString("click", "alarm_error")
                    mFirebaseAnalytics.logEvent("app_open_alarm_error", params)
                }
                else -> {}
            }
        }
    }
}
