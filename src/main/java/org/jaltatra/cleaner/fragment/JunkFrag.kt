/*
 * Shows a junk-cleaning screen whose look depends on the "junk" preference string. A value of "1"
 * paints the red needs-cleaning state and any other value paints the green cleaned state.
 * checkState repaints from that preference when the view is created, on every resume, and whenever
 * AlarmJunkReceiver.needToCheck emits true. When the preference is "1", a click on the main button
 * schedules a one-shot broadcast to AlarmJunkReceiver, opens ScanJunkActivity with the shared
 * alljunk count, and stores "0". Otherwise the click shows a custom toast. An activity intent with
 * action "clean" fires that click once after the view is built.
 */
package org.jaltatra.cleaner.fragment

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment

import java.util.Random

import org.jaltatra.cleaner.R
import org.jaltatra.cleaner.activity.MainActivity
import org.jaltatra.cleaner.activity.ScanJunkActivity
import org.jaltatra.cleaner.databinding.FragJunkBinding
import org.jaltatra.cleaner.receiver.AlarmJunkReceiver
import org.jaltatra.cleaner.utility.PreferenceProvider

class JunkFrag : Fragment() {

    /**
     * Set only between onCreateView and onDestroyView; the !! uses rely on that window, and
     * checkState skips all work when it is null.
     */
    private var binding: FragJunkBinding? = null

    /**
     * Nulling binding ends the window in which checkState does any work, so later calls find null
     * and return early.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragJunkBinding.inflate(layoutInflater, container, false)
        return binding!!.root
    }

    override fun onResume() {
        // Repaints on every return to this screen, for example after ScanJunkActivity closes and
        // the preference now reads "0".
        checkState()
        super.onResume()
    }

    /**
     * getString needs the fragment to be attached, so these getters are read only from checkState
     * while a view exists.
     */
    val hardText: String
        get() {
            return getString(R.string.system_junked_hard)
        }

    val liteText: String
        get() {
            return getString(R.string.system_junked_lite)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is bound to the view lifecycle, so it stops with the view, and false
        // emissions are ignored.
        AlarmJunkReceiver.needToCheck.observe(viewLifecycleOwner) { b ->
            if (b) {
                checkState()
            }
        }
        try {
            binding!!.mainbutton.setOnClickListener {
                // The default "1" makes a missing preference count as needing cleaning.
                if (PreferenceProvider.getInstance().getString("junk", "1") == "1") {
                    // FLAG_IMMUTABLE is only added from API 23 upward, where it exists;
                    // FLAG_ONE_SHOT lets the broadcast be sent once.
                    val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_ONE_SHOT
                    val alarmIntent = Intent(activity, AlarmJunkReceiver::class.java)
                    val recurringAlarm = PendingIntent.getBroadcast(
                        activity,
                        0,
                        alarmIntent, flag
                    )
                    // Junk is reported again ten minutes after a clean
                    val alarms = requireActivity().getSystemService(Context.ALARM_SERVICE) as AlarmManager
                    // RTC_WAKEUP measures wall-clock time and wakes the device: 1000 * 60 * 10 =
                    // 600,000 ms after now.
                    alarms.set(
                        AlarmManager.RTC_WAKEUP,
                        System.currentTimeMillis() + 1000 * 60 * 10,
                        recurringAlarm
                    )
                    val scanIntent = Intent(activity, ScanJunkActivity::class.java)
                    // Converts the count last drawn by checkState to a string, for example 70
                    // becomes "70".
                    scanIntent.putExtra("junk", "" + alljunk)
                    startActivity(scanIntent)
                    // apply updates the in-memory value at once, so the next checkState on resume
                    // already paints the cleaned state.
                    PreferenceProvider.getInstance().edit().putString("junk", "0").apply()
                } else {
                    val layoutInflater = getLayoutInflater(arguments)
                    val layout = layoutInflater.inflate(R.layout.custom_toast, null)
                    val tv = layout.findViewById<TextView>(R.id.textView1)
                    tv.setText(R.string.no_junk_files_already_cleaned)
                    val toast = Toast(activity)
                    // Centres the toast vertically, then shifts it 70 pixels along the y axis.
                    toast.setGravity(Gravity.CENTER_VERTICAL, 0, 70)
                    toast.duration = Toast.LENGTH_LONG
                    toast.view = layout
                    toast.show()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Runs before the auto-click below so alljunk is already drawn when the click reads it.
        checkState()
        val intent = requireActivity().intent
        if (intent.action == "clean") {
            binding?.mainbutton?.performClick()
            // Clearing the action keeps the auto-click from repeating if the view is recreated
            // under the same activity intent.
            intent.action = ""
        }
    }

    /**
     * Returns the current binding, which is null when no view exists.
     */
    private fun checkState(): FragJunkBinding? {
        if (binding != null) {
            if (PreferenceProvider.getInstance().getString("junk", "1") == "1") {
                binding!!.bgCircle.setImageResource(R.drawable.background_circle_empty_red_new)
                binding!!.mainbutton.setText(R.string.clean)
                binding!!.cache.setText(R.string.cache_memory)
                binding!!.temp.setText(R.string.temporary_files)
                binding!!.residue.setText(R.string.residual_files)
                binding!!.system.setText(R.string.system_junk)
                // Each of the four terms lies in a fixed range: 5–24, 10–24, 15–44 and 10–34, so
                // the total spans 40–126. For example, draws of 3, 7, 20 and 0 give 8 + 17 + 35 +
                // 10 = 70. A new value is drawn on every repaint in this state.
                alljunk = Random().nextInt(20) + 5 + Random().nextInt(15) + 10 + Random().nextInt(
                    30
                ) + 15 + Random().nextInt(25) + 10
                binding!!.mainText.text = hardText
                binding!!.mainText.setTextColor(Color.parseColor("#F22938"))
                binding!!.cachetext.text = hardText
                binding!!.cachetext.setTextColor(Color.parseColor("#F22938"))
                binding!!.temptext.text = hardText
                binding!!.temptext.setTextColor(Color.parseColor("#F22938"))
                binding!!.residuetext.text = hardText
                binding!!.residuetext.setTextColor(Color.parseColor("#F22938"))
                binding!!.systemtext.text = hardText
                binding!!.systemtext.setTextColor(Color.parseColor("#F22938"))
            } else {
                binding!!.bgCircle.setImageResource(R.drawable.background_circle_empty_norm_new)
                binding!!.mainbutton.setText(R.string.cleaned)
                binding!!.cache.setText(R.string.cache_memory)
                binding!!.temp.setText(R.string.temporary_files)
                binding!!.residue.setText(R.string.residual_files)
                binding!!.system.setText(R.string.system_junk)
                // In the cleaned state alljunk is left as it was, and only the main line uses
                // crystal_clear.
                binding!!.mainText.setText(R.string.crystal_clear)
                binding!!.mainText.setTextColor(Color.parseColor("#24D149"))
                binding!!.cachetext.text = liteText
                binding!!.cachetext.setTextColor(Color.parseColor("#24D149"))
                binding!!.temptext.text = liteText
                binding!!.temptext.setTextColor(Color.parseColor("#24D149"))
                binding!!.residuetext.text = liteText
                binding!!.residuetext.setTextColor(Color.parseColor("#24D149"))
                binding!!.systemtext.text = liteText
                binding!!.systemtext.setTextColor(Color.parseColor("#24D149"))
            }
        }
        return binding
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Only becoming visible passes junk_cleaner to MainActivity.setInfo; becoming hidden does
        // nothing.
        if (isVisibleToUser) {
            MainActivity.setInfo(R.string.junk_cleaner)
        }
    }

    companion object {
        private val TAG = "PCL"
        /**
         * Lives in the companion object, so it is shared by every instance and outlives the view,
         * and it stays 0 until a "1" repaint runs.
         */
        var alljunk: Int = 0
    }
}
