/*
 * Plays a ring-chart animation with DecoView: a grey track, a red series that starts hidden and a
 * blue series that starts empty. Two timed events run on the view: a show event first, then a move
 * of the blue series. The event listeners do nothing, so the screen has no behaviour beyond the
 * animation.
 */
package org.jaltatra.cleaner.activity

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.animation.AccelerateInterpolator
import com.hookedonplay.decoviewlib.charts.SeriesItem
import com.hookedonplay.decoviewlib.events.DecoEvent
import org.jaltatra.cleaner.databinding.ActivityRevertPowersaveBinding

class RevertPowerSaveActivity : Activity() {

    private val binding: ActivityRevertPowersaveBinding by lazy { ActivityRevertPowersaveBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Light grey track on a 0–100 range with initial value 0, so the ring starts empty.
        val trackColor = Color.argb(255, 218, 218, 218)
        val trackSeries = SeriesItem.Builder(trackColor)
                .setRange(0f, 100f, 0f)
                .setInterpolator(AccelerateInterpolator())
                .build()
        // Full at 100 but created invisible.
        val redSeries = SeriesItem.Builder(Color.parseColor("#F22938"))
                .setRange(0f, 100f, 100f)
                .setInitialVisibility(false)
                .setLineWidth(32f)
                .build()
        binding.graphView.addSeries(trackSeries)
        binding.graphView.addSeries(redSeries)
        val blue = SeriesItem.Builder(Color.parseColor("#2499E0"))
                .setRange(0f, 100f, 0f)
                .setLineWidth(32f)
                .build()
        // addSeries returns the index that the later move event needs to target this series.
        val blueIndex = binding.graphView.addSeries(blue)
        // The show event starts 500 ms after it is added and lasts 2000 ms.
        binding.graphView.addEvent(DecoEvent.Builder(DecoEvent.EventType.EVENT_SHOW, true)
                .setDelay(500).setDuration(2000).setListener(object : DecoEvent.ExecuteEventListener {
                    override fun onEventStart(decoEvent: DecoEvent) {

                    }

                    override fun onEventEnd(decoEvent: DecoEvent) {

                    }
                }).build())

        // Moves the blue series to 25 on the 0–100 range, a quarter of the ring, after a 4000 ms
        // delay.
        binding.graphView.addEvent(DecoEvent.Builder(25f).setIndex(blueIndex).setDelay(4000).setListener(object : DecoEvent.ExecuteEventListener {
            override fun onEventStart(decoEvent: DecoEvent) {

            }

            override fun onEventEnd(decoEvent: DecoEvent) {

            }
        }).build())


    }


}
