/*
 * Handles a tap on a lesson text's exercise button. It routes by publish state: published items
 * open the test detail and others open the practice screen. It then pauses media when the host is
 * a LessonActivity. It reads the fragment's lesson info and sets its needRefreshLessonText flag
 * only on the practice route.
 */
package com.garrenex.zcloud.fragment.study

import android.view.View
import com.alibaba.fastjson.JSONObject
import com.garrenex.zcloud.activity.practice.MyPracticeActivity
import com.garrenex.zcloud.activity.exercise.TestDetailActivity
import com.garrenex.zcloud.activity.study.lesson.LessonActivity

/**
 * Click handler for a lesson text: published items open the test detail, others open practice.
 */
class LearningAssessmentFragmentGetLessonTextExerciseClick(private val fragment: LearningAssessmentFragment,
                              private val isPublish:String?,
                              private val json:JSONObject,
                              private val text:String?) : View.OnClickListener {
    override fun onClick(view: View?) {
        // isPublish is compared as a string, so null or any value other than "1" takes the
        // practice branch.
        if (isPublish == "1") {
            val testId = json.getString("testId")
            // Requires the fragment to be attached; a null context throws here.
            TestDetailActivity.nav(fragment.context!!,testId,"我的练习")

        } else {
            // Throws if the lesson info, its id or its courseId is null.
            MyPracticeActivity.nav(fragment,fragment.mLessonInfo?.id!!,
                fragment.mLessonInfo?.courseId!!,text)
            // Marks the lesson text for a reload when the user comes back from practice.
            fragment.needRefreshLessonText = true
        }

        //暂停媒体播放
        if (fragment.activity is LessonActivity) {
            (fragment.activity as LessonActivity).pauseMedia()
        }
    }
}
