// Stand-in for the SpinKit library's ThreeBounce (no registry serves it): three dots that grow
// and shrink one after another.
package com.github.ybq.android.spinkit.style

import android.graphics.Canvas
import android.graphics.Paint
import com.github.ybq.android.spinkit.sprite.Sprite
import kotlin.math.abs

class ThreeBounce : Sprite() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun draw(canvas: Canvas) {
        paint.color = color
        val r = bounds.width() / 6f
        for (i in 0..2) {
            val phase = (fraction + i / 6f) % 1f
            val scale = 1f - abs(phase * 2 - 1)
            canvas.drawCircle(bounds.left + r * (1 + 2 * i), bounds.exactCenterY(), r * scale, paint)
        }
    }
}
