/*
 * Shows a privacy-notice dialog that cannot be cancelled, with two tappable ranges in its text
 * that open web pages, plus agree and exit buttons. onCreate builds the layout, attaches
 * ClickableSpan links to the policy text and wires both buttons to dismiss the dialog and then
 * call the listener given to setPolicyListener. The listener is read only when a button is
 * clicked, so it may be set before or after the dialog is shown. With no listener, the buttons
 * just close the dialog. Link and button clicks are also reported to SensorsDataAutoTrackHelper.
 */
package com.garrenex.zcloud.activity.splash

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.BaseDialog
import com.garrenex.core.http.Constants
import com.garrenex.core.widget.RoundBgTextView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.WebActivity

/**
 * 隐私政策提示框
 */
class PolicyNoteDialog(context: Context) : BaseDialog(context, R.style.dialog) {

    interface PolicyCallback {
        /** 点击同意后回调 */
        fun onDent()

        /** 点击退出后回调 */
        fun exitApp()
    }

    /**
     * Stays null until setPolicyListener is called, and null-safe calls skip the callback in that
     * case.
     */
    private var mCallback: PolicyCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_policy_note)
        setWidthRatio(0.9f)
        // 设置屏幕不可点击取消，不可返回取消
        setCanceledOnTouchOutside(false)
        // With back-key cancel also off, the agree and exit buttons are the only ways to close the
        // dialog.
        setCancelable(false)

        val policyDescTv: TextView
        val processDentTv: RoundBgTextView
        val processNotTv: TextView

        // 设置隐私提示文本及可点击区域
        val mHtmlDialog = SpannableString(context.resources.getString(R.string.policy_desc))

        val operationProtocol = object : ClickableSpan() {
            override fun onClick(v: View) {
                // The page URL comes from replacing the "hyzxapi/" segment of BASE_URL with the
                // page path; if BASE_URL lacks that segment, replace returns it unchanged.
                startPolicyInfo(Constants.BASE_URL.replace("hyzxapi/", "ProtectionPolicy/index.html"))
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }

            // Not calling super skips ClickableSpan's default underline and link colour, so only
            // this colour is applied.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#0D4165")
            }
        }
        // The start and end are fixed character indices into policy_desc, with the end exclusive,
        // so this covers characters 27 to 34; changing the string's wording or translation moves
        // the link, and text shorter than the end index makes setSpan throw.
        mHtmlDialog.setSpan(operationProtocol, 27, 35, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val servicePolicy = object : ClickableSpan() {
            override fun onClick(v: View) {
                startPolicyInfo(Constants.BASE_URL.replace("hyzxapi/", "UserAgreement/index.html"))
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#0D4165")
            }
        }
        mHtmlDialog.setSpan(servicePolicy, 36, 42, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        policyDescTv = findViewById(R.id.tv_policy_desc)
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans.
        policyDescTv.movementMethod = LinkMovementMethod.getInstance()
        // A colour value of 0 is fully transparent, so a tapped link shows no highlight box.
        policyDescTv.highlightColor = 0
        policyDescTv.text = mHtmlDialog

        processDentTv = findViewById(R.id.rtv_policy_dent)
        processNotTv = findViewById(R.id.tv_policy_not)

        // 同意与退出按钮
        processDentTv.setOnClickListener {
            // The dialog is dismissed before the callback runs, so it is already closed when the
            // caller reacts, for example by exiting.
            dismiss()
            mCallback?.onDent()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        processNotTv.setOnClickListener {
            dismiss()
            mCallback?.exitApp()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    private fun startPolicyInfo(policyUrl: String) {
        WebActivity.nav(context, policyUrl)
    }

    fun setPolicyListener(listener: PolicyCallback) {
        mCallback = listener
    }
}
