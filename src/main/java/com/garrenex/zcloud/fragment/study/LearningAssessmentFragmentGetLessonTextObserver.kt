/*
 * Handles the lesson text response for the fragment. It reveals the bottom bar, adds the lesson
 * text, labels and wires the exercise button, and sets the bottom layout weights through
 * setBottom. totest is a shared AtomicReference that is read when each result arrives, so it must
 * be filled before the response comes back.
 */
package com.garrenex.zcloud.fragment.study

import android.view.View
import android.widget.LinearLayout

import com.alibaba.fastjson.JSONObject
import com.mm.http.SimpleObserver

import java.util.concurrent.atomic.AtomicReference

/**
 * next updates views only while the fragment is added and not detached, but error calls setBottom
 * without that check.
 */
class LearningAssessmentFragmentGetLessonTextObserver(private val fragment: LearningAssessmentFragment, private val totest: AtomicReference<Int?>) : SimpleObserver<JSONObject>() {
    override fun next(json: JSONObject) {
        // The response can arrive after the fragment has left its activity, so views are only
        // touched while it is still added.
        if (fragment.isAdded && !fragment.isDetached) {
            fragment.mBottomLayout?.visibility=View.VISIBLE
            // Only a lessonTextStatus of "0" shows the exercise button; a missing key or any other
            // value hides it through weight 0.
            if (json.containsKey("lessonTextStatus") && "0" == json.getString("lessonTextStatus")) {
                val lessonText = json.getString("lessonText")
                // lessonText!! throws when the status is "0" but the key is absent or null, before
                // the button is set up.
                fragment.dataProvider?.addLessonText(lessonText!!)
                //判断课后习题有没有做过，不同显示
                val isPublish = json.getString("isPublish")
                // An isPublish of "1" gives the 我的练习 label; any other value, including null, gives
                // 开始练习. The same value later picks the click route.
                fragment.exercise?.text = if ("1" == isPublish) "我的练习" else "开始练习"
                (fragment.exercise?.layoutParams as LinearLayout.LayoutParams).weight=1.0f
                // totest must already hold a value here, or the !! throws.
                fragment.setBottom(1.0f,totest.get()!!)
                fragment.exercise?.setOnClickListener(LearningAssessmentFragmentGetLessonTextExerciseClick(this,isPublish,json,lessonText))
            }else{
                fragment.setBottom(0.0f,totest.get()!!)
            }
        }

    }

    /**
     * A failed request collapses the exercise slot the same way as a lesson without text.
     */
    override fun error(errorMsg: String?) {
        fragment.setBottom(0.0f,totest.get()!!)
    }
}
