// Stand-in for the SimpleRatingBar library's BaseRatingBar (no registry serves it): a row of five
// stars that the user taps or drags to set the rating; only what this app calls.
package com.willy.ratingbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.sin

open class BaseRatingBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    fun interface OnRatingChangeListener {
        fun onRatingChange(ratingBar: BaseRatingBar, rating: Float, fromUser: Boolean)
    }

    private val numStars = 5
    private var listener: OnRatingChangeListener? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val star = Path()

    private var current = 0f

    var rating: Float
        get() = current
        set(value) = setRating(value, false)

    fun setOnRatingChangeListener(listener: OnRatingChangeListener) {
        this.listener = listener
    }

    private fun setRating(value: Float, fromUser: Boolean) {
        val clamped = value.coerceIn(0f, numStars.toFloat())
        if (clamped == current) return
        current = clamped
        invalidate()
        listener?.onRatingChange(this, clamped, fromUser)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                val starWidth = width.toFloat() / numStars
                setRating(ceil(event.x / starWidth), true)
                if (event.action == MotionEvent.ACTION_UP) performClick()
            }
        }
        return true
    }

    override fun performClick() = super.performClick()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val h = resolveSize((40 * resources.displayMetrics.density).toInt(), heightMeasureSpec)
        setMeasuredDimension(resolveSize(h * numStars, widthMeasureSpec), h)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val size = width.toFloat() / numStars
        for (i in 0 until numStars) {
            paint.color = if (i < rating) Color.parseColor("#FFC107") else Color.parseColor("#55FFFFFF")
            drawStar(canvas, size * i + size / 2, height / 2f, minOf(size, height.toFloat()) * 0.45f)
        }
    }

    private fun drawStar(canvas: Canvas, cx: Float, cy: Float, r: Float) {
        star.reset()
        for (p in 0 until 10) {
            val radius = if (p % 2 == 0) r else r * 0.45f
            val angle = Math.PI / 5 * p - Math.PI / 2
            val x = cx + (radius * cos(angle)).toFloat()
            val y = cy + (radius * sin(angle)).toFloat()
            if (p == 0) star.moveTo(x, y) else star.lineTo(x, y)
        }
        star.close()
        canvas.drawPath(star, paint)
    }
}
