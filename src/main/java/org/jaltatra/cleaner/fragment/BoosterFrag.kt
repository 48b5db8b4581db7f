/*
 * Drives a RAM booster screen: it reads total memory from /proc/meminfo and used memory from
 * ActivityManager, then shows them as text and as a percentage arc on a DecoView graph.
 * onViewCreated calls initUI first, which adds the background series and wires the button. For a
 * "boost" intent action it then clicks that button itself; otherwise it starts the usage
 * animation. Every stage posts to the centreText LiveData, whose observer writes the centre label.
 * Optimizing layers graph events over a wave animation, killing other apps' background processes
 * when the wave starts and refreshing the figures when it ends.
 */
package org.jaltatra.cleaner.fragment

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.TranslateAnimation
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope

import com.hookedonplay.decoviewlib.charts.SeriesItem
import com.hookedonplay.decoviewlib.events.DecoEvent

import dagger.hilt.android.AndroidEntryPoint

import java.io.RandomAccessFile
import java.text.DecimalFormat
import java.util.regex.Pattern

import javax.inject.Inject

import kotlin.math.roundToInt
import kotlin.random.Random

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import org.jaltatra.cleaner.R
import org.jaltatra.cleaner.activity.MainActivity
import org.jaltatra.cleaner.ads.InterstitialAdManager
import org.jaltatra.cleaner.databinding.FragBoosterBinding
import org.jaltatra.cleaner.service.main.MService
import org.jaltatra.cleaner.utility.PreferenceProvider

@AndroidEntryPoint(Fragment::class)
class BoosterFrag : Hilt_BoosterFrag() {
    companion object {
        private const val TAG = "PCL"

    }

    /**
     * Set in onCreateView and cleared in onDestroy. Most methods go through binding?.let and do
     * nothing without a view, but animateRamUsage dereferences it with !! and needs one.
     */
    private var binding: FragBoosterBinding? = null
    /**
     * Starts false on every new fragment instance, even when the stored booster flag already shows
     * the optimized label, so the first click always runs optimize.
     */
    private var isOptimized = false
    /**
     * Stays at 48 raw pixels for the background series built in initUI, then becomes 20dp for
     * every series added later; at a density of 3 that is 60 pixels.
     */
    private var lineWidth = 48f
    /**
     * Posted from both the main thread and an IO coroutine. When several posts arrive before the
     * main thread runs, only the last one reaches the observer.
     */
    val centreText = MutableLiveData<String>()

    @Inject
    lateinit var interstitialAdManager: InterstitialAdManager


    override fun onDestroy() {
        binding = null
        super.onDestroy()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragBoosterBinding.inflate(layoutInflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()

        val intent = requireActivity().intent

        // The action is cleared before the click so that the same activity intent does not boost
        // again when the view is recreated. On this path the usage animation is not started.
        if (intent.action == "boost") {
            intent.action = ""
            binding?.optbutton?.performClick()
        } else {
            animateRamUsage()
        }
    }

    private fun initUI() {
        if (userVisibleHint) MainActivity.setInfo(R.string.boost)
        binding?.let { binding ->

            val seriesItem = SeriesItem.Builder(
                ContextCompat.getColor(
                    requireContext().applicationContext,
                    R.color.clLine
                )
            )
                .setRange(0f, 100f, 100F)
                .setInterpolator(AccelerateInterpolator())
                .setLineWidth(lineWidth)
                .build()

            binding.graphView.addSeries(seriesItem)

            // Bound to viewLifecycleOwner, so posts made after the view is destroyed update no
            // label.
            centreText.observe(viewLifecycleOwner) { text -> binding.centree.text = text }

            // totalram gets a unit-suffixed size such as "5.5 GB", while usedram gets a plain
            // megabyte count such as "2560 MB/ ". The apps pair is filled with the same values.
            binding.totalram.text = totalRAMGB()
            binding.usedram.text = usedMemorySizeMB().toString() + " MB/ "

            binding.appsfreed.text = totalRAMGB()
            binding.appsused.text = usedMemorySizeMB().toString() + " MB/ "


            // Reassigned only after the first series has been built, so that series keeps the old
            // width.
            lineWidth =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, resources.displayMetrics)


            binding.RAMPercent.text = calcRamUsagePercent().toString() + "%"

            // A stored value of "0" restores the optimized label and used-memory text; any other
            // value, including the default "1", leaves the initial state.
            val booster = PreferenceProvider.getInstance().getString("booster", "1")
            if (booster == "0") {
                binding.optbutton.setText(R.string.optimized)
                centreText.postValue(Math.round(usedMemorySizeMB().toFloat()).toString() + " MB")
            }



            binding.optbutton.setOnClickListener {

                if (!isOptimized) {
                    isOptimized = true
                    optimize()
                } else {
                    // Uses a custom toast layout; setting toast.view this way is the deprecated
                    // custom-view path of Toast.
                    val inflater = getLayoutInflater(arguments)
                    val layout = inflater.inflate(
                        R.layout.custom_toast,
                        null
                    )
                    val textView1 = layout.findViewById<TextView>(R.id.textView1)
                    textView1.setText(R.string.phone_is_already_optimized)
                    val toast = Toast(activity)
                    toast.setGravity(Gravity.CENTER_VERTICAL, 0, 70)
                    toast.duration = Toast.LENGTH_LONG
                    toast.view = layout
                    toast.show()

                }


            }

        }


    }

    /**
     * Shows a counter that climbs by one every 30 ms in the centre label while a red series rises
     * to the real usage percentage. The counter stops only when that graph event ends, and the
     * event's 2000 ms delay alone lets it reach about 66.
     */
    private fun animateRamUsage(): Job = lifecycleScope.launch {
        var fakeUsedMB = 0
        val job = launch(Dispatchers.IO) {
            while (isActive) {
                ++fakeUsedMB
                centreText.postValue("${fakeUsedMB} MB")
                delay(30)
            }
        }

        val usagePercent = calcRamUsagePercent()

        // This red series starts at 0 and is moved only by the event below, which addresses it by
        // the returned index.
        val series2Index = binding!!.graphView.addSeries(
            SeriesItem.Builder(
                ContextCompat.getColor(
                    requireContext().applicationContext,
                    R.color.clRedLine
                )
            )
                .setRange(0f, 100f, 0F)
                .setLineWidth(lineWidth)
                .build()
        )

        binding?.graphView?.addEvent(
            DecoEvent.Builder(
                usagePercent.toFloat()
            )
                .setInterpolator(OvershootInterpolator(1f))
                .setIndex(series2Index)
                .setDelay(2000)
                .setListener(object : DecoEvent.ExecuteEventListener {
                    override fun onEventStart(event: DecoEvent) {}
                    // Cancelling here replaces the counter with the real used-memory figure.
                    // MService.instance is nullable, so startForeground runs only when an instance
                    // exists.
                    override fun onEventEnd(event: DecoEvent) {
                        job.cancel()
                        centreText.postValue(usedMemorySizeMB().toString() + " MB")
                        MService.instance?.startForeground()
                    }
                })
                .build()
        )
    }

    /**
     * Three timelines run at once: the graph shows the new series after 300 ms, the blue series
     * moves to a random value after 4000 ms, and the wave slides for 5000 ms. The wave's end is
     * what swaps the layouts back, stores the result and shows the ad.
     */
    fun optimize() {
        binding?.let { binding ->

            val rotate = RotateAnimation(
                0f, 359f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
            rotate.duration = 5000
            rotate.interpolator = LinearInterpolator()


            val seriesIndex = binding.graphView.addSeries(
                SeriesItem.Builder(
                    ContextCompat.getColor(
                        requireContext().applicationContext,
                        R.color.clBlue
                    )
                )
                    .setRange(0f, 100f, 0F)
                    .setLineWidth(lineWidth)
                    .build()
            )

            binding.graphView.addEvent(
                DecoEvent.Builder(DecoEvent.EventType.EVENT_SHOW, true)
                    .setDelay(300)
                    .setDuration(500)
                    .setListener(object : DecoEvent.ExecuteEventListener {
                        override fun onEventStart(event: DecoEvent) {
                            binding.bottom.setText("")
                            binding.top.setText("")
                            centreText.postValue(getString(R.string.optimiing))
                        }

                        override fun onEventEnd(event: DecoEvent) {
                            MService.instance?.startForeground()
                        }
                    })
                    .build()
            )
            // Drawn from 25 inclusive to 75 exclusive. It is the arc's target value only and is
            // not derived from measured memory.
            val random = Random.nextDouble(25.0, 75.0)

            binding.graphView.addEvent(
                DecoEvent.Builder(random.toFloat())
                    .setInterpolator(OvershootInterpolator(2F))
                    .setIndex(seriesIndex)
                    .setDelay(4000)
                    .setListener(object : DecoEvent.ExecuteEventListener {
                        override fun onEventStart(event: DecoEvent) {
                            binding.bottom.setText("")
                            binding.top.setText("")
                            centreText.postValue(getString(R.string.optimiing))
                        }

                        // The percentage is recomputed here because killAll ran at the wave's
                        // start, so usage may have changed.
                        override fun onEventEnd(event: DecoEvent) {
                            binding.bottom.setText(R.string.found)
                            binding.top.setText(R.string.storage)
                            binding.RAMPercent.text = calcRamUsagePercent().toString() + "%"
                            MService.instance?.startForeground()
                        }
                    })
                    .build()
            )

            // Moves the wave 1000 pixels right over five seconds; fillAfter keeps it at the end
            // position instead of snapping back.
            val animation = TranslateAnimation(0f, 1000f, 0f, 0f)
            animation.duration = 5000
            animation.repeatCount = 0
            animation.interpolator = LinearInterpolator()
            animation.fillAfter = true
            binding.waves.startAnimation(animation)
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    binding.scanlay.visibility = View.VISIBLE
                    binding.optimizelay.visibility = View.GONE
                    binding.scanning.setText(R.string.scanning)
                    // Runs on the main thread and iterates every installed application before
                    // returning.
                    killAll()
                }

                override fun onAnimationEnd(animation: Animation) {
                    binding.scanlay.visibility = View.GONE
                    binding.optimizelay.visibility = View.VISIBLE
                    binding.optbutton.setText(R.string.optimized)
                    centreText.postValue(Math.round(usedMemorySizeMB().toFloat()).toString() + " MB")
                    // Saves the used-memory text under "value" with apply, so the write happens
                    // asynchronously.
                    PreferenceProvider.getInstance().edit().putString("value", usedMemorySizeMB().toString() + " MB").apply()
                    Log.e("used mem", usedMemorySizeMB().toString() + " MB")
                    Log.e("used mem", totalRAMGB())
                    binding.totalram.text = totalRAMGB()
                    binding.usedram.text = usedMemorySizeMB().toString() + " MB/ "
                    binding.appsfreed.text = totalRAMGB()
                    binding.appsused.text = Math.round(usedMemorySizeMB().toFloat())
                        .toString() + " MB/ "

                    // Casts the host to AppCompatActivity, which throws if the fragment is hosted
                    // by any other activity type. The completion callback is empty.
                    interstitialAdManager.show(requireActivity() as AppCompatActivity) {}
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })

        }
    }


    /**
     * Skips any package whose FLAG_SYSTEM bit is set, comparing the masked flags against 1. The
     * platform requires the KILL_BACKGROUND_PROCESSES permission for killBackgroundProcesses.
     */
    fun killAll() {
        val pm = requireActivity().packageManager
        val packages = pm.getInstalledApplications(0)
        val am = requireActivity().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val myPackageName = requireActivity().applicationContext.packageName
        for (packageInfo in packages) {
            // Skip system apps and this app itself
            if (packageInfo.flags and ApplicationInfo.FLAG_SYSTEM != 1
                && packageInfo.packageName != myPackageName
            ) {
                am.killBackgroundProcesses(packageInfo.packageName)
            }
        }
    }

    /**
     * Pairs with the userVisibleHint check in initUI: that covers a page already visible when its
     * view is built, and this covers one that becomes visible later.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) MainActivity.setInfo(R.string.boost)
    }


    /**
     * Strips the last three characters (" GB") from the total, turns a locale comma into a dot,
     * then computes used MB / total GB * 100 / 1024. For example, 2816 MB used of "5.5 GB" gives
     * 2816 / 5.5 = 512, then * 100 / 1024 = 50. Any exception, such as an empty total, returns a
     * fixed fallback.
     */
    private fun calcRamUsagePercent(): Int {
        return try {
            val totalMemoryMB = totalRAMGB()
            val usedMemoryMB = usedMemorySizeMB().toFloat()
            (usedMemoryMB / totalMemoryMB.substring(
                0, totalMemoryMB.length - 3
            ).replace(',', '.').toFloat() * 100 / 1024).roundToInt()
        } catch (e: Exception) {
            58
        }
    }

    /**
     * Returns an empty string when the file cannot be read. In that case load stays null, the
     * matcher throws, and that throw is caught and logged.
     */
    private fun totalRAMGB(): String {
        var totalRamSize = ""
        val df = DecimalFormat("#.##")
        try {
            var reader: RandomAccessFile? = null
            try {
                reader = RandomAccessFile("/proc/meminfo", "r")
            } catch (ignored: Exception) {
            }
            var load: String? = null
            try {
                load = reader!!.readLine()
            } catch (ignored: Exception) {
            }
            try {
                // Keeps the last run of digits on the first line, so "MemTotal: 5767168 kB" yields
                // 5767168.
                val p = Pattern.compile("(\\d+)")
                val m = p.matcher(load)
                var value = ""
                while (m.find()) {
                    value = m.group(1)
                }
                try {
                    reader!!.close()
                } catch (ignored: Exception) {
                }
                // The meminfo value is in kB. For example, 5767168 kB gives 5632 MB and then 5.5,
                // which is shown as "5.5 GB".
                val totalKb = value.toDouble()
                val mb = totalKb / 1024
                val gb = mb / 1024
                val tb = gb / 1024
                // The thresholds are strict, so exactly 1048576 kB gives gb = 1.0 and is shown as
                // "1024 MB". The format "#.##" keeps at most two decimals.
                totalRamSize = if (tb > 1) {
                    df.format(tb) + " TB"
                } else if (gb > 1) {
                    df.format(gb) + " GB"
                } else if (mb > 1) {
                    df.format(mb) + " MB"
                } else {
                    df.format(totalKb) + " KB"
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        } finally {
        }
        return totalRamSize
    }

    /**
     * Used memory is totalMem minus availMem from ActivityManager, not the /proc/meminfo value.
     * Any failure, such as requireActivity throwing when the fragment is detached, returns 200.
     */
    private fun usedMemorySizeMB(): Long {
        var usedMemoryMB: Long
        try {
            val memInfo = ActivityManager.MemoryInfo()
            val activityManager =
                requireActivity().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            activityManager.getMemoryInfo(memInfo)
            val totalMemory = memInfo.totalMem
            val availableMemory = memInfo.availMem
            val usedMemory = totalMemory - availableMemory
            // Integer division by 1048576 truncates. For example, 4 GiB total with 1.5 GiB
            // available gives 2684354560 / 1048576 = 2560.
            usedMemoryMB = usedMemory / (1024 * 1024)
        } catch (e: Exception) {
            usedMemoryMB = 200
        }
        return usedMemoryMB
    }


}
