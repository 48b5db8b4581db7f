// Stand-in for the DecoView library's arc chart view (no registry serves the library): draws each
// series as an arc and runs the events that show series or move them; only what this app calls.
package com.hookedonplay.decoviewlib

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.hookedonplay.decoviewlib.charts.SeriesItem
import com.hookedonplay.decoviewlib.events.DecoEvent

class DecoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private class Series(val item: SeriesItem) {
        var position = item.initialValue
        var visible = item.initialVisibility
    }

    private val series = mutableListOf<Series>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }
    private val arc = RectF()

    /** Returns the index that events use to name this series. */
    fun addSeries(item: SeriesItem): Int {
        series.add(Series(item))
        invalidate()
        return series.size - 1
    }

    fun addEvent(event: DecoEvent) {
        postDelayed({ run(event) }, event.delay)
    }

    private fun run(event: DecoEvent) {
        event.listener?.onEventStart(event)
        if (event.eventType == DecoEvent.EventType.EVENT_SHOW) {
            postDelayed({
                series.filterIndexed { i, _ -> event.index < 0 || i == event.index }
                    .forEach { it.visible = event.position > 0f }
                invalidate()
                event.listener?.onEventEnd(event)
            }, event.duration)
            return
        }
        val target = series[event.index]
        val start = target.position
        ValueAnimator.ofFloat(start, event.position).apply {
            duration = event.duration
            interpolator = event.interpolator ?: target.item.interpolator ?: AccelerateDecelerateInterpolator()
            addUpdateListener {
                target.position = it.animatedValue as Float
                target.visible = true
                val span = target.item.maxValue - target.item.minValue
                target.item.listeners.forEach { l ->
                    l.onSeriesItemAnimationProgress(it.animatedFraction, target.position)
                    l.onSeriesItemDisplayProgress((target.position - target.item.minValue) / span)
                }
                invalidate()
            }
            addListener(object : android.animation.AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: android.animation.Animator) {
                    event.listener?.onEventEnd(event)
                }
            })
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (s in series) {
            if (!s.visible) continue
            val half = s.item.lineWidth / 2
            val size = minOf(width, height).toFloat()
            arc.set((width - size) / 2 + half, (height - size) / 2 + half, (width + size) / 2 - half, (height + size) / 2 - half)
            paint.color = s.item.color
            paint.strokeWidth = s.item.lineWidth
            val span = s.item.maxValue - s.item.minValue
            canvas.drawArc(arc, -90f, 360f * (s.position - s.item.minValue) / span, false, paint)
        }
    }
}
