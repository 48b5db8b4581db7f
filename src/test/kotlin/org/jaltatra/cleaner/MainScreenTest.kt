/*
 * Checks the main screen's five pages (booster, battery, CPU, junk and the ads page) together with
 * the CPU cooling and junk scan screens and the rate dialog, through Robolectric launches and
 * screenshots. main launches MainActivity with an optional intent and idles. page fetches a pager
 * fragment by type. battery posts a sticky ACTION_BATTERY_CHANGED that the battery and CPU pages
 * read. toastText reads the app's custom toast layout. Several tests rely on shared state: the
 * default and app preferences, the static CPUFrag.apps list and the AlarmJunkReceiver.needToCheck
 * LiveData. Some tests seed these values and others clear them before they launch.
 */
package org.jaltatra.cleaner

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Color
import android.os.BatteryManager
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.willy.ratingbar.BaseRatingBar
import java.util.Locale
import me.itangqi.waveloadingview.WaveLoadingView
import org.jaltatra.cleaner.activity.CpuScanActivity
import org.jaltatra.cleaner.activity.ExtremePopupActivity
import org.jaltatra.cleaner.activity.MainActivity
import org.jaltatra.cleaner.activity.NormModeActivity
import org.jaltatra.cleaner.activity.ScanJunkActivity
import org.jaltatra.cleaner.activity.UltraPopUpActivity
import org.jaltatra.cleaner.ads.AdTimes
import org.jaltatra.cleaner.classes.ApplicationsClass
import org.jaltatra.cleaner.dialog.RateDialogFragment
import org.jaltatra.cleaner.fragment.BoosterFrag
import org.jaltatra.cleaner.fragment.CPUFrag
import org.jaltatra.cleaner.fragment.JunkFrag
import org.jaltatra.cleaner.receiver.AlarmJunkReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
class MainScreenTest : AppTest() {
    private fun main(intent: Intent = Intent()) = launch(MainActivity::class.java, intent).also { idle() }
    /**
     * Throws if no fragment of that type is attached, for example when the pager has not created
     * the page yet.
     */
    private inline fun <reified T : Fragment> MainActivity.page() = supportFragmentManager.fragments.filterIsInstance<T>().first()
    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * Temperature is in tenths of a degree, so the default 300 reads as 30.0 and 312 shows as
     * 31.2°C.
     */
    private fun battery(level: Int, temperature: Int = 300) = app.sendStickyBroadcast(
        Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_TEMPERATURE, temperature))
    /**
     * Toasts here use a custom view whose text sits in textView1, so the shadow's plain toast text
     * would not hold it.
     */
    private fun toastText() = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.textView1).text.toString()

    @Test
    fun mainScreenPagesTitlesAndBack() {
        val main = main()
        screenshot(main)
        val pager = main.findViewById<androidx.viewpager.widget.ViewPager>(R.id.pager)
        assertEquals(5, pager.adapter!!.count)
        val tabs = main.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout)
        assertEquals(listOf("Phone Booster", "Battery Saver", "CPU Cooler", "Junk Cleaner", "Remove Ads"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // setInfo is static and writes the title into the live activity; here it must show the
        // junk cleaner string.
        MainActivity.setInfo(R.string.junk_cleaner)
        assertEquals("Junk Cleaner", main.text(R.id.name))

        // While is_rated is unset, the first back press opens the rate dialog under the tag "rate"
        // and keeps the activity open.
        main.onBackPressed()
        idle()
        assertTrue(main.supportFragmentManager.findFragmentByTag("rate") is RateDialogFragment)
        assertFalse(main.isFinishing)

        // Once is_rated is true, a fresh main screen finishes on back without asking.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("is_rated", true).commit()
        val again = main()
        again.onBackPressed()
        assertTrue(again.isFinishing)
    }

    @Test
    fun pageChosenByFragExtraOrAction() {
        // Either a frag extra of 3 or the action "clean" opens the pager on the junk page.
        assertEquals(3, main(Intent().putExtra("frag", 3)).findViewById<androidx.viewpager.widget.ViewPager>(R.id.pager).currentItem)
        assertEquals(3, main(Intent("clean")).findViewById<androidx.viewpager.widget.ViewPager>(R.id.pager).currentItem)
        // After subscribing, the pager has four pages, one fewer than in
        // mainScreenPagesTitlesAndBack.
        subscribe()
        assertEquals(4, main().findViewById<androidx.viewpager.widget.ViewPager>(R.id.pager).adapter!!.count)
    }

    @Test
    fun boosterOptimizesOnceThenToasts() {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.game"
            applicationInfo = ApplicationInfo().apply { packageName = "com.example.game" }
        })
        val main = main()
        val booster = main.page<BoosterFrag>()
        // Loading the interstitial first lets the booster show it after optimizing, which sets
        // AdTimes.lastInterstitialTime.
        booster.interstitialAdManager.loadAd(RecordingCallback())
        idle()
        main.findViewById<Button>(R.id.optbutton).performClick()
        // Six seconds cover the optimizing animation before the result is stored in "value" with
        // an " MB" suffix.
        idle(6000)
        assertTrue(prefs().getString("value", "")!!.endsWith(" MB"))
        assertEquals("Optimized", main.text(R.id.optbutton))
        screenshot(main, "BoosterOptimized")
        assertTrue(AdTimes.lastInterstitialTime > 0)
        assertEquals("com.example.game", shadowOf(app.getSystemService(android.app.ActivityManager::class.java)).backgroundPackage)

        // A second click after optimizing only toasts and does not optimize again.
        main.findViewById<Button>(R.id.optbutton).performClick()
        assertEquals("Phone is already optimized", toastText())
    }

    @Test
    fun ramPercentIsTheSameWhereTheDecimalSeparatorIsAComma() {
        shadowOf(app.getSystemService(android.app.ActivityManager::class.java)).setMemoryInfo(
            android.app.ActivityManager.MemoryInfo().apply { totalMem = 8L shl 30; availMem = 4L shl 30 })
        val percent = main().text(R.id.RAMPercent)
        val locale = Locale.getDefault()
        Locale.setDefault(Locale.GERMANY)
        try {
            assertEquals(percent, main().text(R.id.RAMPercent))
        } finally {
            // Restored in finally so later tests keep the default locale.
            Locale.setDefault(locale)
        }
    }

    @Test
    fun boostActionOptimizesAtOnce() {
        // The "boost" action starts optimizing on launch without a click and stores "value" once
        // it is done.
        main(Intent("boost"))
        idle(6000)
        assertTrue(prefs().contains("value"))
    }

    @Test
    fun batteryPageShowsLevelAndOpensModes() {
        val main = main(Intent().putExtra("frag", 1))
        battery(40)
        idle()
        val wave = main.findViewById<WaveLoadingView>(R.id.waveView)
        assertEquals(40, wave.progressValue)
        assertEquals("40%", wave.centerTitle)
        assertEquals("Battery Saver", main.text(R.id.name))
        screenshot(main, "BatteryPage")
        // No mode is stored in this test, and level 40 falls in the 36–50 bucket, whose mode "0"
        // time is 5:20.
        assertEquals("5" to "20", main.text(R.id.hourmain) to main.text(R.id.minutesmain))

        main.findViewById<Button>(R.id.normal).performClick()
        assertEquals(NormModeActivity::class.java.name, nextStarted()!!.component!!.className)
        main.findViewById<Button>(R.id.ultra).performClick()
        assertEquals(UltraPopUpActivity::class.java.name, nextStarted()!!.component!!.className)
        main.findViewById<Button>(R.id.extreme).performClick()
        assertEquals(ExtremePopupActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun remainingTimeByLevelBucketAndMode() {
        val main = main(Intent().putExtra("frag", 1))
        // Level to expected times, first for mode "0" and second for mode "1". Levels are picked
        // at the bucket edges, such as 5/6, 10/11, 25/26 and 85/86. Minutes are not zero-padded,
        // so 3:5 is shown as written.
        val cases = mapOf(
            0 to ("0:15" to "2:25"), 5 to ("0:15" to "2:25"), 6 to ("0:30" to "3:5"), 10 to ("0:30" to "3:5"),
            11 to ("0:45" to "3:50"), 16 to ("1:30" to "4:45"), 25 to ("1:30" to "4:45"), 26 to ("2:20" to "6:2"),
            36 to ("5:20" to "9:20"), 51 to ("7:30" to "11:1"), 66 to ("9:10" to "14:25"), 76 to ("14:15" to "17:10"),
            85 to ("14:15" to "17:10"), 86 to ("20:45" to "30:0"), 100 to ("20:45" to "30:0"))
        // Mode is read from the "mode" preference at each battery update, so rewriting it between
        // passes switches which element of each pair is expected.
        for ((mode, pick) in listOf("0" to { p: Pair<String, String> -> p.first }, "1" to { p: Pair<String, String> -> p.second })) {
            prefs().edit().putString("mode", mode).commit()
            for ((level, expected) in cases) {
                battery(level)
                idle()
                assertEquals("level $level mode $mode", pick(expected), main.text(R.id.hourmain) + ":" + main.text(R.id.minutesmain))
            }
        }
        // Level 101 lies past every bucket and shows 30:0, the mode "1" top value, because mode
        // "1" is still stored from the last pass.
        battery(101)
        idle()
        assertEquals("30:0", main.text(R.id.hourmain) + ":" + main.text(R.id.minutesmain))
    }

    @Test
    fun cpuPageListsUserAppsShowsTemperatureAndCools() {
        // nonLocalizedLabel gives each app a label without string resources.
        fun install(name: String, flags: Int) = shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = name
            applicationInfo = ApplicationInfo().apply { packageName = name; this.flags = flags; nonLocalizedLabel = name }
        })
        install("com.example.game", 0)
        install("com.example.system", ApplicationInfo.FLAG_SYSTEM)
        battery(50, 312)
        val main = main(Intent().putExtra("frag", 2))
        // Only the app without FLAG_SYSTEM makes it into CPUFrag.apps and the list, so the
        // no-overheating view stays hidden.
        assertEquals(listOf("com.example.game"), CPUFrag.apps.map { it.size })
        assertEquals(1, main.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
        assertEquals(View.GONE, main.findViewById<View>(R.id.nooverheating).visibility)
        assertEquals("31.2°C", main.text(R.id.batterytemp))
        screenshot(main, "CpuPage")
        main.findViewById<Button>(R.id.coolbutton).performClick()
        assertEquals(CpuScanActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun cpuPageWithNoUserAppSaysNoOverheating() {
        val main = main(Intent().putExtra("frag", 2))
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.nooverheating).visibility)
        assertEquals(View.GONE, main.findViewById<View>(R.id.recycler_view).visibility)
    }

    @Test
    fun cpuCoolingRemovesAppsThenFinishes() {
        // CPUFrag.apps is a static list shared with every other test, so it is cleared before the
        // three apps are added.
        CPUFrag.apps.clear()
        repeat(3) { CPUFrag.apps.add(ApplicationsClass("app$it", null)) }
        val controller = Robolectric.buildActivity(CpuScanActivity::class.java).create()
        // Starts at the three rows already present; the observer is registered before start, so
        // every removal is counted, and a net 0 shows that each removal was announced to the
        // adapter.
        var rowsTold = 3
        controller.get().mAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { rowsTold += itemCount }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { rowsTold -= itemCount }
        })
        val scan = controller.start().postCreate(null).resume().visible().get()
        idle(6000)
        screenshot(scan)
        assertTrue(CPUFrag.apps.isEmpty())
        assertEquals(0, rowsTold)
        assertEquals("CPU cooled down", scan.findViewById<TextView>(R.id.cpucooler).text.toString())
        // A further five seconds after "CPU cooled down" the scan screen finishes by itself.
        idle(5000)
        assertTrue(scan.isFinishing)
    }

    @Test
    fun junkPageCleansOnceAndSetsTheAlarm() {
        val main = main(Intent().putExtra("frag", 3))
        assertEquals("Needs cleaning", main.text(R.id.mainText))
        screenshot(main, "JunkPage")
        // The "Needs cleaning" state uses this red text colour.
        assertEquals(Color.parseColor("#F22938"), main.findViewById<TextView>(R.id.mainText).currentTextColor)
        main.findViewById<Button>(R.id.mainbutton).performClick()

        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).nextScheduledAlarm!!
        // The cleaning click sets an alarm about ten minutes (600 000 ms) from now, with one
        // second allowed for timing, and the alarm targets AlarmJunkReceiver.
        assertTrue(kotlin.math.abs(System.currentTimeMillis() + 600_000 - alarm.triggerAtTime) < 1000)
        assertEquals(AlarmJunkReceiver::class.java.name, shadowOf(alarm.operation).savedIntent.component!!.className)
        val scan = nextStarted()!!
        assertEquals(ScanJunkActivity::class.java.name, scan.component!!.className)
        // The junk size passed to the scan screen is only checked to lie within 40..126, since it
        // is not fixed.
        assertTrue(scan.getStringExtra("junk")!!.toInt() in 40..126)
        assertEquals("0", prefs().getString("junk", null))

        // After cleaning, "junk" is "0", so a second click only toasts.
        main.findViewById<Button>(R.id.mainbutton).performClick()
        assertEquals("No junk files, already cleaned", toastText())
    }

    @Test
    fun junkAlarmBringsJunkBack() {
        prefs().edit().putString("junk", "0").commit()
        val main = main(Intent().putExtra("frag", 3))
        assertEquals("Crystal clear", main.text(R.id.mainText))
        // The receiver sets "junk" back to "1" and posts true to needToCheck, which the attached
        // junk page observes to switch its text.
        app.sendBroadcast(Intent(app, AlarmJunkReceiver::class.java))
        idle()
        assertEquals("1", prefs().getString("junk", null))
        assertEquals(true, AlarmJunkReceiver.needToCheck.value)
        assertEquals("Needs cleaning", main.text(R.id.mainText))

        val junk = main.page<JunkFrag>()
        // Reads the size of LiveData's private observer map by reflection; detaching and
        // reattaching the page must leave the count unchanged, so the page does not add a second
        // observer.
        val observers = { LiveData::class.java.getDeclaredField("mObservers").apply { isAccessible = true }
            .get(AlarmJunkReceiver.needToCheck).let { it.javaClass.getMethod("size").invoke(it) } }
        val before = observers()
        main.supportFragmentManager.beginTransaction().detach(junk).commitNow()
        main.supportFragmentManager.beginTransaction().attach(junk).commitNow()
        assertEquals(before, observers())
    }

    @Test
    fun scannedJunkShowsTheClearedSizeThenEndsOnTheJunkPage() {
        // With isScanned true the scan screen skips scanning and shows the size from the "junk"
        // extra at once.
        val scan = launch(ScanJunkActivity::class.java, Intent().putExtra("junk", "55").putExtra("isScanned", true))
        idle(100)
        screenshot(scan)
        assertEquals("Cleared 55 MB", scan.findViewById<TextView>(R.id.scanning).text.toString())
        idle(5000)
        val next = nextStarted()!!
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals(3, next.getIntExtra("frag", 0))
        // Only these two flags are masked out of next.flags, because the intent may also carry
        // other flags.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK,
            next.flags and (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }

    /**
     * Fails unless show reports that it opened the dialog, then returns the dialog found by the
     * "rate" tag.
     */
    private fun rateDialog(main: MainActivity): android.app.Dialog {
        assertTrue(RateDialogFragment.show(main))
        idle()
        return (main.supportFragmentManager.findFragmentByTag("rate") as DialogFragment).dialog!!
    }

    @Test
    fun highRatingOpensTheStoreAndMarksRated() {
        val main = main()
        val dialog = rateDialog(main)
        val rate = dialog.findViewById<Button>(R.id.btn_rate)
        // The rate button stays disabled until a rating is chosen.
        assertFalse(rate.isEnabled)
        dialog.findViewById<BaseRatingBar>(R.id.rating_bar).rating = 5f
        assertTrue(rate.isEnabled)
        screenshot(dialog.window!!.decorView, "RateDialog")
        rate.performClick()
        // Five stars open the store page for this package, set is_rated and finish the activity;
        // show then refuses to open again.
        assertEquals("market://details?id=org.jaltatra.cleaner", nextStarted()!!.data.toString())
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("is_rated", false))
        assertTrue(main.isFinishing)
        assertFalse(RateDialogFragment.show(main))
    }

    @Test
    fun lowRatingOnlyMarksRatedAndLaterPostponesADay() {
        val main = main()
        val dialog = rateDialog(main)
        dialog.findViewById<BaseRatingBar>(R.id.rating_bar).rating = 3f
        dialog.findViewById<Button>(R.id.btn_rate).performClick()
        // Three stars start no activity but still set is_rated.
        assertNull(nextStarted())
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("is_rated", false))

        // Clearing preferences lets the dialog open again for the "later" path.
        PreferenceManager.getDefaultSharedPreferences(app).edit().clear().commit()
        val other = main()
        rateDialog(other).findViewById<TextView>(R.id.rateLater).performClick()
        assertTrue(other.isFinishing)
        // "Later" stores a positive rate_cancel_time, and show refuses right afterwards.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getLong("rate_cancel_time", 0) > 0)
        assertFalse(RateDialogFragment.show(other))
    }
}
