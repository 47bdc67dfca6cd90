/*
 * Shows a dialog for a QsCoursePassVo that a touch outside cannot dismiss. It loads the notifyUrl
 * image as the background and hides the title and note texts. Tapping the open image sets the
 * dismiss flag to BreakFlag.ONE_BTN, dismisses the dialog, and then opens CourseDetailActivity for
 * the course id.
 */
package com.garrenex.zcloud.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.garrenex.core.base.BaseDialog
import com.garrenex.core.dialog.base.cons.BreakFlag
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.study.course.CourseDetailActivity
import com.garrenex.zcloud.bean.recommend.QsCoursePassVo
import com.garrenex.zcloud.util.DisplayUtil

class YHStudyDialog(context: Context, private val qsCoursePassVo: QsCoursePassVo) :
    BaseDialog(context, R.style.dialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_yh_study)
        setCanceledOnTouchOutside(false)
        val lp = window?.attributes
        // The width is the display width minus 90dp, and the height keeps a 250:420 ratio. For
        // example, a width of 500px gives a height of 840px.
        val width = DisplayUtil.getDisplayWidth(context) - DisplayUtil.dip2px(context, 90f)
        lp?.width = width
        lp?.height = width * 420 / 250
        window?.attributes = lp
        findViewById<ImageView>(R.id.iv_study_open).setOnClickListener {
            whichFlagWhenDismiss = BreakFlag.ONE_BTN
            dismiss()
            CourseDetailActivity.startThisActivity(context, qsCoursePassVo.courseId)
        }
        findViewById<TextView>(R.id.tv_title).visibility = View.INVISIBLE
        findViewById<TextView>(R.id.tv_note2).visibility = View.INVISIBLE
        ImageLoaderUtil.loadImage(context, qsCoursePassVo.notifyUrl, findViewById(R.id.iv_study_bg))
        // The open image gets a fixed background resource, whatever notifyUrl loads into the
        // background view.
        findViewById<ImageView>(R.id.iv_study_open).setBackgroundResource(R.mipmap.ic_study_course)
    }
}
