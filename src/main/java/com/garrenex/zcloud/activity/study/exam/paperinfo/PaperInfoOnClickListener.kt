/*
 * Handles the start-exam click on the paper info screen. Clicks are debounced against the shared
 * lastClickTime. Accepted clicks read the activity's assessment and either start the exam
 * directly, show a limit-reached dialog, or show a confirmation dialog with the remaining
 * attempts. Dialogs are created lazily, cached on the activity and reused across clicks.
 */
package com.garrenex.zcloud.activity.study.exam.paperinfo

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.os.lastClickTime
import com.zy.mentor.dialog.AsMasterApplyDialog
import com.zy.mentor.dialog.ExamApplyDialog

/**
 * duration is the minimum gap in milliseconds between two accepted clicks.
 */
class PaperInfoOnClickListener(private val duration: Long, private val activity: PaperInfoActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        // A click within duration ms of the last accepted one does nothing except analytics
        // tracking.
        if (System.currentTimeMillis() - lastClickTime > duration) {
            if (activity.assessment != null) {
                // Defaults a missing user total to "0" on the shared assessment, so later toInt
                // calls on it do not fail on null.
                if (activity.assessment!!.examUserTotal == null) {
                    activity.assessment!!.examUserTotal = "0"
                }
                // The attempt limit is enforced only when examCount is set and examCountFlag is
                // "2"; otherwise the exam starts with no dialog.
                if (null == activity.assessment!!.examCount || "2" != activity.assessment!!.examCountFlag) {
                    activity.startExamWithRule()
                } else {
                    // Both counts are expected to be decimal integer strings, because toInt throws
                    // on anything else.
                    val examUserTotal: Int = if (activity.assessment?.examUserTotal != null) {
                        activity.assessment?.examUserTotal!!.toInt()
                    } else {
                        0
                    }
                    val examCount = if (activity.assessment?.examCount != null) {
                        activity.assessment?.examCount!!.toInt()
                    } else 0
                    // Example: examCount "3" with examUserTotal "3" shows the limit dialog; with
                    // examUserTotal "1" it shows the confirmation dialog with 2 attempts left.
                    if (examUserTotal >= examCount) {
                        // The dialog is kept on the activity, so later clicks reuse it, and its
                        // listeners are set again each time.
                        if (activity.mHintDialog == null) {
                            activity.mHintDialog = AsMasterApplyDialog(activity)
                        }
                        if (activity.mHintDialog != null) {
                            activity.mHintDialog!!.let {
                                it.setCancelable(true)
                                // Both buttons of this dialog only dismiss it, so the limit dialog
                                // offers no way to start the exam.
                                it.setAsMasterApplyListener(MasterApplyDismissCallback(it))
                                it.setAsMasterCancelListener(MasterCancelDismissCallback(it))
                                // show() runs only if the dialog is not already visible, and the
                                // text is set after showing, so it updates the visible dialog.
                                if (!it.isShowing) {
                                    it.show()
                                }
                                it.setMessageNote("很遗憾，你的考试次数已达上限~")
                                it.setRightBtnText("我知道了")
                                it.setLeftBtnText("取消")
                            }
                        }
                    } else {
                        if (activity.examApplyDialog == null) {
                            activity.examApplyDialog = ExamApplyDialog(activity)
                        }
                        if (activity.examApplyDialog != null) {
                            with(activity.examApplyDialog!!) {
                                this.setCancelable(true)
                                // The right button starts the exam through the activity, and
                                // cancel only dismisses.
                                this.setAsMasterApplyListener(ExamApplyStartCallback(activity))
                                this.setAsMasterCancelListener(ExamCancelDismissCallback(this))
                                if (!this.isShowing) {
                                    this.show()
                                }
                                val examCount2 = activity.assessment?.examCount!!.toInt()
                                val examUserCount = activity.assessment?.examUserTotal!!.toInt()
                                // Remaining attempts are allowed minus used, for example 3 - 1 =
                                // 2.
                                val examTimes = examCount2 - examUserCount
                                val examInfoStr = "本次考试限制答题次数${activity.assessment!!.examCount}次\n当前剩余次数${examTimes}次"
                                val spanbleString = SpannableString(examInfoStr)
                                // highlight the allowed count (after a 10-char prefix) and the remaining count (8 chars further)
                                spanbleString.setSpan(ForegroundColorSpan(Color.parseColor("#E60026")), 10, 10 + activity.assessment!!.examCount!!.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                // Example: examCount "3" and 2 remaining gives a red span over
                                // [10,11) and another over [19,20). These offsets depend on the
                                // fixed text lengths in examInfoStr, so changing that wording
                                // requires changing 10 and 8.
                                spanbleString.setSpan(ForegroundColorSpan(Color.parseColor("#FF1515")), 10 + activity.assessment!!.examCount!!.length + 8, 10 + activity.assessment!!.examCount!!.length + 8 + examTimes.toString().length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                this.setMessageNote(spanbleString)
                                this.setTitleText("温馨提示")
                                this.setDesText("你准备好了吗？")
                                this.setRightBtnText("立即开始")
                                this.setLeftBtnText("取消")
                            }
                        }
                    }
                }
            }
            // The timestamp is updated for every accepted click, even when assessment is null and
            // nothing is shown.
            lastClickTime = System.currentTimeMillis()
        }
        // Analytics records every click, including the ones debounced above.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
