// Stand-in for the DecoView library's SeriesItem (no registry serves the library): one arc of a
// DecoView, with its colour, range, line width and listeners; only what this app calls.
package com.hookedonplay.decoviewlib.charts

import android.view.animation.Interpolator

class SeriesItem private constructor(builder: Builder) {
    val color = builder.color
    val minValue = builder.minValue
    val maxValue = builder.maxValue
    val initialValue = builder.initialValue
    val lineWidth = builder.lineWidth
    val interpolator = builder.interpolator
    val initialVisibility = builder.initialVisibility
    internal val listeners = mutableListOf<SeriesItemListener>()

    fun addArcSeriesItemListener(listener: SeriesItemListener) {
        listeners.add(listener)
    }

    interface SeriesItemListener {
        fun onSeriesItemAnimationProgress(percentComplete: Float, currentPosition: Float)
        fun onSeriesItemDisplayProgress(percentComplete: Float)
    }

    class Builder(internal val color: Int) {
        internal var minValue = 0f
        internal var maxValue = 100f
        internal var initialValue = 0f
        internal var lineWidth = 30f
        internal var interpolator: Interpolator? = null
        internal var initialVisibility = true

        fun setRange(minValue: Float, maxValue: Float, initialValue: Float) = apply {
            this.minValue = minValue
            this.maxValue = maxValue
            this.initialValue = initialValue
        }

        fun setInterpolator(interpolator: Interpolator) = apply { this.interpolator = interpolator }
        fun setLineWidth(lineWidth: Float) = apply { this.lineWidth = lineWidth }
        fun setInitialVisibility(visible: Boolean) = apply { initialVisibility = visible }
        fun build() = SeriesItem(this)
    }
}
