/*
 * Moves an ImageView on each animation frame to the PointF the animator produces, and lowers its
 * alpha as the animation advances.
 */
package com.garrenex.zcloud.activity.teacherdetail

import android.animation.ValueAnimator
import android.graphics.PointF
import android.widget.ImageView

/**
 * 沿贝塞尔曲线移动图片，并随进度逐渐变淡
 */
class TeacherDetailActivityGetBezierAnimatorUpdateListener internal constructor(private val imageView: ImageView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast requires the animator to emit PointF values; any other value type throws
        // ClassCastException.
        val pointF = animation.animatedValue as PointF
        // x and y are the view's visual position in its parent, so the curve's points are in
        // parent coordinates.
        imageView.x = pointF.x
        imageView.y = pointF.y
        // Alpha runs from 1.2 at the start down to 0.2 at the end, so the image never fully
        // disappears.
        imageView.alpha = 1 - animation.animatedFraction + 0.2f
    }
}
