/*
 * A dialog with four invite actions and a cancel button. Each action dismisses the dialog first
 * and then calls the matching InvateCallback method, so the owner's work runs after the dialog
 * closes; cancel only dismisses. Every click is recorded through the analytics helper.
 */
package com.garrenex.zcloud.activity.invatedl

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.BaseDialog
import com.garrenex.zcloud.R

class InvateDownloadDialog(context: Context) : BaseDialog(context, R.style.dialog), View.OnClickListener {

    /**
     * Null until setInvateListener is called; the actions then only dismiss the dialog.
     */
    private var mCallback: InvateCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_invate_download)
        setWidthAndHeight(true)
        findViewById<View>(R.id.v_invate_weixin).setOnClickListener(this)
        findViewById<View>(R.id.v_invate_timeline).setOnClickListener(this)
        findViewById<View>(R.id.v_invate_link).setOnClickListener(this)
        findViewById<View>(R.id.v_invate_save).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_invate_cancel).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // A null view or an unknown id matches no branch, and the click is only recorded.
        when (v?.id) {
            R.id.v_invate_weixin -> {
                dismiss()
                mCallback?.shareToWeixin()
            }
            R.id.v_invate_timeline -> {
                dismiss()
                mCallback?.shareToTimeline()
            }
            R.id.v_invate_link -> {
                dismiss()
                mCallback?.copyLink()
            }
            R.id.v_invate_save -> {
                dismiss()
                mCallback?.saveToLocal()
            }
            R.id.tv_invate_cancel -> {
                dismiss()
            }
        }
        // Runs for every click, including cancel and clicks that match no branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    fun setInvateListener(listener: InvateCallback) {
        mCallback = listener
    }

    /**
     * Implemented by InvateDownloadActivity, which guards each action on its stored link or
     * bitmap.
     */
    interface InvateCallback {
        fun shareToWeixin()

        fun shareToTimeline()

        fun copyLink()

        fun saveToLocal()
    }
}
