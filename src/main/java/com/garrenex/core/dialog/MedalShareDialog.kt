/*
 * Shows a full-width bottom sheet with two share entries that send one stored image to WeChat, and
 * a cancel entry. The caller sets the image file path through setWxShareImage before any click.
 * onCreate wires all three views to onClick and creates the WeChat API handle. onClick sends each
 * share entry to shareToSession with a scene number, then dismisses the dialog.
 */
package com.garrenex.core.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.garrenex.core.R
import com.garrenex.core.base.BaseDialog

class MedalShareDialog(context: Context) : BaseDialog(context, R.style.callPhoneStyle), View.OnClickListener {
    private var mImagePath: String? = null
    private var mWxApi: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.m_dialog_share)
        val window = window
        val lp = window?.attributes
        lp?.gravity = Gravity.BOTTOM
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        // Writing the attributes back is what makes the window apply the bottom gravity and the
        // full width.
        window?.attributes = lp
        // 圈子分享
        val llShareCircle = findViewById<LinearLayout>(R.id.ll_shareCircle)
        llShareCircle.setOnClickListener(this)
        // 微信分享
        val llShareWx = findViewById<LinearLayout>(R.id.ll_shareWx)
        llShareWx.setOnClickListener(this)
        // 取消
        val tvShareCancel = findViewById<TextView>(R.id.tvShareCancel)
        tvShareCancel.setOnClickListener(this)
        // The WeChat handle is created and registered only while the field is null, so later
        // onCreate calls on this instance reuse it.
        if (mWxApi == null){
            val wxAppID = "YOUR_WX_APP_ID"
            mWxApi = WXAPIFactory.createWXAPI(context, wxAppID, true)
            mWxApi?.registerApp(wxAppID)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_shareCircle -> {
                shareToSession(1)
                dismiss()
            }
            R.id.ll_shareWx -> {
                shareToSession(0)
                dismiss()
            }
            R.id.tvShareCancel -> {
                dismiss()
            }
        }
        // This runs after every branch, including cancel and unknown ids, so each click is
        // reported once.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    fun setWxShareImage(imagePath: String?) {
        // A null path is ignored and leaves any earlier path in place.
        imagePath?.let {
            this@MedalShareDialog.mImagePath = it
        }
    }

    //微信分享
    private fun shareToSession(scen: Int) {
        val imgObj = WXImageObject()
        imgObj.imagePath = mImagePath
        val msg = WXMediaMessage()
        val req = SendMessageToWX.Req()
        // The current time in milliseconds serves as the request's transaction id.
        req.transaction = System.currentTimeMillis().toString()
        msg.mediaObject = imgObj
        req.message = msg
        // Scene 1 (circle entry) and scene 0 (WeChat entry) are passed unchanged into the WeChat
        // SDK request.
        req.scene = scen
        mWxApi?.sendReq(req)
    }
}
