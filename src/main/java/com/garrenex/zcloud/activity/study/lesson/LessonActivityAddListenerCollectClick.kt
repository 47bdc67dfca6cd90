/*
 * After the shared-timestamp debounce, disables the collection view and calls
 * lessonHelper.collectionOrCancel. The call carries the lesson id, the fixed "2" and a flag
 * derived from the current isColl.
 */
package com.garrenex.zcloud.activity.study.lesson

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.garrenex.core.os.lastClickTime
import com.garrenex.zcloud.R

/**
 * 收藏/取消
 */
class LessonActivityAddListenerCollectClick(private val duration: Long, private val activity: LessonActivity)
    : View.OnClickListener {

    override fun onClick(view: View) {
        if (System.currentTimeMillis() - lastClickTime > duration) {
            if (activity.lessonInfo != null) {
                // The collection view stays unclickable after this call, so something else must
                // make it clickable again.
                activity.findViewById<ConstraintLayout>(R.id.collection).isClickable = false
                // isColl 0 sends "0", any other value sends "1", together with the fixed "2"
                // argument.
                val search = if (activity.lessonInfo!!.isColl == 0) "0" else "1"
                // lessonHelper is null-checked with ?., but id!! throws when the lesson has no id.
                activity.lessonHelper?.collectionOrCancel(activity.lessonInfo!!.id!!, "2", search)
            }
            // The timestamp updates even when lessonInfo is null, so that click still starts a new
            // debounce window.
            lastClickTime = System.currentTimeMillis()
        }
    }

}
