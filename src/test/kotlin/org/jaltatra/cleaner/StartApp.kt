package org.jaltatra.cleaner

import android.app.Activity
import android.content.Intent
import android.os.Looper
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (see README), not a test: runs the app the way a launcher would, under
 * Robolectric as the host. It starts the MAIN/LAUNCHER activity, runs the main looper forward and
 * launches each activity that the current one starts, printing each and writing its PNG to
 * target/screens/. No taps: it ends when the app waits for the user.
 */
@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-hdpi")
class StartApp {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var step = 0
        var idleSeconds = 0
        while (idleSeconds < 60) {
            if (intent != null) {
                val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
                val activity = Robolectric.buildActivity(cls, intent).setup().get()
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
                println("activity reached: ${cls.simpleName}")
                screenshot(activity, "${++step}-${cls.simpleName}")
                idleSeconds = 0
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            idleSeconds++
            intent = shadowOf(app).nextStartedActivity?.takeIf { it.component?.packageName == app.packageName }
        }
    }
}
