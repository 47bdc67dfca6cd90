/*
 * Shows a reborn-chance dialog that cannot be closed by touching outside it and closes itself once
 * its animation has finished. show() spins a background image endlessly while a chance image
 * scales in over 800 ms. The scale animation's end listener posts a task delayed by 1200 on
 * ivRebornChanceGet. That task cancels the spin and dismisses the dialog, about 2 s after show.
 */
package com.garrenex.zcloud.studypk.answerchallenge

import android.content.Context
import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.ScaleAnimation
import com.garrenex.core.base.BaseDialog
import com.garrenex.zcloud.R
import com.garrenex.zcloud.databinding.DialogPkRebornBinding
import com.yh.base.ext.postDelay

/**
 * pk复活卡dialog
 */
internal class PKRebornDialog(context: Context) :
    BaseDialog(context, R.style.dialog) {

    /**
     * Inflated in onCreate. show() may only touch it after super.show() has created the dialog.
     */
    private lateinit var mBinding: DialogPkRebornBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(false)
        mBinding = DialogPkRebornBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    override fun show() {
        // On the first display, this call runs onCreate, so it must come before any use of
        // mBinding below.
        super.show()
        //背景旋转动画
        val rotateAnimation = RotateAnimation(
            /*fromDegrees = */ 0f,
            /*toDegrees = */359f,
            /*pivotXType = */Animation.RELATIVE_TO_SELF,
            /*pivotXValue = */0.5f,
            /*pivotYType = */Animation.RELATIVE_TO_SELF,
            /*pivotYValue = */0.5f
        ).apply {
            // A 5 s linear turn that repeats forever, so the background rotates at a constant rate
            // until it is cancelled.
            duration = 5000L
            repeatMode = Animation.RESTART
            repeatCount = Animation.INFINITE
            interpolator = LinearInterpolator()
        }
        //获得复活机会图片缩放出现
        val scaleAnimation = ScaleAnimation(
            /*fromX = */0f,  /*toX = */1f,
            /*fromY = */0f,  /*toY = */1f,
            /*Type = */Animation.RELATIVE_TO_SELF,
            /*pivotXValue = */0.5f,
            /*Type = */Animation.RELATIVE_TO_SELF,
            /*pivotYValue = */0.5f
        ).apply {
            duration = 800L
            // The overshoot makes the image briefly exceed full size, then settle at 1x.
            interpolator = OvershootInterpolator()
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {

                }

                override fun onAnimationRepeat(animation: Animation?) {

                }

                override fun onAnimationEnd(animation: Animation?) {
                    // The 1200 pause keeps the fully grown image on screen before closing. The
                    // total is 800 + 1200, about 2 s.
                    mBinding.ivRebornChanceGet.postDelay({
                        // The rotation is infinite, so it is cancelled here before the dialog goes
                        // away.
                        rotateAnimation.cancel()
                        dismiss()
                    }, 1200)
                }
            })
        }
        // The background and the image start together. The image's end listener alone decides when
        // the dialog closes.
        mBinding.ivRebornBg.startAnimation(rotateAnimation)
        mBinding.ivRebornChanceGet.startAnimation(scaleAnimation)
    }
}
