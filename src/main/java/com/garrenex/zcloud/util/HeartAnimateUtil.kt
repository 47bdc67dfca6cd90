package com.garrenex.zcloud.util

import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import java.security.SecureRandom

object HeartAnimateUtil {
    fun showHeartAnimate(iv: ImageView, num: FloatArray, callback: AnimatorListenerAdapter): AnimatorSet {
        val animatorSet = AnimatorSet()
        // All animators start together and stagger by startDelay: pop from 2.0 to 0.9 over 0-100
        // ms, settle to 1.0 over 150-200 ms, then rise 600 px over 400-1200 ms while fading over
        // 400-700 ms and growing to 3.0 over 400-1100 ms.
        animatorSet.play(scaleAni(iv, "scaleX", 2.0f, 0.9f, 100, 0)).with(scaleAni(iv, "scaleY", 2.0f, 0.9f, 100, 0))
                .with(rotation(iv, 0, 0, num[SecureRandom().nextInt(4)]))
                .with(alphaAni(iv, 0.0f, 1.0f, 100, 0))
                .with(scaleAni(iv, "scaleX", 0.9f, 1.0f, 50, 150))
                .with(scaleAni(iv, "scaleY", 0.9f, 1.0f, 50, 150))
                .with(translationY(iv, 0.0f, -600.0f, 800, 400))
                .with(alphaAni(iv, 1.0f, 0.0f, 300, 400))
                .with(scaleAni(iv, "scaleX", 1.0f, 3.0f, 700, 400))
                .with(scaleAni(iv, "scaleY", 1.0f, 3.0f, 700, 400))
        animatorSet.start()
        // The listener is added after start(), so callback misses onAnimationStart but still gets
        // onAnimationEnd.
        animatorSet.addListener(callback)
        return animatorSet
    }
    /**
     * 旋转动画
     *
     * @param view 要闪动的View
     * @param time 闪动的速度
     * @param delayTime 闪动之前delay的时间
     * @return
     */
    private fun rotation(view: View?, time: Long, delayTime: Long, vararg values: Float): ObjectAnimator {
        val rotation = ObjectAnimator.ofFloat(view, "rotation", *values)
        rotation.duration = time
        rotation.startDelay = delayTime
        // An identity interpolator, so rotation moves linearly, like the LinearInterpolator used
        // by the other helpers.
        rotation.interpolator = TimeInterpolator { x -> x }
        return rotation
    }

    /**
     * 透明度的渐变动画
     *
     * @param view 要做闪动的View
     * @param start 开始时的透明度
     * @param end 变化到最终的透明度
     * @param time 闪动的速度
     * @param delayTime 闪动之前delay的时间
     * @return
     */
    private fun alphaAni(view: View?, start: Float, end: Float, time: Long, delayTime: Long): ObjectAnimator {
        val alpha = ObjectAnimator.ofFloat(view, "alpha", start, end)
        alpha.interpolator = LinearInterpolator()
        alpha.duration = time
        alpha.startDelay = delayTime
        return alpha
    }

    /**
     * Y轴方向的平移动画
     *
     * @param view 要做闪动的View
     * @param start 开始的位置
     * @param end 结束的位置
     * @param time 闪动的速度
     * @param delayTime 闪动之前delay的时间
     * @return
     */
    private fun translationY(view: View?, start: Float, end: Float, time: Long, delayTime: Long): ObjectAnimator {
        val translationY = ObjectAnimator.ofFloat(view, "translationY", start, end)
        translationY.interpolator = LinearInterpolator()
        translationY.startDelay = delayTime
        translationY.duration = time
        return translationY
    }

    /**
     * X轴方向的平移动画
     *
     * @param view 要做闪动的View
     * @param start 开始的位置
     * @param end 结束的位置
     * @param time 闪动的速度
     * @param delayTime 闪动之前delay的时间
     * @return
     */
    private fun translationX(view: View?, start: Float, time: Long, end: Float, delayTime: Long): ObjectAnimator {
        val translationX = ObjectAnimator.ofFloat(view, "translationX", start, end)
        translationX.startDelay = delayTime
        translationX.duration = time
        translationX.interpolator = LinearInterpolator()
        return translationX
    }

    /**
     * x,y轴方向的缩放动画
     *
     * @param view 要做闪动的View
     * @param scale 按照那个轴方向做缩放，如"scaleX","scaleY"
     * @param start 开始时X轴的缩放大小
     * @param end 最终时X轴的缩放大小
     * @param time 闪动的速度
     * @param delayTime 闪动之前delay的时间
     * @return
     */
    private fun scaleAni(view: View?, scale: String?, start: Float, end: Float, time: Long, delayTime: Long): ObjectAnimator {
        val scaleX = ObjectAnimator.ofFloat(view, scale, start, end)
        scaleX.interpolator = LinearInterpolator()
        scaleX.startDelay = delayTime
        scaleX.duration = time
        return scaleX
    }
}
