/*
 * Shows a one-button notice whose title and text depend on levelType, then reports the
 * acknowledgement through a callback. The left button is hidden and the dialog cannot be
 * cancelled, so the right button is the only way out. That button dismisses the dialog, then calls
 * masterRefusedCallback, then records the click.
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
 * A refusal: levelType 1 the master refused the request to become a disciple, 2 the request to
 * end the relation was not passed.
 */
class MasterRefusedfRealtionDialog(context: Context, private val levelType: Int) : BaseDialog(context, R.style.callPhoneStyle) {

    private var mCallback: MasterRefusedCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.men_dialog_common_notice)
        setWidthAndHeight(false)
        setCancelable(false)
        // Any value other than 1, not only 2, gets the relation-ending text.
        if (levelType == 1) {
            findViewById<TextView>(R.id.tv_notice_title).text = "拜师未通过"
            findViewById<TextView>(R.id.tv_notice_content).text = "很遗憾，师傅拒绝了你的拜师申请，可以重新选择师傅。"
        } else {
            findViewById<TextView>(R.id.tv_notice_title).text = "解除未通过"
            findViewById<TextView>(R.id.tv_notice_content).text = "你的解除师徒关系申请未通过，请继续跟随师傅学习。"
        }
        findViewById<GrantBtnView>(R.id.gbv_notice_left).visibility = View.GONE
        findViewById<GrantBtnView>(R.id.gbv_notice_right).apply {
            text = "我知道了"
            setOnClickListener {
                dismiss()
                mCallback?.masterRefusedCallback()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    /**
     * Optional; with no listener set, the button only closes the dialog.
     */
    fun setMasterRefuseListener(listener: MasterRefusedCallback?) {
        mCallback = listener
    }

    interface MasterRefusedCallback {
        fun masterRefusedCallback()
    }
}
