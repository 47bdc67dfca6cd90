/*
 * Click listener that throttles paper submission. A click calls submitPaper on the activity only
 * when more than duration milliseconds have passed since the shared lastClickTime.
 */
package com.garrenex.zcloud.activity.study.exam

import android.view.View

import com.garrenex.core.os.lastClickTime

/**
 * @program: ExamAnswerActivityShowBottomDialogSubmitClick
 * @description: 快速点击校正（考试情况下不会重复提交试卷）
 */
class ExamAnswerActivityShowBottomDialogSubmitClick(private val duration: Long, private val activity: ExamAnswerActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        // lastClickTime is shared, so a click anywhere else that sets it also blocks submission
        // for duration milliseconds.
        if (System.currentTimeMillis() - lastClickTime > duration) {
            activity.submitPaper()
            // The time is stamped only after a submission, so clicks that are ignored don't extend
            // the wait.
            lastClickTime = System.currentTimeMillis()
        }
    }


}
