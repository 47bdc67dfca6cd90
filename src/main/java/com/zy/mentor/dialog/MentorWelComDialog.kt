/*
 * Shows a non-cancelable welcome notice with a single 开启 button. Tapping it dismisses the dialog,
 * calls openMentorCallback, then records the click. The dialog itself stores nothing, so any
 * record that the welcome was seen depends on what the listener does.
 */
package com.zy.mentor.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.garrenex.core.base.BaseDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zy.mentor.R
import com.zy.mentor.widget.GrantBtnView

/**
 * 导师页欢迎对话框, shown on the first visit of the mentor pages; the button marks it read.
 */
class MentorWelComDialog(context: Context) : BaseDialog(context, R.style.callPhoneStyle) {

    private var mCallback: MentorWelComCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.men_dialog_common_notice)
        setWidthAndHeight(false)
        setCancelable(false)
        findViewById<TextView>(R.id.tv_notice_title).text = "欢迎来到师徒中心"
        findViewById<TextView>(R.id.tv_notice_content).text = "在这里，师傅传授经验，徒弟学习成长，一起完成作业、周报和学习卡。"
        // The left button is hidden, leaving the right one as the only control; without a listener
        // it just closes the dialog.
        findViewById<GrantBtnView>(R.id.gbv_notice_left).visibility = View.GONE
        findViewById<GrantBtnView>(R.id.gbv_notice_right).apply {
            text = "开启"
            setOnClickListener {
                dismiss()
                mCallback?.openMentorCallback()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    /**
     * Read at tap time, so setting it after show still works.
     */
    fun setMentorListener(listener: MentorWelComCallback?) {
        mCallback = listener
    }

    interface MentorWelComCallback {
        fun openMentorCallback()
    }
}
