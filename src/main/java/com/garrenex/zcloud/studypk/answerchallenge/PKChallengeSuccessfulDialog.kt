/*
 * Shows a dialog that cannot be closed by touching outside it and closes itself once its animation
 * has finished. show() starts two animations at once: a background image that spins without end,
 * and a text image that scales up from nothing. When the scale animation ends, a task delayed by
 * 500 is posted on ivText. That task stops the spin and dismisses the dialog, so the dialog closes
 * about 1.5 s after it is shown.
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
import com.garrenex.zcloud.databinding.DialogPkChallengeSuccessfulBinding
import com.yh.base.ext.postDelay

/**
 * pk挑战我成功弹窗
 */
internal class PKChallengeSuccessfulDialog(context: Context) :
    BaseDialog(context, R.style.dialog) {

    /**
     * Set in onCreate. show() reads it only after super.show(), because that call is what creates
     * the dialog the first time it is shown.
     */
    private lateinit var mBinding: DialogPkChallengeSuccessfulBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(false)
        mBinding = DialogPkChallengeSuccessfulBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    override fun show() {
        // This call must run first, because it triggers onCreate on the first display. Without it,
        // mBinding would still be uninitialized when the animations below access it.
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
            // Linear timing with an infinite restart gives a steady spin of about 72 degrees per
            // second (359 over 5 s).
            duration = 5000L
            repeatMode = Animation.RESTART
            // The spin never ends on its own. Only the cancel inside the scale listener stops it.
            repeatCount = Animation.INFINITE
            interpolator = LinearInterpolator()
        }
        //挑战成功文字缩放出现
        val scaleAnimation = ScaleAnimation(
             /*fromX = */0f,  /*toX = */1f,
             /*fromY = */0f,  /*toY = */1f,
             /*Type = */Animation.RELATIVE_TO_SELF,
             /*pivotXValue = */0.5f,
             /*Type = */Animation.RELATIVE_TO_SELF,
             /*pivotYValue = */0.5f
        ).apply {
            duration = 1000L
            // The overshoot makes the text grow slightly past full size before it settles at 1x.
            interpolator = OvershootInterpolator()
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {

                }

                override fun onAnimationRepeat(animation: Animation?) {

                }

                override fun onAnimationEnd(animation: Animation?) {
                    // This runs once the text has fully appeared. The delayed task cancels the
                    // endless rotation before dismissing, so the spin does not outlive the dialog.
                    mBinding.ivText.postDelay({
                        rotateAnimation.cancel()
                        dismiss()
                    }, 500)
                }
            })
        }
        // Both animations start on the same frame. The scale's duration plus the 500 delay decides
        // how long the dialog stays visible.
        mBinding.ivRebornBg.startAnimation(rotateAnimation)
        mBinding.ivText.startAnimation(scaleAnimation)
    }
}
