/*
 * Opens the paper info screen for the fragment's lesson, guarded by a click debounce that shares
 * lastClickTime with every other user of that value. When the host is a LessonActivity, its isGrow
 * flag is read and its media is paused first.
 */
package com.garrenex.zcloud.fragment.study

import android.view.View

import com.garrenex.core.os.lastClickTime
import com.garrenex.zcloud.activity.study.exam.paperinfo.PaperInfoActivity
import com.garrenex.zcloud.activity.study.lesson.LessonActivity

class LearningAssessmentFragmentOnViewCreatedPaperClick(private val duration: Long,private val fragment: LearningAssessmentFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // The shared lastClickTime debounces taps: a click within duration milliseconds of the
        // last accepted one is ignored.
        if(System.currentTimeMillis()-lastClickTime>duration) {
            val activity = fragment.activity
            // isGrow stays false unless the host is a LessonActivity, so other hosts always
            // navigate with grow false.
            var isGrow=false
            if (activity != null && activity is LessonActivity) {
                isGrow=activity.isGrow
                // Media is paused before navigating so playback does not continue behind the paper
                // screen.
                activity.pauseMedia()
            }
            // Needs lesson info with a non-null id and title and an attached context, or a !!
            // throws before the timestamp is set.
            PaperInfoActivity.nav(fragment.mLessonInfo?.id!!,fragment.mLessonInfo?.title!!,fragment.context!!,"1",grow = isGrow,growCourseId = fragment.growCourseId)
            // The timestamp is set only after navigation, so a click that throws does not start
            // the debounce window.
            lastClickTime = System.currentTimeMillis()
        }

    }
}
