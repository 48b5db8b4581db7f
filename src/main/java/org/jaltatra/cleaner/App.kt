/*
 * The Hilt-generated base is Hilt_App, which injects installReferrer during super.onCreate().
 * attachBaseContext hands the framework the context that LocalesHelper.onAttach returns for the
 * incoming one and "en". onCreate then publishes the instance and starts subscriptions, the mobile
 * ads SDK and the referrer stat.
 */
package org.jaltatra.cleaner

import android.app.Application
import android.content.Context
import com.google.android.gms.ads.MobileAds
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import org.jaltatra.cleaner.utility.InstallReferrer
import org.jaltatra.cleaner.utility.LocalesHelper
import org.jaltatra.cleaner.utility.SubscriptionProvider

@HiltAndroidApp(Application::class)
class App : Hilt_App() {
    @Inject
    lateinit var installReferrer: InstallReferrer

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocalesHelper.onAttach(base, "en"))
    }

    override fun onCreate() {
        super.onCreate()
        // This is set before the three calls below, so anything they run can already read
        // App.instance.
        instance = this
        SubscriptionProvider.init(this)
        MobileAds.initialize(this)
        installReferrer.sendStat()
    }

    companion object {
        lateinit var instance: App
            private set
        var openMain = 0
        const val TAG = "PCL"
    }
}
