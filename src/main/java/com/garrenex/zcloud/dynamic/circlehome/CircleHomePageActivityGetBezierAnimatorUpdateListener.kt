/*
 * Moves an ImageView along the PointF values of a ValueAnimator and fades it as the animation
 * runs.
 */
package com.garrenex.zcloud.dynamic.circlehome

import android.animation.ValueAnimator
import android.graphics.PointF
import android.widget.ImageView

/**
 * 贝塞尔曲线动画更新监听者
 */
class CircleHomePageActivityGetBezierAnimatorUpdateListener(private val imageView: ImageView) : ValueAnimator.AnimatorUpdateListener {
    /**
     * The animator must yield PointF values or the cast throws; alpha is 1.2 at fraction 0 and 0.2
     * at fraction 1, so the view never reaches 0.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // 更新点的坐标
        val pointF = animation.animatedValue as PointF
        imageView.x = pointF.x
        imageView.y = pointF.y
        // 更新透明度，透明度为1即为不透明状态，
        imageView.alpha = 1 - animation.animatedFraction + 0.2f
    }

}
