/*
 * Shows a non-cancelable graduation-success dialog with an endlessly rotating light image behind
 * it. One button opens PrenGradeActivity with the given id. The share button creates the WeChat
 * API once and notifies MasterOutSucCallback. The caller then passes an image path to
 * shareToSession, which sends it to a WeChat chat.
 */
package com.zy.mentor.dialog

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.animation.LinearInterpolator
import android.widget.ImageView

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.garrenex.core.base.BaseDialog
import com.garrenex.core.util.ImageLoaderUtil
import com.zy.mentor.R
import com.zy.mentor.prentice.grade.PrenGradeActivity
import com.zy.mentor.widget.GrantBtnView

import java.io.File

/**
 * 出师成功对话框
 */
class MasterOutSucDialog(context: Context, val id: String?) : BaseDialog(context, R.style.callPhoneStyle) {

    private var mRotateAnimate: ObjectAnimator? = null

    private var mWXApi: IWXAPI? = null

    private var mCallback: MasterOutSucCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.men_dialog_master_out_suc)
        setWidthAndHeight(false)
        // Back presses and outside taps do nothing, so the dialog closes only through dismiss.
        setCancelable(false)

        ImageLoaderUtil.loadImage(context, R.drawable.men_master_light, findViewById<ImageView>(R.id.iv_light))
        ImageLoaderUtil.loadImage(context, R.drawable.men_master_out_suc_bg, findViewById<ImageView>(R.id.iv_out_suc_bg))

        // The light turns one full rotation every 15 s, linearly and forever, until dismiss
        // cancels it.
        mRotateAnimate = ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.iv_light), "rotation", 0f, 360f)
        mRotateAnimate?.duration = 15000L
        mRotateAnimate?.interpolator = LinearInterpolator()
        mRotateAnimate?.repeatCount = ObjectAnimator.INFINITE
        mRotateAnimate?.start()

        findViewById<GrantBtnView>(R.id.gbv_out_suc_comment).setOnClickListener {
            val intent = Intent(context, PrenGradeActivity::class.java)
            // id may be null, in which case the extra is stored as null.
            intent.putExtra("id", id)
            context.startActivity(intent)
        }

        findViewById<GrantBtnView>(R.id.gbv_out_suc_share).setOnClickListener {
            shareToFriend()
        }
    }

    override fun dismiss() {
        // The infinite animator is cancelled before the dialog closes, so it does not keep
        // running.
        mRotateAnimate?.cancel()
        super.dismiss()
    }

    private fun shareToFriend() {
        // The API is created and registered only on the first share. Later shares reuse the same
        // instance.
        if (mWXApi == null) {
            mWXApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true)
            mWXApi?.registerApp("YOUR_WECHAT_APP_ID")
        }
        // This step only prepares the API and notifies the listener; nothing is sent until
        // shareToSession is called.
        mCallback?.outSucCallback()
    }

    fun shareToSession(imagePath: String?) {
        // A null or empty path, or a file that does not exist, ends the call silently.
        if (imagePath.isNullOrEmpty()) return
        val file = File(imagePath)
        if (!file.exists()) return
        val imgObj = WXImageObject()
        imgObj.imagePath = imagePath
        val msg = WXMediaMessage()
        msg.mediaObject = imgObj
        val req = SendMessageToWX.Req()
        // The current time in milliseconds labels this request.
        req.transaction = System.currentTimeMillis().toString()
        req.message = msg
        // WXSceneSession sends the image to a chat conversation. If shareToFriend never created
        // the API, sendReq is skipped.
        req.scene = SendMessageToWX.Req.WXSceneSession
        mWXApi?.sendReq(req)
    }

    fun setMasterOutSucListener(listener: MasterOutSucCallback) {
        mCallback = listener
    }

    interface MasterOutSucCallback {
        fun outSucCallback()
    }

}
