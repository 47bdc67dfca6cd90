/*
 * Observer for the uncommitted-task request. When a task arrives, it shows the task panel in
 * PlanFragment's view, puts the converted task subject in the title and sets a throttled click on
 * the mentor card that opens PrenticeHomeActivity. It reads the fragment when the result arrives,
 * and errors leave the panel as it was.
 */
package com.garrenex.zcloud.fragment

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.mm.http.NormalObserver
import com.garrenex.core.os.lastClickTime
import com.garrenex.core.util.UnicodeUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.grow.OneNotCommitTask
import com.zy.mentor.prentice.PrenticeHomeActivity

/**
 * Shows the pending task panel and wires the mentor entry once a task arrives.
 */
class PlanFragmentGetOneNotCommitTaskObserver(private val fragment: PlanFragment) : NormalObserver<OneNotCommitTask?>() {

    /**
     * Both guards return early, so a detached fragment or a missing task changes nothing.
     */
    override fun next(data: OneNotCommitTask?) {
        // The fragment may be detached by the time the response lands, and view would then be
        // null.
        if (!fragment.isAdded) return
        if (data == null) return
        // The layout starts out hidden; it is shown only when a task is returned.
        val taskLayout = fragment.view!!.findViewById<LinearLayout>(R.id.taskLayout)
        // Nothing in this observer hides the panel again, so it stays visible once shown.
        taskLayout.visibility = View.VISIBLE
        val taskTitle = fragment.view!!.findViewById<TextView>(R.id.taskTitle)
        val taskSubject = data.taskSubject
        // The subject goes through UnicodeUtil.unicodeToString before display instead of being
        // shown as received.
        taskTitle.text = UnicodeUtil.unicodeToString(taskSubject)
        // setOnClickListener replaces any earlier listener, so repeated deliveries do not stack
        // handlers.
        val cl_study_mentor = fragment.view!!.findViewById<ConstraintLayout>(R.id.cl_study_mentor)
        // Ignore clicks that come within 500 ms of the previous one
        cl_study_mentor.setOnClickListener {
            // lastClickTime is shared with the other click handlers, so a recent click on any of
            // them also blocks this one.
            if (System.currentTimeMillis() - lastClickTime > 500L) {
                // context!! throws if the fragment has detached between the delivery and the tap.
                PrenticeHomeActivity.startThisActivity(fragment.context!!, "4")
                // The timestamp is set after the launch call, and it resets the throttle for every
                // listener that shares lastClickTime.
                lastClickTime = System.currentTimeMillis()
            }
        }
    }

    /**
     * Errors are ignored, leaving the task panel in whatever state it already had.
     */
    override fun error(errorMsg: String?, code: String) {}

}
