/*
 * Runs a one-screen power-saving sequence. It first asks for write-settings access, and only if
 * that is granted does it animate a ring chart from 0 to 100 percent while ticking off four step
 * rows. When the ring finishes, an interstitial ad is shown, and the ad's callback calls closesAll
 * to change the device settings and close the screen. If access is denied, the chart is hidden and
 * a hint box with a retry button takes its place.
 */
package org.jaltatra.cleaner.activity

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.ContentResolver
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.hookedonplay.decoviewlib.charts.SeriesItem
import com.hookedonplay.decoviewlib.events.DecoEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.jaltatra.cleaner.R
import org.jaltatra.cleaner.ads.InterstitialAdManager
import org.jaltatra.cleaner.databinding.ActivityPowersaveUltraBinding
import org.jaltatra.cleaner.utility.BlueToothPermissionLauncher
import org.jaltatra.cleaner.utility.WriteSettingPermissionLauncher

@AndroidEntryPoint(AppCompatActivity::class)
class UltraBatteryActivity : Hilt_UltraBatteryActivity() {
    @Inject
    lateinit var interstitialAdManager: InterstitialAdManager

    private val permissionLauncher = WriteSettingPermissionLauncher(this)
    private val blueToothLauncher = BlueToothPermissionLauncher(this)
    /**
     * Inflated on first access, which happens in the setContentView call in onCreate.
     */
    private val binding by lazy { ActivityPowersaveUltraBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.toolbar.root.setOnClickListener {
            onBackPressed()
        }

        binding.permissionBtn.setOnClickListener { checkAndStart() }
        // Runs the check once on start; the permission button lets the user retry after a denial.
        checkAndStart()
    }

    private fun checkAndStart() {
        // The callback receives whether write-settings access was granted. Granting starts the
        // chart, and denying swaps the chart and percentage for the hint box.
        permissionLauncher.launch { granted ->
            if (granted) startGraph() else {
                binding.permissionHintBox.visibility = View.VISIBLE
                binding.completion.visibility = View.GONE
                binding.graphView.visibility = View.GONE
            }
        }
    }

    private fun startGraph() {
        binding.permissionHintBox.visibility = View.GONE
        binding.completion.visibility = View.VISIBLE
        binding.graphView.visibility = View.VISIBLE

        // Background track: a full ring (range 0–100, initial value 100) that stays hidden until
        // the show event below reveals it.
        val seriesItem1 = SeriesItem.Builder(
            ContextCompat.getColor(
                applicationContext,
                R.color.clLine
            )
        )
            .setRange(0f, 100f, 100f)
            .setInitialVisibility(false)
            .setLineWidth(32f)
            .build()
        binding.graphView.addSeries(seriesItem1)

        // Foreground arc starts at 0 and is the one animated to 100; its index is kept so the move
        // event can target it.
        val seriesItem2 = SeriesItem.Builder(Color.parseColor("#FFFFFF"))
            .setRange(0f, 100f, 0f)
            .setLineWidth(32f)
            .build()

        val foregroundIndex = binding.graphView.addSeries(seriesItem2)

        seriesItem2.addArcSeriesItemListener(
            object : SeriesItem.SeriesItemListener {
                override fun onSeriesItemAnimationProgress(
                    percentComplete: Float,
                    currentPosition: Float
                ) {
                    // Worked example: at currentPosition 62.4 the label reads "62%" and the 50–74
                    // branch marks the second row. Below 10 no row changes, and earlier rows stay
                    // marked because nothing resets them.
                    binding.completion.text = "${currentPosition.toInt()}%"
                    when {
                        currentPosition.toDouble() in 10.0..49.0 -> {
                            binding.ist.setTextColor(Color.parseColor("#FFFFFF"))
                            binding.istpic.setImageResource(R.drawable.ic_check_green)
                        }

                        currentPosition.toDouble() in 50.0..74.0 -> {
                            binding.sec.setTextColor(Color.parseColor("#FFFFFF"))
                            binding.secpic.setImageResource(R.drawable.ic_check_green)
                        }

                        currentPosition.toDouble() in 75.0..89.0 -> {
                            binding.thi.setTextColor(Color.parseColor("#FFFFFF"))
                            binding.thipic.setImageResource(R.drawable.ic_check_green)
                        }

                        currentPosition.toDouble() in 90.0..100.0 -> {
                            binding.fou.setTextColor(Color.parseColor("#FFFFFF"))
                            binding.foupic.setImageResource(R.drawable.ic_check_green)
                        }
                    }
                }

                override fun onSeriesItemDisplayProgress(percentComplete: Float) {}
            })

        // Reveals the background track at once, with zero delay and zero duration.
        binding.graphView.addEvent(
            DecoEvent.Builder(DecoEvent.EventType.EVENT_SHOW, true)
                .setDelay(0)
                .setDuration(0)
                .setListener(object : DecoEvent.ExecuteEventListener {
                    override fun onEventStart(decoEvent: DecoEvent) {}
                    override fun onEventEnd(decoEvent: DecoEvent) {}
                }).build()
        )

        // Moves the foreground arc to 100 after a one-second delay. When it ends, the ad is shown,
        // and closesAll runs only from the ad manager's callback.
        binding.graphView.addEvent(
            DecoEvent.Builder(100f)
                .setIndex(foregroundIndex)
                .setDelay(1000)
                .setListener(object : DecoEvent.ExecuteEventListener {
                    override fun onEventStart(decoEvent: DecoEvent) {}

                    override fun onEventEnd(decoEvent: DecoEvent) {
                        interstitialAdManager.show(this@UltraBatteryActivity) {
                            closesAll()
                        }
                    }
                })
                .build()
        )
    }

    /**
     * Rotation and sync are changed right away, while Bluetooth and brightness wait for the
     * Bluetooth permission result. The Settings.System writes rely on the write-settings access
     * obtained before the chart started.
     */
    fun closesAll() {
        setAutoOrientationEnabled(this, false)
        ContentResolver.setMasterSyncAutomatically(false)
        // From API 23 the adapter comes from the BluetoothManager system service, and older
        // versions use the default adapter. Either may be null on devices without Bluetooth, hence
        // the nullable type.
        val bluetoothAdapter: BluetoothAdapter? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Get BluetoothAdapter through BluetoothManager.
            val bluetoothManager =
                getSystemService(
                    BluetoothManager::class.java
                )
            bluetoothManager.adapter
        } else {
            BluetoothAdapter.getDefaultAdapter()
        }

        // Bluetooth is disabled only when permission is granted. Brightness is set to 30 on the
        // 0–255 scale and the activity finishes in either case.
        blueToothLauncher.launch { granted ->
            if (granted) bluetoothAdapter?.disable()
            Settings.System.putInt(
                contentResolver,
                Settings.System.SCREEN_BRIGHTNESS, 30
            )
            finish()
        }
    }

    companion object {

        /**
         * Writes 1 (rotation follows the accelerometer) or 0 (rotation locked) to the system
         * setting.
         */
        fun setAutoOrientationEnabled(context: Context, enabled: Boolean) {
            Settings.System.putInt(
                context.contentResolver,
                Settings.System.ACCELEROMETER_ROTATION,
                if (enabled) 1 else 0
            )
        }
    }

}
