/*
 * Shows the battery charge on a circular wave view and, under it, a remaining-time estimate in
 * hours and minutes. The estimate comes from a fixed table chosen by the charge level and the
 * stored "mode" preference. Three buttons open the mode screens. The view binding lives from
 * onCreateView to onDestroyView. The battery receiver is registered in onResume and removed in
 * onStop, so the display updates only while the fragment is in the foreground. If the hosting
 * activity was started with the action "battery", the normal-mode screen opens once automatically.
 */
package org.jaltatra.cleaner.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.BatteryManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import me.itangqi.waveloadingview.WaveLoadingView
import org.jaltatra.cleaner.R
import org.jaltatra.cleaner.activity.ExtremePopupActivity
import org.jaltatra.cleaner.activity.MainActivity
import org.jaltatra.cleaner.activity.NormModeActivity
import org.jaltatra.cleaner.activity.UltraPopUpActivity
import org.jaltatra.cleaner.databinding.FragBatteryBinding
import org.jaltatra.cleaner.utility.PreferenceProvider

class BatteryFrag : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; every other access goes through ?.let, so
     * the code skips UI updates while no view exists.
     */
    private var binding: FragBatteryBinding?=null

    override fun onDestroyView() {
        // Dropping the binding here releases the view hierarchy, which the fragment itself
        // outlives.
        binding = null
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragBatteryBinding.inflate(
            layoutInflater,
            container,
            false
        )

        // Non-null because it was assigned just above.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If any setup step throws, the trace is printed and the remaining styling is skipped, but
        // the "battery" action check below still runs.
        try {


            binding?.let {


                // Each of the three buttons only launches its own activity; none of them changes
                // the "mode" preference here.
                it.extreme.setOnClickListener {
                    startActivity(
                        Intent(
                            activity,
                            ExtremePopupActivity::class.java
                        )
                    )
                }
                it.ultra.setOnClickListener {
                    startActivity(
                        Intent(
                            activity,
                            UltraPopUpActivity::class.java
                        )
                    )
                }
                it.normal.setOnClickListener {
                    startActivity(
                        Intent(
                            activity,
                            NormModeActivity::class.java
                        )
                    )
                }


                // Styles the gauge once per view. The fill level and the centre text are set later
                // by the battery receiver, not here.
                it.waveView.shapeType = WaveLoadingView.ShapeType.CIRCLE
                val context = requireContext()
                it.waveView.centerTitleColor =
                    ContextCompat.getColor(context.applicationContext, R.color.clWhite)
                it.waveView.bottomTitleColor =
                    ContextCompat.getColor(context.applicationContext, R.color.clWhite)

                it.waveView.borderWidth = 5F
                it.waveView.amplitudeRatio = 40
                it.waveView.waveColor =
                    ContextCompat.getColor(context.applicationContext, R.color.clBatteryFill2)
                it.waveView.borderColor =
                    ContextCompat.getColor(context.applicationContext, R.color.clBackground)
                it.waveView.topTitleStrokeColor = Color.BLUE
                it.waveView.topTitleStrokeWidth = 3F
                it.waveView.setAnimDuration(3000)
                it.waveView.startAnimation()


            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


        // This is the activity's intent, which outlives this fragment's view.
        val intent = requireActivity().intent

        // Clearing the action after the click makes the auto-open happen once. Otherwise every
        // recreated view would launch the normal-mode screen again.
        if (intent.action == "battery") {
            binding?.normal?.performClick()
            intent.action = ""

        }
    }


    override fun onResume() {
        super.onResume()
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver gets the current state
        // right after it is registered and the gauge fills without waiting for a change.
        requireActivity().registerReceiver(
            mBatInfoReceiver,
            IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        )
    }

    override fun onStop() {
        super.onStop()
        try {
            // An exception from unregistering, for example when the receiver is not currently
            // registered, is swallowed.
            requireActivity().unregisterReceiver(mBatInfoReceiver)
        } catch (e: Exception) {
        }

    }

    // Shows the battery level and the estimated remaining time for the selected mode
    private val mBatInfoReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // The mode is re-read from PreferenceProvider on every broadcast, so a mode change shows
        // on the next battery update.
        override fun onReceive(ctxt: Context, intent: Intent) {

            // Defaults to 0 when the extra is absent, which lands in the lowest bucket. The value
            // is used directly as a percentage for both the wave progress and the "$level%" title.
            val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0)

            binding?.let {
                it.waveView.setProgressValue(level)
                it.waveView.centerTitle = "$level%"

                // The buckets are 5 and below, 6–10, 11–15, 16–25, 26–35, 36–50, 51–65, 66–75,
                // 76–85 and 86–100, so at most one branch matches. Only the modes "0" and "1" set
                // text; any other stored mode, or a level above 100, leaves the previous hours and
                // minutes on screen.
                if (level <= 5) {
                    if (PreferenceProvider.getInstance().getString("mode", "0") == "0") {
                        it.hourmain.setText("0")
                        it.minutesmain.setText("15")
                    }
                    if (PreferenceProvider.getInstance().getString("mode", "0") == "1") {
                        it.hourmain.setText("2")
                        it.minutesmain.setText("25")
                    }
                }
                if (6 <= level && level < 11) {
                    if (PreferenceProvider.getInstance().getString("mode", "0") == "0") {
                        it.hourmain.setText("0")
                        it.minutesmain.setText("30")
                    }
                    if (PreferenceProvider.getInstance().getString("mode", "0") == "1") {
                        it.hourmain.setText("3")
                        it.minutesmain.setText("5")
                    }
                }

                if (11 <= level && level < 16) {
                    if (PreferenceProvider.getInstance().getString("mode", "0") == "0") {
                        it.hourmain.setText("0")
                        it.minutesmain.setText("45")

                    }
                    if (PreferenceProvider.getInstance().getString("mode", "0") == "1") {
                        it.hourmain.setText("3")
                        it.minutesmain.setText("50")
                    }
                }
                if (16 <= level && level < 26) {
                    if (PreferenceProvider.getInstance().getString("mode", "0") == "0") {
                        it.hourmain.setText("1")
                        it.minutesmain.setText("30")

                    }
                    if (PreferenceProvider.getInstance().getString("mode", "0") == "1") {
                        it.hourmain.setText("4")
                        it.minutesmain.setText("45")
                    }
                }


                if (26 <= level && level < 36) {
                    if (PreferenceProvider.getInstance().getString("mode", "0") == "0") {
                        it.hourmain.setText("2")
                        it.minutesmain.setText("20")

                    }
                    if (PreferenceProvider.getInstance().getString("mode", "0") == "1") {
                        it.hourmain.setText("6")
                        it.minutesmain.setText("2")
                    }

                }
                // Example: at level 40 with mode "1", only this range matches (36 ≤ 40 < 51), so
                // the display shows 9 hours and 20 minutes; with mode "0" it shows 5 hours and 20
                // minutes.
                if (36 <= level && level < 51) {
                    if (PreferenceProvider.getInstance().getString("mode", "0") == "0") {
                        it.hourmain.setText("5")
                        it.minutesmain.setText("20")

                    }
                    if (PreferenceProvider.getInstance().getString("mode", "0") == "1") {
                        it.hourmain.setText("9")
                        it.minutesmain.setText("20")
                    }

                }
                if (51 <= level && level < 66) {
                    if (PreferenceProvider.getInstance().getString("mode", "0") == "0") {
                        it.hourmain.setText("7")
                        it.minutesmain.setText("30")

                    }
                    if (PreferenceProvider.getInstance().getString("mode", "0") == "1") {
                        it.hourmain.setText("11")
                        it.minutesmain.setText("1")
                    }

                }
                if (66 <= level && level < 76) {
                    if (PreferenceProvider.getInstance().getString("mode", "0") == "0") {
                        it.hourmain.setText("9")
                        it.minutesmain.setText("10")

                    }
                    if (PreferenceProvider.getInstance().getString("mode", "0") == "1") {
                        it.hourmain.setText("14")
                        it.minutesmain.setText("25")
                    }

                }
                if (76 <= level && level < 86) {
                    if (PreferenceProvider.getInstance().getString("mode", "0") == "0") {
                        it.hourmain.setText("14")
                        it.minutesmain.setText("15")

                    }
                    if (PreferenceProvider.getInstance().getString("mode", "0") == "1") {
                        it.hourmain.setText("17")
                        it.minutesmain.setText("10")
                    }

                }
                // The top bucket includes 100, because the upper bound here is 101 rather than the
                // next multiple of five.
                if (86 <= level && level < 101) {
                    if (PreferenceProvider.getInstance().getString("mode", "0") == "0") {
                        it.hourmain.setText("20")
                        it.minutesmain.setText("45")

                    }
                    if (PreferenceProvider.getInstance().getString("mode", "0") == "1") {
                        it.hourmain.setText("30")
                        it.minutesmain.setText("0")
                    }

                }

            }

        }
    }

    /**
     * Called with true when this page becomes the visible one in its pager. It then passes the
     * battery-saver string resource to MainActivity.setInfo; a false call does nothing beyond the
     * base class.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser){
            MainActivity.setInfo(R.string.battery_saver)
        }
    }

}
