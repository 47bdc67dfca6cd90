/*
 * Shows a reminder dialog for a lesson the user has not finished today, built from the
 * AlterDayStudyInfo passed in. onCreate sizes the card from the screen width and fills in the
 * greeting. It also builds a message with the course title highlighted in a fixed colour. It then
 * wires a close button and an open button, which dismisses the dialog and launches the lesson
 * detail screen with the lesson id.
 */
package com.garrenex.zcloud.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.garrenex.core.base.BaseDialog
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.recommend.AlterDayStudyInfo
import com.garrenex.zcloud.growthpass.lesson.GrowthLessonDetailActivity
import com.garrenex.zcloud.modle.GrowthNewModle
import com.garrenex.zcloud.util.DisplayUtil

class AlterDayStudyInfoDialog(context: Context, val alterDayStudyInfo: AlterDayStudyInfo) :
    BaseDialog(context, R.style.dialog) {
    private var mGrowthModle:GrowthNewModle ? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_alter_pass_info)
        mGrowthModle = GrowthNewModle()
        // Touching outside does not close the dialog, so only the close or open button ends it.
        setCanceledOnTouchOutside(false)
        window?.apply {
            setGravity(Gravity.CENTER)
        }

        //设置弹窗大小
        val layoutParams = findViewById<View>(R.id.relativeLayout).layoutParams
        val windowWidth=DisplayUtil.getDisplayWidth(context)

        // The card is the screen width minus 130dp, and its height keeps a 484:702 ratio; for
        // example, a width of 950 px gives 950*702/484 = 1377 px in integer arithmetic.
        layoutParams.width = windowWidth - DisplayUtil.dip2px(context, 130f)
        layoutParams.height = (layoutParams.width * 702 / 484 ).toInt()
        findViewById<View>(R.id.relativeLayout).layoutParams = layoutParams
        findViewById<RelativeLayout>(R.id.relativeLayout).setBackgroundResource(R.mipmap.icon_new_person_bg)
        findViewById<ImageView>(R.id.iv_study_open).setImageResource(R.mipmap.ic_study_open)
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        findViewById<ImageView>(R.id.iv_study_open).setOnClickListener{
            dismiss()
            GrowthLessonDetailActivity.startThisActivity(mContext,alterDayStudyInfo.lessonId)
        }

        findViewById<TextView>(R.id.tv_title).text="Hi ${alterDayStudyInfo.userName} 伙伴"

        var string = "你还未完成今日【${alterDayStudyInfo.courseTitle}】的学习，点击进入去完成吧～"
        val style =  SpannableString(string)
        // The span starts at the opening bracket, whose index equals the prefix length, and ends
        // after the closing bracket, so the brackets and the title are coloured together.
        style.setSpan(ForegroundColorSpan(Color.parseColor("#30B871")),"你还未完成今日".length,"你还未完成今日【".length+alterDayStudyInfo.courseTitle.length+"】".length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        findViewById<TextView>(R.id.tv_note2).text=style


    }


}
