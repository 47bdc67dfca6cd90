/*
 * Animation listener that, on each frame, moves an ImageView to the PointF the animator currently
 * yields and lowers its alpha as the run goes on.
 */
package com.garrenex.zcloud.activity.dynamic.personinfo

import android.animation.ValueAnimator
import android.graphics.PointF
import android.widget.ImageView

/**
 * Moves the image along the animated PointF path and fades it as the animation advances.
 */
class PersonHomePageActivityGetBezierAnimatorUpdateListener(private val imageView: ImageView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must be built to produce PointF values. Any other value type fails this
        // cast.
        val p = animation.animatedValue as PointF
        imageView.x = p.x
        imageView.y = p.y
        val alpha = 1 - animation.animatedFraction
        // Alpha runs from 1.2 at the start down to 0.2 at the end, so the image never fully
        // disappears.
        imageView.alpha = alpha + 0.2f
    }
}
