/*
 * Plays the Lottie animation from the "zhengshu.json" asset once, full-screen with dark status-bar
 * text, and hides the animation view when playback ends. The bar is styled before setContentView,
 * and the listener is attached before playAnimation so that the end callback is in place before
 * the first frame.
 */
package com.garrenex.zcloud.activity

import android.animation.Animator
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.airbnb.lottie.LottieAnimationView
import com.gyf.immersionbar.ImmersionBar
import com.garrenex.zcloud.R

class TestLottieActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .fullScreen(true)
            .statusBarDarkFont(true)
            .init()
        setContentView(R.layout.activity_test_lottie)
        val animView = findViewById<LottieAnimationView>(R.id.animation_view)
        animView.setAnimation("zhengshu.json")
        animView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                // GONE also drops the view from layout, so once the run ends it takes up no space.
                animView.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {

            }

        })
        animView.playAnimation()
    }
}
