/*
 * Restores a normal device profile once permission to write system settings is granted, with an
 * animated progress ring shown first. checkAndStart's launcher callback either starts the ring
 * through startGraph or shows a hint whose button retries the check. When the ring's fill event
 * ends, an interstitial ad is shown, and only its callback runs enablesAll, stores the mode
 * preference and closes the screen.
 */
package org.jaltatra.cleaner.activity

import android.content.ContentResolver
import android.graphics.Color
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.hookedonplay.decoviewlib.charts.SeriesItem
import com.hookedonplay.decoviewlib.events.DecoEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.jaltatra.cleaner.R
import org.jaltatra.cleaner.ads.InterstitialAdManager
import org.jaltatra.cleaner.databinding.ActivityNormModeBinding
import org.jaltatra.cleaner.utility.Constant
import org.jaltatra.cleaner.utility.PreferenceProvider
import org.jaltatra.cleaner.utility.WriteSettingPermissionLauncher

@AndroidEntryPoint(AppCompatActivity::class)
class NormModeActivity : Hilt_NormModeActivity() {
    @Inject
    lateinit var interstitialAdManager: InterstitialAdManager
    private val binding by lazy { ActivityNormModeBinding.inflate(layoutInflater) }
    private val permissionLauncher = WriteSettingPermissionLauncher(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Flips the shared flag on every creation, so it alternates between true and false across
        // visits.
        Constant.adsBatterySaver = !Constant.adsBatterySaver

        binding.toolbar.root.setOnClickListener {
            onBackPressed()
        }

        // request missing permission
        binding.permissionBtn.setOnClickListener {
            checkAndStart()
        }
        checkAndStart()
    }

    /**
     * Runs both on start and from the hint button: when the permission is granted the ring starts,
     * and otherwise the hint replaces the ring and the percentage text.
     */
    private fun checkAndStart() {
        permissionLauncher.launch { granted ->
            if (granted) {
                startGraph()
            } else {
                // permission not granted, show hint
                binding.permissionHintBox.isVisible = true
                binding.completion.isVisible = false
                binding.graphView.isVisible = false
            }
        }
    }

    private fun startGraph() {
        binding.permissionHintBox.isVisible = false
        binding.completion.isVisible = true
        binding.graphView.isVisible = true
        // The background track spans 0 to 100 and starts full, but stays hidden until the show
        // event below reveals it.
        val bgSeries = SeriesItem.Builder(
            ContextCompat.getColor(
                applicationContext,
                R.color.clLine
            )
        ).setRange(0f, 100f, 100f).setInitialVisibility(false)
            .setLineWidth(32f).build()
        binding.graphView.addSeries(bgSeries)
        // The foreground arc starts at 0, and its animated position drives the label, so a
        // position of 42.7 shows "42%".
        val seriesItem1 = SeriesItem.Builder(Color.parseColor("#FFFFFF")).setRange(0f, 100f, 0f)
            .setLineWidth(32f).build()
        val series1Index = binding.graphView.addSeries(seriesItem1)
        seriesItem1.addArcSeriesItemListener(object : SeriesItem.SeriesItemListener {
            override fun onSeriesItemAnimationProgress(percentComplete: Float, currentPosition: Float) {
                binding.completion.text = "${currentPosition.toInt()}%"
            }

            override fun onSeriesItemDisplayProgress(percentComplete: Float) {}
        })
        // Reveals the series at once, with no delay or animation, before the fill event.
        binding.graphView.addEvent(
            DecoEvent.Builder(DecoEvent.EventType.EVENT_SHOW, true)
                .setDelay(0).setDuration(0)
                .setListener(object : DecoEvent.ExecuteEventListener {
                    override fun onEventStart(event: DecoEvent) {}

                    override fun onEventEnd(event: DecoEvent) {}
                }).build()
        )
        // After one second, animates the arc at the index returned by addSeries up to 100.
        binding.graphView.addEvent(
            DecoEvent.Builder(100f).setIndex(series1Index).setDelay(1000)
                .setListener(object : DecoEvent.ExecuteEventListener {
                    override fun onEventStart(event: DecoEvent) {}

                    override fun onEventEnd(event: DecoEvent) {
                        // The screen stays open until the ad manager's callback fires.
                        interstitialAdManager.show(this@NormModeActivity) {
                            enablesAll()
                            PreferenceProvider.getInstance().edit()
                                .putString("mode", "0").apply()
                            finish()
                        }
                    }
                }).build()
        )
    }

    /**
     * Turns on auto-rotation, sets brightness to 255, the top of the system 0–255 range, and
     * enables global automatic sync.
     */
    fun enablesAll() {
        UltraBatteryActivity.setAutoOrientationEnabled(applicationContext, true)
        Settings.System.putInt(
            contentResolver,
            Settings.System.SCREEN_BRIGHTNESS, 255
        )
        ContentResolver.setMasterSyncAutomatically(true)
    }
}
