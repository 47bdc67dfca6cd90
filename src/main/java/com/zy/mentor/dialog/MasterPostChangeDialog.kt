/*
 * Shows a fixed two-button notice on the shared common-notice layout and hands the disciple's
 * choice to a registered callback. Each button first dismisses the dialog, then calls its own
 * callback method, then records the click for analytics. With no listener set, a tap only closes
 * the dialog.
 */
package com.zy.mentor.dialog

import android.content.Context
import android.os.Bundle
import android.widget.TextView

import com.garrenex.core.base.BaseDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zy.mentor.R
import com.zy.mentor.widget.GrantBtnView

/**
 * 实习岗位变动对话框: the disciple either looks for a new master or goes on learning.
 */
class MasterPostChangeDialog(context: Context) : BaseDialog(context, R.style.callPhoneStyle) {

    private var mCallback: MasterPostCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.men_dialog_common_notice)
        setWidthAndHeight(false)
        // Not cancelable, so back or an outside touch cannot close it; the user has to pick one of
        // the two buttons.
        setCancelable(false)
        findViewById<TextView>(R.id.tv_notice_title).text = "岗位变动"
        findViewById<TextView>(R.id.tv_notice_content).text = "你的实习岗位发生了变动，可以重新拜师，也可以继续跟随当前师傅学习。"
        findViewById<GrantBtnView>(R.id.gbv_notice_left).apply {
            text = "继续学习"
            setOnClickListener {
                dismiss()
                mCallback?.learnContinue()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
        findViewById<GrantBtnView>(R.id.gbv_notice_right).apply {
            text = "重新拜师"
            setOnClickListener {
                dismiss()
                mCallback?.reAskMaster()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    /**
     * Can be called before or after show, because the click handlers read mCallback only at tap
     * time. Passing null removes the listener.
     */
    fun setMasterPostListener(listener: MasterPostCallback?) {
        mCallback = listener
    }

    interface MasterPostCallback {
        fun reAskMaster()

        fun learnContinue()
    }
}
