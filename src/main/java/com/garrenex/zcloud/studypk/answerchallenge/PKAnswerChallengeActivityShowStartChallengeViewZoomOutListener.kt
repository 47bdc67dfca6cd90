/*
 * Animation listener that hands the loaded challenge data to the activity's question view once the
 * animation it is attached to completes.
 */
package com.garrenex.zcloud.studypk.answerchallenge

import android.view.animation.Animation
import com.garrenex.zcloud.bean.studypk.PKChallengeBean

class PKAnswerChallengeActivityShowStartChallengeViewZoomOutListener(
    private val activity: PKAnswerChallengeActivity,
    private val data: PKChallengeBean
) : Animation.AnimationListener {

    /**
     * Start and repeat events are ignored.
     */
    override fun onAnimationStart(animation: Animation?) {}

    /**
     * The question view is shown only after the start animation has ended.
     */
    override fun onAnimationEnd(animation: Animation?) = activity.showQuestionAnswerView(data)

    override fun onAnimationRepeat(animation: Animation?) {}

}
