// Stand-in for the SpinKit library's Sprite (no registry serves it): an animated drawable.
package com.github.ybq.android.spinkit.sprite

import android.animation.ValueAnimator
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable

abstract class Sprite : Drawable(), Animatable {
    /** 0..1, moved by the running animation. */
    protected var fraction = 0f
    protected var color = 0xFFFFFFFF.toInt()
    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 1400
        repeatCount = ValueAnimator.INFINITE
        addUpdateListener { fraction = it.animatedValue as Float; invalidateSelf() }
    }

    override fun start() { if (!animator.isStarted) animator.start() }
    override fun stop() = animator.cancel()
    override fun isRunning() = animator.isRunning
    override fun setAlpha(alpha: Int) {}
    override fun setColorFilter(colorFilter: ColorFilter?) {}
    @Deprecated("Deprecated in Drawable")
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
