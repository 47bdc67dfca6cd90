/*
 * Sign-failure dialog with an icon, a reason text and a confirm button that dismisses it.
 */
package com.garrenex.zcloud.learnbar.sign

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.BaseDialog
import com.garrenex.core.dialog.base.cons.ZYDialogType
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.widget.RoundBgTextView
import com.garrenex.zcloud.R

class LBSignFailurDialog(context: Context) : BaseDialog(context, R.style.dialog){

    init{
        setDialogType(ZYDialogType.LB_SIGN)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_lb_sign_failure)
        setWidthRatio(0.666f)
        ImageLoaderUtil.loadImage(context, R.drawable.icon_lb_sign_failure,findViewById<ImageView>(R.id.iv_lb_sign_failure))
        // Confirm only dismisses the dialog, and no result is passed back.
        findViewById<RoundBgTextView>(R.id.rgv_lb_sign_failure_confirm).setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * The message is not stored. Call this once the layout is set, because before that the safe
     * call finds no text view and the message is dropped.
     */
    fun setFailureReason(errorMsg: String?) {
        findViewById<TextView>(R.id.tv_lb_sign_reason)?.text = errorMsg
    }
}
