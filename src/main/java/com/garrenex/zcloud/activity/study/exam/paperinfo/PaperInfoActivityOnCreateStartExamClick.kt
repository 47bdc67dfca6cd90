/*
 * Handles a click on the start button of PaperInfoActivity. Once a click passes the shared
 * lastClickTime throttle, the handler reads the activity's assessment. An exam with an attempt cap
 * shows either a limit-reached dialog or a start dialog whose text highlights the cap and the
 * remaining attempts. Any other exam goes to the photo step or straight to ExamActivity. Both
 * dialogs live on the activity, are created on first use and are reused afterwards, so their
 * listeners and text are set again on each click.
 */
package com.garrenex.zcloud.activity.study.exam.paperinfo

import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.os.lastClickTime
import com.garrenex.zcloud.activity.study.examinate.ExamActivity
import com.zy.mentor.dialog.AsMasterApplyDialog
import com.zy.mentor.dialog.ExamApplyDialog

//防止多次点击，使用点击时的抖动时间来限制
class PaperInfoActivityOnCreateStartExamClick(private val duration: Long, private val activity: PaperInfoActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // lastClickTime is shared and only refreshed after a click gets through, so clicks within
        // duration of the last accepted one are dropped.
        if (System.currentTimeMillis() - lastClickTime > duration) {
            // The labelled run block lets each return@check skip the remaining steps and still
            // reach the lastClickTime update after it. A click that only opened a dialog, or found
            // no assessment, therefore still restarts the interval.
            run check@{
                if (activity.assessment == null) return@check
                if (activity.assessment!!.examUserTotal == null) {
                    // Writes the default back into assessment, so later toInt calls on
                    // examUserTotal see "0" instead of null.
                    activity.assessment?.examUserTotal = "0"
                }
                // The attempt limit applies only when examCountFlag is "2" and examCount is set;
                // otherwise the click goes straight to the photo check or the exam.
                if (activity.assessment!!.examCount != null && activity.assessment!!.examCountFlag == "2") {
                    // A missing total or count counts as 0. If used attempts are at least the
                    // limit (e.g. 3 of 3), the limit-reached dialog is shown.
                    if ((if (activity.assessment?.examUserTotal != null) activity.assessment?.examUserTotal?.toInt()
                                ?: 0 else 0) >= if (activity.assessment != null) activity.assessment?.examCount?.toInt()
                                ?: 0 else 0
                    ) {
                        // The dialog is created once and kept on the activity, so repeated clicks
                        // reuse the same instance.
                        if (activity.mHintDialog == null) {
                            activity.mHintDialog = AsMasterApplyDialog(activity)
                        }
                        activity.mHintDialog?.apply {
                            setCancelable(true)
                            // Both button callbacks are new objects built around this dialog, and
                            // they are set again on every click before the text is updated.
                            setAsMasterApplyListener(AsMasterApplyDismissCallback(this))
                            setAsMasterCancelListener(AsMasterCancelDismissCallback(this))
                            // Text is set on every click after showing, so the reused dialog
                            // always shows the current message.
                            if (!isShowing) {
                                show()
                            }
                            setMessageNote("很遗憾，你的考试次数已达上限~")
                            setRightBtnText("我知道了")
                            setLeftBtnText("取消")
                        }
                        // Leaving here means that, on this click, a capped exam never reaches the
                        // photo check or the exam launch below.
                        return@check
                    } else {
                        // This branch runs only when used attempts are below the cap, so the
                        // remaining count computed below is at least 1. Both strings must hold
                        // whole numbers, since toInt throws NumberFormatException otherwise.
                        if (activity.examApplyDialog == null) {
                            activity.examApplyDialog = ExamApplyDialog(activity)
                        }
                        activity.examApplyDialog?.apply {
                            setCancelable(true)
                            // The start button's callback is given the activity, while the cancel
                            // callback is given the dialog.
                            setAsMasterApplyListener(ExamApplyCallback(activity))
                            setAsMasterCancelListener(ExamApplyCancelDismissCallback(this))
                            if (!isShowing) {
                                show()
                            }
                            // Remaining attempts, e.g. examCount "3" and examUserTotal "1" give 2.
                            val sumDegree = activity.assessment!!.examCount!!.toInt() - activity.assessment!!.examUserTotal!!.toInt()
                            val messageNote = "本次考试限制答题次数" + activity.assessment!!.examCount + "次" + "\n当前剩余次数" + sumDegree + "次"
                            // The spans below index into this exact text, so changing either fixed
                            // phrase means changing the offsets 10 and 8 as well.
                            val hintMsg = SpannableString(messageNote)
                            val examCountHint = ForegroundColorSpan(Color.parseColor("#30B871"))
                            // The fixed prefix is 10 characters, so examCount starts at index 10.
                            // With "3", the green span covers 10 to 11.
                            hintMsg.setSpan(examCountHint, 10, 10 + activity.assessment!!.examCount!!.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            // Green marks the cap and red marks the remaining count, and each span
                            // covers only those digits.
                            val examSurplusHint = ForegroundColorSpan(Color.parseColor("#FF1515"))
                            // The 8 characters between the count and the remaining number are one
                            // unit character, a newline and a six-character label. With count "3"
                            // and 2 remaining, the red span covers 19 to 20.
                            hintMsg.setSpan(examSurplusHint, 10 + activity.assessment!!.examCount!!.length + 8, 10 + activity.assessment!!.examCount!!.length + 8 + sumDegree.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            setMessageNote(hintMsg)
                            setTitleText("温馨提示")
                            setDesText("你准备好了吗？")
                            setRightBtnText("立即开始")
                            setLeftBtnText("取消")
                        }
                        return@check
                    }
                }

                // When isPicture is "0", a photo must be taken before the exam opens.
                if (activity.assessment?.isPicture == "0" && TextUtils.isEmpty(activity.mPhotoPath)) {
                    // readyTakePhoto is called instead of opening the exam. Once mPhotoPath is
                    // non-empty, the next accepted click takes the else branch.
                    activity.readyTakePhoto()
                } else {
                    val intent = Intent(activity, ExamActivity::class.java)
                    // putIntentParams fills the intent from the activity before ExamActivity
                    // starts.
                    activity.putIntentParams(intent)
                    activity.startActivity(intent)
                }
            }
            lastClickTime = System.currentTimeMillis()
        }
        // Tracking runs on every click, including those dropped by the interval check.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
