/*
 * Builds the daily-study reminder: the title greets alterDayStudyInfo.userName, the content names
 * today's unfinished course with its bracketed title in #E60026, and the bee is always happy.
 */
package com.garrenex.zcloud.dialog.params

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.garrenex.core.dialog.base.AbsDialogParams
import com.garrenex.core.dialog.base.cons.BeeType
import com.garrenex.zcloud.bean.recommend.AlterDayStudyInfo

class StudyEveryDayDialogParams(private val alterDayStudyInfo: AlterDayStudyInfo) :
    AbsDialogParams() {
    override val title: CharSequence get() {
        return "Hi ${alterDayStudyInfo.userName} 伙伴"
    }

    override val content: CharSequence get() {
        val info = "【${alterDayStudyInfo.courseTitle}】"
        return SpannableString("你还未完成今日${info}的学习，点击进入去完成吧～").apply {
            // The prefix before 【 is 7 characters, and +2 counts the two brackets, so a
            // 3-character title colors offsets 7 to 12.
            setSpan(
                ForegroundColorSpan(Color.parseColor("#E60026")),
                7,
                7 + alterDayStudyInfo.courseTitle.length + 2,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    override val beeType: BeeType get() {
        return BeeType.HAPPY
    }
}
