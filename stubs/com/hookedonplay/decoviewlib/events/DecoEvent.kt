// Stand-in for the DecoView library's DecoEvent (no registry serves the library): a timed event
// that shows the series or moves one series to a position; only what this app calls.
package com.hookedonplay.decoviewlib.events

import android.view.animation.Interpolator

class DecoEvent private constructor(builder: Builder) {
    val eventType = builder.eventType
    val position = builder.position
    val index = builder.index
    val delay = builder.delay
    val duration = builder.duration
    val interpolator = builder.interpolator
    val listener = builder.listener

    enum class EventType { EVENT_SHOW, EVENT_MOVE }

    interface ExecuteEventListener {
        fun onEventStart(event: DecoEvent)
        fun onEventEnd(event: DecoEvent)
    }

    class Builder private constructor(internal val eventType: EventType, internal val position: Float) {
        internal var index = -1
        internal var delay = 0L
        internal var duration = DEFAULT_DURATION
        internal var interpolator: Interpolator? = null
        internal var listener: ExecuteEventListener? = null

        /** Shows (or hides) every series; [show] false is taken as hide. */
        constructor(eventType: EventType, show: Boolean) : this(eventType, if (show) 1f else 0f)

        /** Moves the series at setIndex to [position]. */
        constructor(position: Float) : this(EventType.EVENT_MOVE, position)

        fun setIndex(index: Int) = apply { this.index = index }
        fun setDelay(delay: Long) = apply { this.delay = delay }
        fun setDuration(duration: Long) = apply { this.duration = duration }
        fun setInterpolator(interpolator: Interpolator) = apply { this.interpolator = interpolator }
        fun setListener(listener: ExecuteEventListener) = apply { this.listener = listener }
        fun build() = DecoEvent(this)
    }

    companion object {
        const val DEFAULT_DURATION = 1000L
    }
}
