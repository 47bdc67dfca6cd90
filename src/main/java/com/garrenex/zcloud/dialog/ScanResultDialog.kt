/*
 * Offers a bottom-anchored, full-width sheet for sending a link to a WeChat chat or the WeChat
 * timeline, or for handing off to an owner-supplied browser action. The owner sets the URL and an
 * optional title before the user taps. onCreate creates and registers the WeChat API client. Each
 * share button dismisses the dialog, then builds a web-page message from mShareUrl and mTilte in
 * shareToSesion. The browser button only forwards to OpenCallback.
 */
package com.garrenex.zcloud.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.garrenex.core.base.BaseDialog
import com.garrenex.zcloud.R

class ScanResultDialog(context: Context) : BaseDialog(context, R.style.dialog) {

    private var mWXApi: IWXAPI? = null
    private var mShareUrl: String? = null
    private var mTilte: String? = null
    private var mCallback: OpenCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_scan_result)

        val dialogWindow = window
        val lp = dialogWindow?.attributes

        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.gravity = Gravity.BOTTOM
        dialogWindow?.attributes = lp

        findViewById<TextView>(R.id.tv_choose_cancel)
                .setOnClickListener { v ->
                    dismiss()
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
        findViewById<TextView>(R.id.tv_choose_weixin).setOnClickListener { v ->
            dismiss()
            shareToSesion(SendMessageToWX.Req.WXSceneSession)
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
        findViewById<TextView>(R.id.tv_choose_circle).setOnClickListener { v ->
            dismiss()
            shareToSesion(SendMessageToWX.Req.WXSceneTimeline)
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
        findViewById<TextView>(R.id.tv_choose_browser).setOnClickListener { v ->
            dismiss()
            mCallback?.openCallback()
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        // The null check makes a second onCreate on the same instance reuse the client that is
        // already registered.
        if (mWXApi == null) {
            mWXApi = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", true)
            mWXApi?.registerApp("YOUR_WX_APP_ID")
        }

    }

    /**
     * A null title is ignored, so any title set earlier is kept.
     */
    fun setWxShareTitle(title: String?) {
        if (title != null) {
            mTilte = title
        }
    }

    fun setShareUrl(shareUrl: String) {
        mShareUrl = shareUrl
    }

    /**
     * scene picks the destination: WXSceneSession for a chat, WXSceneTimeline for the timeline.
     * Without a title, the message uses a fixed fallback text.
     */
    private fun shareToSesion(scene: Int) {
        val webpage = WXWebpageObject()
        webpage.webpageUrl = mShareUrl
        val msg = WXMediaMessage()
        msg.title = if (mTilte != null) {
            mTilte
        } else {
            "提示"
        }
        val req = SendMessageToWX.Req()
        // The send time in milliseconds, turned into a string, serves as the transaction id that
        // tags this request.
        req.transaction = System.currentTimeMillis().toString();
        msg.mediaObject = webpage
        req.message = msg
        req.scene = scene
        // Uses the client created in onCreate. Sharing is reached only through the buttons wired
        // there, so the client has already been set up by then.
        mWXApi?.sendReq(req)
    }

    fun setOpenListener(listener: OpenCallback) {
        mCallback = listener
    }

    interface OpenCallback {
        fun openCallback()
    }

}
