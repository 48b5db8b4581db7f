/*
 * Asks for permission to write system settings and, once it is granted, runs a two-ring chart
 * animation that ticks off five step labels as the arc grows. If the permission is refused, the
 * chart is hidden and a hint box with a retry button is shown instead, and that button repeats the
 * same check. When the arc reaches 100, enableAll turns Wi-Fi off and asks for Bluetooth
 * permission. Inside that callback it turns Bluetooth off if allowed, disables auto-rotation,
 * lowers brightness and stops auto sync. It then opens BatterySaverActivity and closes this
 * screen.
 */
package org.jaltatra.cleaner.activity

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.hookedonplay.decoviewlib.charts.SeriesItem
import com.hookedonplay.decoviewlib.events.DecoEvent
import org.jaltatra.cleaner.R
import org.jaltatra.cleaner.databinding.ActivityPowersaveExtremeBinding
import org.jaltatra.cleaner.utility.BlueToothPermissionLauncher
import org.jaltatra.cleaner.utility.WriteSettingPermissionLauncher

//battery saver extreme
class ExtremeBatteryActivity : AppCompatActivity() {
    /**
     * Its callback's boolean result decides in checkAndStart whether the chart runs or the
     * permission hint is shown.
     */
    private val permissionLauncher = WriteSettingPermissionLauncher(this)

    /**
     * Used only in enableAll, where its granted flag gates turning Bluetooth off; the other
     * settings changes run either way.
     */
    private val blueToothLauncher = BlueToothPermissionLauncher(this)

    /**
     * Lazy, so the layout is inflated on first access, which happens in onCreate before
     * setContentView returns.
     */
    private val binding by lazy { ActivityPowersaveExtremeBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.toolbar.root.setOnClickListener { onBackPressed() }

        // The retry button runs the same check again, so a user who grants the permission later
        // still reaches the chart.
        binding.permissionBtn.setOnClickListener {
            checkAndStart()
        }

        checkAndStart()
    }

    /**
     * On refusal, the percentage and chart are hidden as well, so only the hint and its retry
     * button remain visible.
     */
    private fun checkAndStart() {
        permissionLauncher.launch { success ->
            if (success) {
                startGraph()
            } else {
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
        // Background track: its range starts at its end value of 100, so it draws as a full ring,
        // and it stays hidden until the show event below.
        binding.graphView.addSeries(
            SeriesItem.Builder(
                ContextCompat.getColor(
                    applicationContext, R.color.clLine
                )
            )
                .setRange(0f, 100f, 100f)
                .setInitialVisibility(false)
                .setLineWidth(32f)
                .build()
        )

        // Foreground arc: it starts at 0 and is driven to 100 by the second event.
        val seriesItem = SeriesItem.Builder(Color.parseColor("#FFFFFF"))
            .setRange(0f, 100f, 0f)
            .setLineWidth(32f)
            .build()


        // The returned index is what the move event uses to target this arc rather than the track.
        val series1Index = binding.graphView.addSeries(seriesItem)

        seriesItem.addArcSeriesItemListener(object : SeriesItem.SeriesItemListener {
            override fun onSeriesItemAnimationProgress(percentComplete: Float, currentPosition: Float) {
                // The position is truncated for the label, e.g. 42.7 shows as "42%".
                binding.completion.text = "${currentPosition.toInt()}%"

                // Each band marks one step as done, and nothing resets it. A step is marked only
                // if some animation frame lands inside its band, e.g. position 55 marks the second
                // step. Positions below 10, or exactly 100, match no band.
                if (currentPosition >= 10f && currentPosition < 40f) {
                    binding.ist.setTextColor(Color.parseColor("#FFFFFF"))
                    binding.istpic.setImageResource(R.drawable.ic_check_green)
                } else if (currentPosition >= 40f && currentPosition < 65f) {
                    binding.sec.setTextColor(Color.parseColor("#FFFFFF"))
                    binding.secpic.setImageResource(R.drawable.ic_check_green)
                } else if (currentPosition >= 65f && currentPosition < 80f) {
                    binding.thi.setTextColor(Color.parseColor("#FFFFFF"))
                    binding.thipic.setImageResource(R.drawable.ic_check_green)
                } else if (currentPosition >= 80f && currentPosition < 90f) {
                    binding.fou.setTextColor(Color.parseColor("#FFFFFF"))
                    binding.foupic.setImageResource(R.drawable.ic_check_green)

                } else if (currentPosition >= 90f && currentPosition < 100f) {
                    binding.fif.setTextColor(Color.parseColor("#FFFFFF"))
                    binding.fifthpic.setImageResource(R.drawable.ic_check_green)
                }
            }



            // Left empty; only animation progress is used.
            override fun onSeriesItemDisplayProgress(percentComplete: Float) {
            }
        })


        // A zero delay and zero duration show both series at once, which makes the hidden track
        // appear.
        binding.graphView.addEvent(
            DecoEvent.Builder(DecoEvent.EventType.EVENT_SHOW, true)
                .setDelay(0)
                .setDuration(0)
                .setListener(object : DecoEvent.ExecuteEventListener {
                    override fun onEventStart(decoEvent: DecoEvent) {
                    }

                    override fun onEventEnd(decoEvent: DecoEvent) {
                    }
                })
                .build()
        )

        // After a one-second delay, moves the arc to 100. The settings changes in enableAll start
        // only when this move ends.
        binding.graphView.addEvent(
            DecoEvent.Builder(100f)
                .setIndex(series1Index)
                .setDelay(1000)
                .setListener(object : DecoEvent.ExecuteEventListener {
                    override fun onEventStart(decoEvent: DecoEvent) {}
                    override fun onEventEnd(decoEvent: DecoEvent) {
                        enableAll()
                    }
                })
                .build()
        )
    }

    /**
     * Lint's missing-permission check is suppressed for the Wi-Fi and Bluetooth calls in this
     * method.
     */
    @SuppressLint("MissingPermission")
    fun enableAll() {
        // Wi-Fi kapatma
        val wifi = application.applicationContext
            .getSystemService(Context.WIFI_SERVICE) as WifiManager
        // Wi-Fi is written only when it is currently on.
        if (wifi.isWifiEnabled) {
            wifi.isWifiEnabled = false
        }

        // Bluetooth adapter al
        val bluetoothAdapter: BluetoothAdapter? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // On API 23 and later the adapter comes from BluetoothManager; on older versions
                // it is the default adapter. It may be null, and then the disable call below is
                // skipped.
                val manager = getSystemService(BluetoothManager::class.java)
                manager.adapter
            } else {
                @Suppress("DEPRECATION")
                BluetoothAdapter.getDefaultAdapter()
            }

        // İzin kontrolü ve Bluetooth kapama
        blueToothLauncher.launch { isGranted ->
            if (isGranted) {
                bluetoothAdapter?.disable() // İzin varsa Bluetooth'u kapat
            }

            // Diğer ayarlar
            UltraBatteryActivity.setAutoOrientationEnabled(applicationContext, false)
            // Sets the brightness to 20 on the system's 0–255 scale, which relies on the settings
            // permission granted in checkAndStart.
            Settings.System.putInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS, 20)
            // Turns off automatic sync for all accounts.
            ContentResolver.setMasterSyncAutomatically(false)

            // This runs whether or not Bluetooth was allowed. finish removes this screen, so going
            // back from the saver screen does not rerun the animation.
            startActivity(Intent(this@ExtremeBatteryActivity, BatterySaverActivity::class.java))
            finish()
        }
    }


}
