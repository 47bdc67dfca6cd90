/*
 * Serves as the listener of the first Ready Go animation. finishAnimation is passed in and only
 * started here, so what follows it is decided by that animation's own listener.
 */
package com.garrenex.zcloud.studypk.answerchallenge

import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import com.garrenex.zcloud.databinding.ActivityPkAnswerChallengeBinding
import com.yh.base.ext.postDelay

// Ready Go 动画结束后，延迟播放结束动画。
class PKAnswerChallengeActivityShowStartChallengeViewZoomInListener(
    private val activity: PKAnswerChallengeActivity,
    private val binding: ActivityPkAnswerChallengeBinding,
    private val finishAnimation: ScaleAnimation
) : Animation.AnimationListener {

    /**
     * Nothing is needed at start or on repeat; only the end triggers the next stage.
     */
    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {
        // There is a 200 ms pause between the Ready Go animation ending and the finish animation
        // starting on the same view.
        activity.mBinding.ivReadyGo.postDelay({
            binding.ivReadyGo.startAnimation(finishAnimation)
        }, 200)
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
