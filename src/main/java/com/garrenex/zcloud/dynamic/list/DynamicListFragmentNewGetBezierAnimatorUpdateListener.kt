/*
 * Update listener that places an ImageView at each PointF the animator produces and fades it by
 * the animation fraction. It is meant for a curved-path animation.
 */
package com.garrenex.zcloud.dynamic.list

import android.animation.ValueAnimator
import android.graphics.PointF
import android.widget.ImageView

class DynamicListFragmentNewGetBezierAnimatorUpdateListener internal constructor(private val imageView: ImageView) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {

        // The animator's evaluator must yield PointF; any other value type makes this cast throw
        // ClassCastException.
        val f = animation.animatedValue as PointF
        imageView.x = f.x
        imageView.y = f.y

        // Worked example: at fraction 0.5 the alpha set below is 1 - 0.5 + 0.2 = 0.7.
        val at = animation.animatedFraction
        // Alpha runs from 1.2 at the start to 0.2 at the end, so the view never fully fades.
        imageView.alpha = 1 - at + 0.2f
    }
}
