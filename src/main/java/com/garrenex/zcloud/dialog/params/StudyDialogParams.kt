/*
 * Builds a course dialog from a QsCoursePassVo, with a title greeting the current user's name.
 * Type "2" selects a welcome text and the happy bee. Any other type selects the sad bee and one of
 * two reminder texts, chosen by UnitPermissionManager's isThirdStudyUnit flag. In every branch the
 * bracketed course title is colored #E60026 and bolded.
 */
package com.garrenex.zcloud.dialog.params

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import com.garrenex.core.dialog.base.AbsDialogParams
import com.garrenex.core.dialog.base.cons.BeeType
import com.garrenex.core.info.UserContext
import com.garrenex.zcloud.bean.recommend.QsCoursePassVo
import com.garrenex.zcloud.unitpermission.UnitPermissionManager

class StudyDialogParams(private val qsCoursePassVo: QsCoursePassVo) : AbsDialogParams() {
    override val title: CharSequence get() {
        return "${UserContext.getUser()?.userName}，你好"
    }

    override val content: CharSequence get() {
        return if (qsCoursePassVo.type == "2") {
            val info = "【${qsCoursePassVo.courseTitle}】"
            SpannableString("欢迎来到知云\n请尽快完成${info}学习并通过考核哟，学习没有捷径，祝你早日登上成功的彼岸~")
                .apply {
                    // Offset 12 is the length of the fixed text before 【, counting the newline.
                    // Both spans cover info including its brackets.
                    setSpan(
                        ForegroundColorSpan(Color.parseColor("#E60026")),
                        12,
                        12 + info.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    setSpan(StyleSpan(Typeface.BOLD), 12, 12 + info.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
        } else {
            // Both reminder texts share a 20-character prefix before 【, so one pair of spans fits
            // whichever is chosen. The +2 counts the brackets, so a 4-character title spans
            // offsets 20 to 26.
            if (UnitPermissionManager.getInstance().isThirdStudyUnit) {
                SpannableString("非常遗憾！\n由于拣打质量较差，请尽快完成【${qsCoursePassVo.courseTitle}】的学习并通过考核哟，努力学习让自己成为服务标兵吧！")
            } else {
                SpannableString("非常遗憾！\n由于最近差评较多，请尽快完成【${qsCoursePassVo.courseTitle}】的学习并通过考核哟，努力学习让自己成为服务标兵吧！")
            }.apply {
                setSpan(
                    ForegroundColorSpan(Color.parseColor("#E60026")),
                    20,
                    20 + qsCoursePassVo.courseTitle.length + 2,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(StyleSpan(Typeface.BOLD),
                    20, 20 + qsCoursePassVo.courseTitle.length + 2,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

        }
    }

    override val beeType: BeeType get() {
        return if (qsCoursePassVo.type == "2") BeeType.HAPPY else BeeType.SAD
    }

}
