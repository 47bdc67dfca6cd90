/*
 * Shows a dialog, which an outside touch does not close, asking the user to study and pass the
 * course in a QsCoursePassVo. It is sized from the screen width and greets the user by name. It
 * builds a message whose bracketed course title is red and bold, and it picks a background image.
 * The wording depends on type "2" or otherwise, and in the second case also on unitId. Tapping the
 * open image dismisses the dialog and starts CourseDetailActivity for courseId.
 */
package com.garrenex.zcloud.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.ImageView
import android.widget.TextView
import com.garrenex.core.base.BaseDialog
import com.garrenex.core.info.AppSetting
import com.garrenex.core.info.UserContext
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.study.course.CourseDetailActivity
import com.garrenex.zcloud.bean.recommend.QsCoursePassVo
import com.garrenex.zcloud.util.DisplayUtil

class StudyDialog(context: Context, val qsCoursePassVo: QsCoursePassVo) : BaseDialog(context, R.style.dialog) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_study)
        setCanceledOnTouchOutside(false)

        val window = window
        val lp = window?.attributes
        val sw = DisplayUtil.getDisplayWidth(context)
        // Width is the screen width less 90dp. Height keeps a 250:420 ratio with integer division,
        // e.g. width 990px gives 990*420/250 = 1663px.
        val width = sw - DisplayUtil.dip2px(context, 90f)
        lp?.width = width
        lp?.height = width * 420 / 250
        window?.attributes = lp
        findViewById<ImageView>(R.id.iv_study_open).setOnClickListener {
            // The dialog is dismissed before the course page is started.
            dismiss()
            CourseDetailActivity.startThisActivity(context, qsCoursePassVo.courseId)
        }
        // If user is null, the nullable concatenation yields "null，你好".
        findViewById<TextView>(R.id.tv_title).setText(UserContext.user?.userName + "，你好")

        val ss: SpannableString
        if (qsCoursePassVo.type == "2") {
            //新人的
            ss = SpannableString("欢迎来到知云，\n请尽快完成【" + qsCoursePassVo.courseTitle + "】学习并通过考核哟，学习没有捷径，祝你早日登上成功的彼岸~")
            // The prefix "欢迎来到知云，\n请尽快完成" is 13 chars, so 【 sits at index 13. The end 15+len
            // covers 【, the title and 】; e.g. a 4-char title gives span 13..19.
            ss.setSpan(ForegroundColorSpan(Color.parseColor("#E60026")), 13, 15 + qsCoursePassVo.courseTitle.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(StyleSpan(Typeface.BOLD), 13, 15 + qsCoursePassVo.courseTitle.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ImageLoaderUtil.loadImage(context, R.mipmap.icon_new_person_bg, findViewById<ImageView>(R.id.iv_study_bg))
        } else {
            if (AppSetting.inst.unitId == "1005") {
                ss = SpannableString("非常遗憾！\n由于拣打质量较差，请尽快完成【" + qsCoursePassVo.courseTitle + "】的学习并通过考核哟，努力学习让自己成为服务标兵吧！")
            } else {
                ss = SpannableString("非常遗憾！\n由于最近差评较多，请尽快完成【" + qsCoursePassVo.courseTitle + "】的学习并通过考核哟，努力学习让自己成为服务标兵吧！")
            }

            // Both second-branch prefixes are 20 chars ("非常遗憾！\n" 6, the 9-char reason, "请尽快完成"
            // 5), so one pair of offsets fits either text. For example, a 4-char title gives span
            // 20..26.
            ss.setSpan(ForegroundColorSpan(Color.parseColor("#E60026")), 20, 22 + qsCoursePassVo.courseTitle.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(StyleSpan(Typeface.BOLD), 20, 22 + qsCoursePassVo.courseTitle.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ImageLoaderUtil.loadImage(context, R.mipmap.icon_qs_study_bg, findViewById<ImageView>(R.id.iv_study_bg))
        }
        findViewById<TextView>(R.id.tv_note2).setText(ss)
    }
}
