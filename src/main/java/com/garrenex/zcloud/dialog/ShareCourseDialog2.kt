/*
 * Shows a bottom-anchored dialog of share targets and passes each tap to an InvateCallback,
 * closing the dialog as it does so; the dialog sends nothing on a tap. The listener then calls
 * shareToSesion, shareWork or shareFeishu, which build WeChat, WeCom or Lark messages from the
 * title, description, URL and thumbnail fields filled in by the setters. The SDK handles these
 * methods use are created in onCreate, so sharing depends on the dialog having been shown first.
 * Visibility flags for the class and Lark rows are read only in onCreate, so their setters must
 * run before show.
 */
package com.garrenex.zcloud.dialog

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.ss.android.lark.share.ILarkShareApi
import com.ss.android.lark.share.LarkShareApi
import com.ss.android.lark.share.message.LarkMediaMessage
import com.ss.android.lark.share.message.LarkWebpageMessage
import com.ss.android.lark.share.message.SendMessageToLark
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.wework.api.IWWAPI
import com.tencent.wework.api.WWAPIFactory
import com.tencent.wework.api.model.WWMediaLink
import com.garrenex.core.base.BaseDialog
import com.garrenex.zcloud.R
import com.garrenex.zcloud.util.ResourceLoader

/**
 * description: 课程分享方式
 */
class ShareCourseDialog2 : BaseDialog, View.OnClickListener {

    /**
     * Target page for every share path; setWxShareUrl replaces it, and shareToSesion, shareWork
     * and shareFeishu all read it.
     */
    private var mShareUrl = "http://share.example/app/index.html"
    private var mTilte = ""
    private var mDesc = ""
    /**
     * Edge length in pixels of the square fallback thumbnail built in shareToSesion.
     */
    private val THUMB_SIZE = 100
    private var mWXApi: IWXAPI? = null
    private var iwwapi: IWWAPI? = null
    /**
     * Remote thumbnail address read only by shareWork; the WeChat and Lark paths take a Bitmap
     * argument instead.
     */
    private var thumUrl: String? = null
    private var isZyDynamic = false
    /**
     * Read only during onCreate, so changing this or isShowFeishu after the dialog is first shown
     * has no visible effect.
     */
    private var isShowClass = true
    private var isShowFeishu = true
    private var feishuShareApi: ILarkShareApi? = null

    constructor(context: Context) : super(context, R.style.dialog)

    /**
     * Pins the window to the bottom at full width with a transparent background so the layout's
     * own shape shows, sends every option to onClick, and creates each SDK handle only while its
     * field is still null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_share)
        val params = window?.attributes
        params?.gravity = Gravity.BOTTOM
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = params
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        findViewById<LinearLayout>(R.id.ll_shareWx).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_shareCircle).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_shareZy).setOnClickListener(this)
        // Shown on every create; only a later setIsShareToZy(false) hides the dynamic row.
        findViewById<LinearLayout>(R.id.ll_shareZy).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.ll_companyWx).visibility = View.VISIBLE
        if (isShowClass) {
            findViewById<LinearLayout>(R.id.ll_class_share).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.ll_class_share).visibility = View.GONE
        }
        if (isShowFeishu) {
            findViewById<LinearLayout>(R.id.ll_share_feishu).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.ll_share_feishu).visibility = View.GONE
        }
        findViewById<LinearLayout>(R.id.ll_class_share).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_companyWx).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_share_feishu).setOnClickListener(this)
        findViewById<TextView>(R.id.tvShareCancel).setOnClickListener(this)
        if (mWXApi == null) {
            mWXApi = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", true)
            mWXApi?.registerApp("YOUR_WX_APP_ID")
        }
        if (iwwapi == null) {
            iwwapi = WWAPIFactory.createWWAPI(context)
            iwwapi?.registerApp("YOUR_WW_APP_SCHEMA")
        }
        if (feishuShareApi == null) {
            feishuShareApi = LarkShareApi(context)
        }
    }

    /**
     * Each option only closes the dialog and forwards the choice; with no listener set, a tap just
     * dismisses. Cancel never reaches the listener.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_shareWx -> {
                dismiss()
                mCallback?.shareToWeixin()
            }
            R.id.ll_shareCircle -> {
                dismiss()
                mCallback?.shareToTimeline()
            }
            R.id.ll_shareZy -> {
                dismiss()
                mCallback?.shareToDynamic()
            }
            // Here the callback runs before dismiss, the reverse of the other options.
            R.id.ll_class_share -> {
                mCallback?.shareToLittleClass()
                dismiss()
            }
            R.id.ll_companyWx -> {
                dismiss()
                mCallback?.shareToWorkWechat()
            }
            R.id.ll_share_feishu -> {
                dismiss()
                mCallback?.shareToFeishu()
            }
            R.id.tvShareCancel -> {
                dismiss()
            }
        }
    }

    /**
     * Null is ignored so an earlier title is kept; the description and thumbnail setters follow
     * the same rule.
     */
    fun setWxShareTitle(title: String?) {
        if (title != null) {
            this.mTilte = title
        }
    }

    fun setIsShowClass(isShowClass: Boolean) {
        this.isShowClass = isShowClass
    }

    fun setWxShareDesc(desc: String?) {
        if (desc != null) {
            this.mDesc = desc
        }
    }

    fun setWxShareUrl(shareUrl: String) {
        this.mShareUrl = shareUrl
    }

    fun setWxShareThumUrl(thumUrl: String?) {
        if (thumUrl != null) {
            this.thumUrl = thumUrl
        }
    }

    /**
     * Looks the row up directly, so the content view must already be set when this is called.
     */
    fun setIsShareToZy(isZyDynamic: Boolean) {
        this.isZyDynamic = isZyDynamic
        if (isZyDynamic) {
            findViewById<LinearLayout>(R.id.ll_shareZy).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.ll_shareZy).visibility = View.GONE
        }
    }

    /**
     * scene is copied straight into the request and picks the WeChat destination. Without a bitmap
     * the app logo is decoded, scaled to 100x100 and the full-size decode recycled; if decoding
     * returns null the message is sent with no thumbnail.
     */
    fun shareToSesion(scene: Int, thumTitmap: Bitmap?) {
        val webpage = WXWebpageObject()
        webpage.webpageUrl = mShareUrl
        val msg = WXMediaMessage()
        msg.title = mTilte
        msg.description = mDesc
        if (thumTitmap != null) {
            msg.setThumbImage(thumTitmap)
        } else {
            val thumb = BitmapFactory.decodeResource(
                context?.resources,
                R.drawable.ic_share_logo2
            )
            if (thumb != null) {
                val thumbBmp = Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true)
                thumb.recycle()
                msg.setThumbImage(thumbBmp)
            }
        }
        val req = SendMessageToWX.Req()
        // The current millisecond time serves as the transaction tag that labels this request.
        req.transaction = System.currentTimeMillis().toString()
        msg.mediaObject = webpage
        req.message = msg
        req.scene = scene
        mWXApi?.sendReq(req)
    }

    /**
     * Sends a link card carrying thumUrl rather than a bitmap; when WeCom reports it is not
     * installed, a toast is shown and nothing is sent.
     */
    fun shareWork() {
        val mediaLink = WWMediaLink()
        mediaLink.thumbUrl = thumUrl
        mediaLink.webpageUrl = mShareUrl
        mediaLink.title = mTilte
        mediaLink.description = mDesc
        mediaLink.appPkg = "com.garrenex.zcloud"
        mediaLink.appName = "示例应用"
        mediaLink.appId = "YOUR_WW_CORP_ID"
        mediaLink.agentId = "YOUR_WW_AGENT_ID"
        val b = iwwapi?.isWWAppInstalled()!!
        if (b == false) {
            Toast.makeText(context, "没有安装企业微信", Toast.LENGTH_SHORT).show()
        } else {
            iwwapi?.sendMessage(mediaLink)
        }
    }

    /**
     * Checks for Lark first; if it is missing, only a toast appears. Otherwise the caller's bitmap
     * is scaled with a 240 limit and JPEG-encoded at quality 90.
     */
    fun shareFeishu(thumTitmap: Bitmap?) {
        if (feishuShareApi?.isLarkAppInstalled() != true) {
            Toast.makeText(context, "没有安装飞书", Toast.LENGTH_SHORT).show()
        } else {
            val message = LarkWebpageMessage()
            message.mUrl = mShareUrl
            message.mTitle = mTilte
            message.mContent = mDesc
            var iconData: ByteArray? = null
            if (thumTitmap != null) {
                var bimap = ResourceLoader.scaleToMaxSidePreservingAspect(thumTitmap, 240)
                iconData = ResourceLoader.fromBitmap(bimap, Bitmap.CompressFormat.JPEG, 90)
                // Only a newly made scaled copy is recycled; when the helper returns the same
                // object, the caller's bitmap stays usable.
                if (bimap != thumTitmap) {
                    bimap.recycle()
                }
            }
            // checkArgs validates the message with this icon data in place, so data it rejects
            // triggers the logo fallback below; if the logo can't be loaded, the rejected data
            // remains.
            message.mIconData = iconData
            // fall back to the app logo when there is no thumbnail or it is rejected
            if (thumTitmap == null || !message.checkArgs()) {
                val icon = ResourceLoader.fromDrawable(context, R.mipmap.icon_logo3, quality = 100)
                if (icon != null) {
                    message.mIconData = icon
                }
            }

            val media = LarkMediaMessage()
            media.mMediaObject = message
            val req = SendMessageToLark.Req()
            req.mMediaMessage = media

            feishuShareApi?.sendReq(req)
        }
    }

    /**
     * Like setIsShowClass, this takes effect only when called before the dialog is first created.
     */
    fun setIsShowFeishu(isShowFeishu: Boolean) {
        this.isShowFeishu = isShowFeishu
    }

    /**
     * Replaces any earlier listener; onClick reads the field at tap time, so it may be set after
     * show.
     */
    fun setShareListener(listener: InvateCallback) {
        mCallback = listener
    }

    interface InvateCallback {

        fun shareToWeixin()

        fun shareToTimeline()

        fun shareToDynamic()

        fun shareToLittleClass()

        fun shareToWorkWechat()

        fun shareToFeishu()
    }

    private var mCallback: InvateCallback? = null

}
