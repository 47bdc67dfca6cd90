/*
 * Shows a full-width dialog that touching outside cannot close, and plays a short celebration. A
 * picture grows from its centre with an overshoot over one second, and the dialog dismisses itself
 * one second after that growth ends, about two seconds in all. Five star images blink meanwhile,
 * fading in and out with staggered starts. dismiss stops every animation the dialog runs.
 */
package com.garrenex.zcloud.goldidea.detail

import android.content.Context
import android.os.Bundle
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import android.view.animation.ScaleAnimation

import com.garrenex.core.base.BaseDialog
import com.garrenex.zcloud.R
import com.garrenex.zcloud.databinding.DialogAdmireGoldIdeaBinding
import com.yh.base.ext.postDelay

class AdmireGoldIdeaDialog(context: Context) : BaseDialog(context, R.style.dialog) {

    /**
     * Set in onCreate, so it is usable only once the dialog has been created.
     */
    private lateinit var mBinding: DialogAdmireGoldIdeaBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(false)
        mBinding = DialogAdmireGoldIdeaBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        setWidthRatio(1f)
    }

    override fun show() {
        // super.show() runs onCreate on the first show, which must happen before mBinding is read
        // below.
        super.show()

        val scaleAnimation =
            ScaleAnimation(
                0f,
                1f,
                0f,
                1f,
                ScaleAnimation.RELATIVE_TO_SELF,
                0.5f,
                ScaleAnimation.RELATIVE_TO_SELF,
                0.5f
            )
        scaleAnimation.duration = 1000
        scaleAnimation.interpolator = OvershootInterpolator()
        scaleAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                postDelay({
                    dismiss()
                }, 1000)
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })

        val alphaAnimation = AlphaAnimation(0f, 1f)
        alphaAnimation.duration = 1000
        // Fades in for 1000 ms, then out for 1000 ms, repeating until cleared.
        alphaAnimation.repeatMode = Animation.REVERSE
        alphaAnimation.repeatCount = Animation.INFINITE
        alphaAnimation.interpolator = LinearInterpolator()

        mBinding.apply {
            ivBeeFlower.startAnimation(scaleAnimation)
            // Stars start at 0 ms (star 2), 50 ms (star 4), 100 ms (stars 1 and 5) and 200 ms
            // (star 3), all sharing one animation object.
            postDelay({ ivStar1.startAnimation(alphaAnimation) }, 100)
            ivStar2.startAnimation(alphaAnimation)
            postDelay({ ivStar3.startAnimation(alphaAnimation) }, 200)
            postDelay({ ivStar4.startAnimation(alphaAnimation) }, 50)
            postDelay({ ivStar5.startAnimation(alphaAnimation) }, 100)
        }

    }

    override fun dismiss() {
        super.dismiss()
        mBinding.apply {
            ivBeeFlower.clearAnimation()
            ivText.clearAnimation()
            ivStar1.clearAnimation()
            ivStar2.clearAnimation()
            ivStar3.clearAnimation()
            ivStar4.clearAnimation()
            ivStar5.clearAnimation()
        }
    }

}
