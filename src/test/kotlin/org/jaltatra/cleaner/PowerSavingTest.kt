/*
 * Exercises the battery-saving flows: the normal, ultra and extreme mode screens with their
 * popups, the power-saving home with its app slots, the slot picker, the revert screen and the
 * MService notification. The mode screens read and write Settings.System values, master sync and
 * Wi-Fi, gated by the write-settings app op that allowWriteSettings sets for this app's uid. The
 * tests read the results back through system, which gives -1 for a value never written. Slot
 * choices travel through the "button" and "buttonN" entries of the app preferences, which the
 * picker and the home screen share.
 */
package org.jaltatra.cleaner

import android.Manifest
import android.app.AppOpsManager
import android.content.ContentResolver
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.wifi.WifiManager
import android.os.Process
import android.provider.AlarmClock
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RemoteViews
import android.widget.TextView
import com.hookedonplay.decoviewlib.DecoView
import org.jaltatra.cleaner.activity.BatterySaverActivity
import org.jaltatra.cleaner.activity.ExtremeBatteryActivity
import org.jaltatra.cleaner.activity.ExtremePopupActivity
import org.jaltatra.cleaner.activity.MainActivity
import org.jaltatra.cleaner.activity.NormModeActivity
import org.jaltatra.cleaner.activity.PickerAppsActivity
import org.jaltatra.cleaner.activity.RevertPowerSaveActivity
import org.jaltatra.cleaner.activity.SplashActivity
import org.jaltatra.cleaner.activity.UltraBatteryActivity
import org.jaltatra.cleaner.activity.UltraPopUpActivity
import org.jaltatra.cleaner.service.main.MService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-hdpi")
class PowerSavingTest : AppTest() {
    private fun system(name: String) = Settings.System.getInt(app.contentResolver, name, -1)
    private fun allowWriteSettings(allowed: Boolean) = shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
        AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.packageName,
        if (allowed) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_ERRORED)
    /**
     * The resource id the drawable was created from lets a test tell a green check from any other
     * icon.
     */
    private fun resId(view: ImageView) = shadowOf(view.drawable).createdFromResId

    @Test
    fun normalModeAsksForAccessThenRestoresSettings() {
        // With write access refused, the normal mode screen asks for it through
        // ACTION_MANAGE_WRITE_SETTINGS; a cancelled result shows the hint box instead of the
        // graph.
        allowWriteSettings(false)
        val refused = Robolectric.buildActivity(NormModeActivity::class.java).setup().get()
        val request = shadowOf(refused).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, request.intent.action)
        shadowOf(refused).receiveResult(request.intent, android.app.Activity.RESULT_CANCELED, null)
        assertEquals(View.VISIBLE, refused.findViewById<View>(R.id.permissionHintBox).visibility)
        assertEquals(View.GONE, refused.findViewById<View>(R.id.graphView).visibility)
        idle()
        screenshot(refused, "NormModeRefused")

        allowWriteSettings(true)
        ContentResolver.setMasterSyncAutomatically(false)
        val mode = launch(NormModeActivity::class.java)
        // The three seconds of the run are split so the screenshot catches it midway; by the end
        // it shows 100%, brightness 255, rotation on and mode "0", and the screen finishes.
        idle(1500)
        screenshot(mode)
        idle(1500)
        assertEquals("100%", mode.findViewById<TextView>(R.id.completion).text.toString())
        assertEquals(255, system(Settings.System.SCREEN_BRIGHTNESS))
        assertEquals(1, system(Settings.System.ACCELEROMETER_ROTATION))
        assertTrue(ContentResolver.getMasterSyncAutomatically())
        assertEquals("0", prefs().getString("mode", null))
        assertTrue(mode.isFinishing)
    }

    @Test
    fun ultraModeAppliesFromThePopup() {
        val popup = launch(UltraPopUpActivity::class.java)
        screenshot(popup)
        popup.findViewById<Button>(R.id.applied).performClick()
        assertEquals("1", prefs().getString("mode", null))
        assertEquals(UltraBatteryActivity::class.java.name, nextStarted()!!.component!!.className)

        allowWriteSettings(true)
        // Write access and Bluetooth permission let the ultra screen reach all four steps, each
        // marked with the green check.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        val ultra = launch(UltraBatteryActivity::class.java)
        idle(1700)
        screenshot(ultra)
        idle(1300)
        for (id in listOf(R.id.istpic, R.id.secpic, R.id.thipic, R.id.foupic)) {
            assertEquals(R.drawable.ic_check_green, resId(ultra.findViewById(id)))
        }
        assertEquals(0, system(Settings.System.ACCELEROMETER_ROTATION))
        assertEquals(30, system(Settings.System.SCREEN_BRIGHTNESS))
        assertFalse(ContentResolver.getMasterSyncAutomatically())
        assertTrue(ultra.isFinishing)
    }

    @Test
    fun extremePopupAddedTime() {
        // Launches the popup with the given string extras and returns its added-time text.
        fun added(vararg extras: Pair<String, String>): String {
            val intent = Intent()
            extras.forEach { intent.putExtra(it.first, it.second) }
            return launch(ExtremePopupActivity::class.java, intent).findViewById<TextView>(R.id.addedtime).text.toString()
        }
        assertEquals("(+4 h 7 m)", added())
        // Times are compared in minutes: 10 h 30 is 630 and 5 h 20 is 320, so the difference of
        // 310 minutes shows as +5 h 10 m.
        assertEquals("(+5 h 10 m)", added("hour" to "10 h", "hournormal" to "5 h", "minutes" to "30", "minutesnormal" to "20"))
        assertEquals("(+4 h 7 m)", added("hour" to "5", "hournormal" to "5", "minutes" to "20", "minutesnormal" to "20"))
        assertEquals("(+4 h 7 m)", added("hour" to "5"))
        assertEquals("(+0 h 20 m)", added("hour" to "5 h", "hournormal" to "4 h", "minutes" to "10", "minutesnormal" to "50"))
        assertEquals("(-0 h 20 m)", added("hour" to "4 h", "hournormal" to "5 h", "minutes" to "50", "minutesnormal" to "10"))
    }

    @Test
    fun extremeModeTurnsThingsOffAndOpensPowerSavingHome() {
        val popup = launch(ExtremePopupActivity::class.java)
        screenshot(popup)
        popup.findViewById<Button>(R.id.applied).performClick()
        assertEquals(ExtremeBatteryActivity::class.java.name, nextStarted()!!.component!!.className)

        allowWriteSettings(true)
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        val wifi = app.getSystemService(WifiManager::class.java)
        // Wi-Fi is switched on first, so the later assertion shows that extreme mode turned it
        // off.
        wifi.isWifiEnabled = true
        val extreme = launch(ExtremeBatteryActivity::class.java)
        idle(1700)
        screenshot(extreme)
        idle(1300)
        assertEquals(R.drawable.ic_check_green, resId(extreme.findViewById(R.id.fifthpic)))
        assertFalse(wifi.isWifiEnabled)
        assertEquals(20, system(Settings.System.SCREEN_BRIGHTNESS))
        assertEquals(0, system(Settings.System.ACCELEROMETER_ROTATION))
        // Once extreme mode ends it opens BatterySaverActivity, the power-saving home.
        assertEquals(BatterySaverActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun powerSavingHomeShowsAndLaunchesTheSlots() {
        // Slot 1 holds app "6", which shows the camera icon, while the calculator slot keeps its
        // default icon.
        prefs().edit().putString("button1", "6").commit()
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(android.os.BatteryManager.EXTRA_LEVEL, 64))
        val home = launch(BatterySaverActivity::class.java)
        assertEquals("64%", home.findViewById<TextView>(R.id.batteryremaning).text.toString())
        screenshot(home)
        assertEquals(R.drawable.ic_app_camera, resId(home.findViewById(R.id.playstore)))
        assertEquals(R.drawable.ic_app_calculator, resId(home.findViewById(R.id.calculator)))

        home.findViewById<ImageView>(R.id.alaram).performClick()
        assertEquals(AlarmClock.ACTION_SHOW_ALARMS, nextStarted()!!.action)
        home.findViewById<ImageView>(R.id.phone).performClick()
        assertEquals(Intent.ACTION_DIAL, nextStarted()!!.action)
        // A long press stores slot "2" in "button" and opens the picker to fill it.
        home.findViewById<ImageView>(R.id.calculator).performLongClick()
        assertEquals("2", prefs().getString("button", null))
        assertEquals(PickerAppsActivity::class.java.name, nextStarted()!!.component!!.className)

        // Disable opens the revert screen and closes the home screen.
        home.findViewById<TextView>(R.id.disable).performClick()
        assertEquals(RevertPowerSaveActivity::class.java.name, nextStarted()!!.component!!.className)
        assertTrue(home.isFinishing)
    }

    @Test
    fun pickerWritesTheSlotAndRefusesAnAppAlreadyAdded() {
        // The picker will write slot 2; slot 1 already holds the play store app, so picking that
        // app only toasts and keeps the picker open.
        prefs().edit().putString("button", "2").putString("button1", "1").commit()
        val picker = launch(PickerAppsActivity::class.java)
        screenshot(picker)
        picker.findViewById<ImageView>(R.id.addplaystore).performClick()
        assertEquals("This app is already added", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.textView1).text.toString())
        assertFalse(picker.isFinishing)
        picker.findViewById<ImageView>(R.id.addmap).performClick()
        // Picking the map app writes "5" into button2, the slot named by "button", and closes the
        // picker.
        assertEquals("5", prefs().getString("button2", null))
        assertTrue(picker.isFinishing)
    }

    @Test
    fun revertScreenGraphRuns() {
        val revert = launch(RevertPowerSaveActivity::class.java)
        idle(6000)
        screenshot(revert)
        val graph = revert.findViewById<DecoView>(R.id.graphView)
        // After six seconds of animation the graph is drawn into a bitmap, and at least one pixel
        // must carry the series colour #2499E0.
        val bitmap = Bitmap.createBitmap(graph.width, graph.height, Bitmap.Config.ARGB_8888)
        graph.draw(Canvas(bitmap))
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        assertTrue(pixels.any { it == Color.parseColor("#2499E0") })
    }

    @Test
    fun notificationShowsRamAndOpensPages() {
        // Creating and starting the service must set the static MService.instance to it and post a
        // foreground notification.
        val service = Robolectric.buildService(MService::class.java).create().startCommand(0, 1).get()
        assertTrue(MService.instance === service)
        val notification = shadowOf(service).lastForegroundNotification
        val parent = android.widget.FrameLayout(app)
        // Inflating the RemoteViews into a throwaway parent gives real views to read and click;
        // the RAM title must be digits followed by %.
        val view = (notification.contentView as RemoteViews).apply(app, parent)
        assertTrue(view.findViewById<TextView>(R.id.progress_percent_title).text.matches(Regex("\\d+%")))

        launch(MainActivity::class.java, Intent("boost"))
        idle(6000)
        // A boost run replaces the notification, so the latest foreground notification is a
        // different object.
        assertTrue(notification !== shadowOf(service).lastForegroundNotification)

        // Each button opens MainActivity: three by action, and coolDown by a frag extra of 2 with
        // no action checked.
        val pages = mapOf(R.id.boost to "boost", R.id.clean to "clean", R.id.battery to "battery", R.id.coolDown to null)
        for ((id, action) in pages) {
            view.findViewById<View>(id).performClick()
            val intent = nextStarted()!!
            assertEquals(MainActivity::class.java.name, intent.component!!.className)
            if (action != null) assertEquals(action, intent.action) else assertEquals(2, intent.getIntExtra("frag", 0))
        }
        // Tapping the notification body opens the splash screen with startFrom set to
        // "serviceNotification".
        notification.contentIntent.send()
        val tap = nextStarted()!!
        assertEquals(SplashActivity::class.java.name, tap.component!!.className)
        assertEquals("serviceNotification", tap.getStringExtra("startFrom"))
    }
}
