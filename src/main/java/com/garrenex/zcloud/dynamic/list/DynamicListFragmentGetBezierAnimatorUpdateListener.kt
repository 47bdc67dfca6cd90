/*
 * Moves an ImageView along the points produced by a ValueAnimator and lowers its alpha as the
 * animation advances. The animator must produce PointF values.
 */
package com.garrenex.zcloud.dynamic.list

import android.animation.ValueAnimator
import android.graphics.PointF
import android.widget.ImageView

class DynamicListFragmentGetBezierAnimatorUpdateListener internal constructor(private val imageView: ImageView) : ValueAnimator.AnimatorUpdateListener {

    /**
     * On each frame the PointF goes to x and y, and alpha comes from the fraction. For example,
     * fraction 0.5 gives 1 - 0.5 + 0.2 = 0.7.
     */
    override fun onAnimationUpdate(animation: ValueAnimator?) {
        //这里要强转为PointF类型
        val point = animation?.animatedValue as PointF
        //根据贝塞尔去改变位置，型成曲线
        imageView.x = point.x
        imageView.y = point.y
        //动画执行的百分比
        val fraction = animation.animatedFraction
        //根据百分比改变图片透明度
        imageView.alpha = 1 - fraction + 0.2f
    }
}
