/*
 * Builds a non-cancelable notice from one PrenSuspend record. The record's avatar goes into the
 * icon view, and the message carries disUserName and empNum. Its single button dismisses the
 * dialog, then calls suspenCallback, then records the click.
 */
package com.zy.mentor.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.garrenex.core.base.BaseDialog
import com.garrenex.core.util.ImageLoaderUtil
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zy.mentor.R
import com.zy.mentor.bean.PrenSuspend
import com.zy.mentor.widget.GrantBtnView

/**
 * Tells the master that a disciple has left and the relation has ended.
 */
class PrenticeSuspenDialog(context: Context, private val prenSuspend: PrenSuspend) : BaseDialog(context, R.style.callPhoneStyle) {

    private var mCallback: PrenSuspenCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.men_dialog_common_notice)
        setWidthAndHeight(false)
        setCancelable(false)
        // ImageLoaderUtil draws disHeadUrl into iv_notice_ic; what appears for a missing address
        // is up to that loader.
        ImageLoaderUtil.loadLittleAvatar(context, prenSuspend.disHeadUrl, findViewById<ImageView>(R.id.iv_notice_ic))
        findViewById<TextView>(R.id.tv_notice_title).text = "徒弟离职"
        findViewById<TextView>(R.id.tv_notice_content).text =
            "你的徒弟${prenSuspend.disUserName ?: ""}(${prenSuspend.empNum ?: ""})已离职，师徒关系已解除。"
        findViewById<GrantBtnView>(R.id.gbv_notice_left).visibility = View.GONE
        findViewById<GrantBtnView>(R.id.gbv_notice_right).apply {
            text = "我知道了"
            setOnClickListener {
                dismiss()
                mCallback?.suspenCallback()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    /**
     * Optional; without it the button only closes the dialog.
     */
    fun setSuspenListener(listener: PrenSuspenCallback?) {
        mCallback = listener
    }

    interface PrenSuspenCallback {
        fun suspenCallback()
    }
}
