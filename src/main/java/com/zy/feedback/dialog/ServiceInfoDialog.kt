/*
 * Shows a full-width dialog anchored at the bottom of the screen that offers to call the customer
 * service phone number from a ServiceInfo. setServiceInfo and setServiceInfoListener must be
 * called before the dialog is first shown, because onCreate reads the phone number once and wires
 * the click handlers around that value. Tapping the phone row dismisses the dialog and hands the
 * number to the CallPhone callback.
 */
package com.zy.feedback.dialog

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.BaseDialog
import com.zy.feedback.R
import com.zy.feedback.bean.ServiceInfo

/**
 * 意见反馈里的客服电话弹窗
 */
class ServiceInfoDialog(context: Context) : BaseDialog(context, R.style.callPhoneStyle) {

    /**
     * If no listener is set, tapping the phone row only dismisses the dialog.
     */
    private var mCallback: CallPhone? = null
    private var mServiceInfo: ServiceInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fee_dialog_service_info)
        window?.setGravity(Gravity.BOTTOM)
        val attributes = window?.attributes
        attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = attributes
        // Captured once here; a later setServiceInfo changes neither the label nor the number that
        // the click handler passes on.
        val phone = mServiceInfo?.phone
        if (!TextUtils.isEmpty(phone)) { findViewById<TextView>(R.id.tv_fee_phone).text = "呼叫 $phone" }
        // 调用电话
        findViewById<LinearLayout>(R.id.ll_fee_phone).setOnClickListener {
            // With a null or empty phone the tap does nothing except the tracking call; the
            // isEmpty check excludes null, so the !! does not throw.
            if(!TextUtils.isEmpty(phone)) { dismiss(); mCallback?.callPhoneCallback(phone!!) }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // 弹窗取消
        findViewById<TextView>(R.id.tv_fee_cancel).setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    fun setServiceInfo(info: ServiceInfo) {  mServiceInfo = info }

    fun setServiceInfoListener(listener: CallPhone) {  mCallback = listener }

    interface CallPhone {
        fun callPhoneCallback(phone: String)
    }
}
