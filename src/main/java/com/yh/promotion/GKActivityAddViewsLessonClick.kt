/*
 * One instance per lesson row, holding that lesson and its index. An accepted click on an unlocked
 * lesson updates the activity's current index, lesson and next lesson, then opens LessonActivity
 * with the activity's cover image and the lesson's ids.
 */
package com.yh.promotion

import android.view.View
import com.garrenex.core.os.lastClickTime
import com.garrenex.zcloud.activity.study.lesson.LessonActivity
import com.yh.promotion.bean.CaseCourseLesson

/**
 * Click handler for one lesson row; shares the global lastClickTime with the other GKActivity
 * handlers, so a click anywhere debounces all of them.
 */
class GKActivityAddViewsLessonClick(
    private val duration: Long,
    private val lesson: CaseCourseLesson,
    private val index: Int,
    private val activity: GKActivity,
    private val defW: Int,
    private val defH: Int,
    private val offset: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Example: with duration 500 and the last guarded click 300 ms ago, 300 is not over 500,
        // so nothing happens and the stamp stays as it was.
        val l = System.currentTimeMillis() - lastClickTime
        if (l > duration) {
            // Locked lessons are not opened, but the click still counts for debouncing
            if (!lesson.isLocked) {
                activity.currentIndex = index
                activity.currentLesson = lesson
                // The next lesson is looked up from the index just stored, so currentIndex must be
                // set first.
                activity.nextLesson = activity.findNextLesson(activity.currentIndex)
                // lessonId is asserted non-null, so a lesson without one throws here, after the
                // activity fields have already been changed.
                LessonActivity.nav(
                    activity,
                    lesson.lessonId!!,
                    null,
                    null,
                    activity.coverImage,
                    true,
                    lesson.growCourseId
                )
            }
            // Stamped after navigation, so a click within duration of this one is ignored.
            lastClickTime = System.currentTimeMillis()
        }
    }
}
