package org.jaltatra.cleaner

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import java.io.File
import java.time.Duration
import org.jaltatra.cleaner.ads.AdTimes
import org.jaltatra.cleaner.ads.callbacks.AdEventCallback
import org.jaltatra.cleaner.utility.PreferenceProvider
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

val app: App get() = RuntimeEnvironment.getApplication() as App

fun prefs() = PreferenceProvider.getInstance()

fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

fun subscribe() {
    app.getSharedPreferences("subscription", Context.MODE_PRIVATE).edit().putBoolean("has_subscription", true).commit()
}

fun <T : Activity> launch(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
    Robolectric.buildActivity(cls, intent.setClass(app, cls)).setup().get()

/** Writes what the view shows to target/screens/NAME.png (under GraphicsMode NATIVE). */
fun screenshot(root: View, name: String) {
    val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    root.draw(Canvas(bitmap))
    val file = File("target/screens/$name.png")
    file.parentFile!!.mkdirs()
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    println("screen written: $file")
}

fun screenshot(activity: Activity, name: String = activity.javaClass.simpleName) = screenshot(activity.window.decorView, name)

/** The process-wide state that a device would start afresh: the app's prefs object outlives a test's App. */
abstract class AppTest {
    @Before
    fun freshProcessState() {
        prefs().edit().clear().commit()
        AdTimes.lastInterstitialTime = 0
        AdTimes.lastAppOpenTime = 0
    }
}

class RecordingCallback : AdEventCallback {
    val events = mutableListOf<String>()
    override fun load() { events.add("load") }
    override fun loadError(adError: LoadAdError) { events.add("loadError") }
    override fun show() { events.add("show") }
    override fun showError(adError: AdError) { events.add("showError") }
    override fun dismiss() { events.add("dismiss") }
    override fun click() { events.add("click") }
}
