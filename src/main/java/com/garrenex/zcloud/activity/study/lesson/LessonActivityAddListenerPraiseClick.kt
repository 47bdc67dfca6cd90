/*
 * Debounced click that disables the like view and sends lessonPraise with the lesson id and a code
 * derived from isPraise. It relies on the activity's lessonInfo and lessonHelper being set.
 */
package com.garrenex.zcloud.activity.study.lesson

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.garrenex.core.os.lastClickTime
import com.garrenex.zcloud.R

/**
 * 点赞/取消点赞
 */
class LessonActivityAddListenerPraiseClick(private val duration: Long, private val activity: LessonActivity)
    : View.OnClickListener {

    override fun onClick(view: View) {
        if (System.currentTimeMillis() - lastClickTime > duration) {
            if (activity.lessonInfo != null) {
                // The like view is left unclickable here; re-enabling it falls outside this
                // handler.
                activity.findViewById<ConstraintLayout>(R.id.like).isClickable = false
                // isPraise 0 sends "1", any other value sends "2".
                val search = if (activity.lessonInfo!!.isPraise == 0) "1" else "2"
                // A null lessonHelper skips the request yet the view stays unclickable, and id!!
                // throws when the lesson has no id.
                activity.lessonHelper?.lessonPraise(activity.lessonInfo!!.id!!, search)
            }
            // The debounce timestamp advances even when lessonInfo is null.
            lastClickTime = System.currentTimeMillis()
        }
    }

}
