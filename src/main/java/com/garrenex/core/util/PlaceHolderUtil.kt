/*
 * Builds Broccoli placeholder parameters that pair each given view with its own pulsing grey
 * drawable. createAnimateHolders is the only entry point. Each PulseDrawable owns one
 * ValueAnimator that writes the drawable's alpha, and start, stop and isRunning expose that
 * animator through Animatable to whoever drives the placeholder.
 */
package com.garrenex.core.util

import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.Animatable
import android.graphics.drawable.ColorDrawable
import android.view.View
import me.samlss.broccoli.PlaceholderParameter

/**
 * Placeholders (Broccoli) that cover views with a softly pulsing grey while their content loads.
 */
object PlaceHolderUtil {

    /**
     * Null views are dropped, so the array can be shorter than the arguments. Each view gets a new
     * drawable with its own animator, so the pulses do not share state.
     */
    @JvmStatic
    fun createAnimateHolders(vararg views: View?): Array<PlaceholderParameter> =
        views.filterNotNull().map {
            PlaceholderParameter.Builder().setView(it).setDrawable(PulseDrawable()).build()
        }.toTypedArray()

    /**
     * Grey that fades between full and 40% opacity until stopped.
     */
    private class PulseDrawable : ColorDrawable(Color.parseColor("#E3E3E3")), Animatable {
        // Alpha runs from 255 down to 100 (100/255 is about 40%) in 800 ms, then back up, with no
        // end until stop cancels it.
        private val animator = ValueAnimator.ofInt(255, 100).apply {
            duration = 800
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener { alpha = it.animatedValue as Int }
        }

        override fun start() = animator.start()

        override fun stop() = animator.cancel()

        override fun isRunning() = animator.isRunning
    }
}
