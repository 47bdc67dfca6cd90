/*
 * Places the image at each PointF the animator emits and fades it as the animation advances.
 */
package com.garrenex.zcloud.dynamic.detail

import android.animation.ValueAnimator
import android.graphics.PointF
import android.widget.ImageView

class DynamicDetailsActivityGetBezierAnimatorUpdateListener(val imageView: ImageView): ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val currentValue: PointF = valueAnimator.animatedValue as PointF
        imageView.x = currentValue.x
        imageView.y = currentValue.y
        val animatedFraction: Float = valueAnimator.animatedFraction
        // Alpha runs from 1.2 at fraction 0 to 0.2 at fraction 1, so it never reaches zero.
        imageView.alpha = 1f - animatedFraction + 0.2f

    }
}
