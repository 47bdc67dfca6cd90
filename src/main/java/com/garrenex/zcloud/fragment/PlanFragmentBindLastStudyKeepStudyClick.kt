/*
 * Tap handler that continues the last studied lesson. It passes the captured history course's ids
 * and cover to LessonActivity.nav.
 */
package com.garrenex.zcloud.fragment

import android.view.View
import com.garrenex.core.os.lastClickTime
import com.garrenex.zcloud.activity.study.lesson.LessonActivity
import com.garrenex.zcloud.bean.StudyHItemBean

/**
 * Opens the lesson for the given history course, throttled by the shared lastClickTime so a double
 * tap does not launch it twice.
 */
class PlanFragmentBindLastStudyKeepStudyClick(private val duration:Long,private val fragment:PlanFragment,private val course:StudyHItemBean.HistoryCourse) : View.OnClickListener {

    override fun onClick(view: View) {
        // With duration 500 and lastClickTime 1000, a tap at 1400 is ignored and a tap at 1501 is
        // accepted.
        if(System.currentTimeMillis()-lastClickTime>duration){
            // The course captured when this listener was created is used, even if the row has been
            // rebound since. context!! throws when the fragment is detached.
            LessonActivity.nav(fragment.context!!,course.lessonId,course.courseId,course.lecturerId,course.courseCover,false,null)
            // The window starts once nav returns. A tap while the launch is running compares
            // against the older time.
            lastClickTime=System.currentTimeMillis()
        }
    }
}
