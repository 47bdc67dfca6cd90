/*
 * Moves an ImageView to each PointF the animator produces and fades it as the animation
 * progresses.
 */
package com.garrenex.zcloud.dynamic.list

import android.animation.ValueAnimator
import android.graphics.PointF
import android.widget.ImageView

class BezierAnimatorUpdateListener(private val imageView: ImageView) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as PointF
        imageView.x = value.x
        imageView.y = value.y
        val fraction = animation.animatedFraction
        // Fraction 0 gives alpha 1.2 and fraction 1 gives 0.2, so the view never reaches zero
        // alpha.
        imageView.alpha = (1 - fraction) + 0.2f
    }

}
