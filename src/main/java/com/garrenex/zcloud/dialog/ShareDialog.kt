/*
 * Shows a share sheet pinned to the bottom of the screen. It sends a web link to a WeChat chat,
 * WeChat Moments or WeCom, or hands the Zy and class targets to a caller-supplied ShareCallback.
 * Callers fill in the link, titles, description and flags through the setters before showing the
 * dialog. onCreate then lays out the window, wires the rows to onClick and registers the WeChat
 * and WeCom APIs. onClick routes each row to shareToSesion or shareWork, dismisses the dialog and
 * notifies the callback, and each click is reported to Sensors tracking.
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
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.wework.api.IWWAPI
import com.tencent.wework.api.WWAPIFactory
import com.tencent.wework.api.model.WWMediaLink
import com.garrenex.core.base.BaseDialog
import com.garrenex.core.http.Constants
import com.garrenex.zcloud.R

import gorden.rxbus2.RxBus

class ShareDialog(context: Context): BaseDialog(context, R.style.dialog), View.OnClickListener {


    /**微信回调*/
    interface ShareCallback {
        fun shareToZy() //分享给众源动态
        fun shareToSesion() //分享给微信好友
        fun shareToTimeLine() //分享到微信朋友圈
        fun shareToWxWork() //分享到企业微信
        fun shareToLittleClass() //分享给小小班级
    }

    /**
     * Link sent by both the WeChat and WeCom paths unless setWxShareUrl replaces it.
     */
    private var mShareUrl="http://portal.example/app/index.html"
    private var mTilte="知云"
    /**
     * Only the Moments message reads this; when it is null or empty, shareToSesion falls back to
     * mTilte or mDesc.
     */
    private var mTimeLineTitle:String?=null
    /**
     * Description for every target; it also becomes the Moments title when the title is 知云新闻 and
     * no Moments title is set.
     */
    private var mDesc="打造一个零售行业的在线学习平台，建立员工的职业发展通道，提供业内第一手动态和讯息。"
    /**
     * Both SDK handles are created and registered lazily in onCreate and kept for later shows of
     * the same instance.
     */
    private var mWXApi: IWXAPI? = null
    private var mCanShareToZy=false//是否展示可以分享到众源动态的布局
    private var iwwapi: IWWAPI?=null
    private var mCallback: ShareCallback?=null
    /**
     * Picks the thumbnail resource in both senders: icon_learn_share_logo when true,
     * ic_share_logo2 otherwise.
     */
    private var mIsLearnShare =false//是否展示 习的  分享样式

    /**
     * Edge length in pixels of the square thumbnail that the decoded logo is scaled to.
     */
    private val THUMB_SIZE = 100

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_share)
        // Anchors the dialog at the bottom, stretches it to full width and clears the window
        // background so only the layout's own background shows.
        val window=window
        val layoutParams=window?.attributes
        layoutParams?.gravity= Gravity.BOTTOM
        layoutParams?.width=WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes= layoutParams
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        findViewById<LinearLayout>(R.id.ll_shareCircle).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_shareWx).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_shareZy).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_companyWx).setOnClickListener(this)
        // The WeCom row is shown and the class row is hidden each time the dialog is created, so
        // setIsShowClass only has a lasting effect when called afterwards.
        findViewById<LinearLayout>(R.id.ll_companyWx).visibility=View.VISIBLE
        findViewById<LinearLayout>(R.id.ll_class_share).visibility=View.GONE
        findViewById<LinearLayout>(R.id.ll_class_share).setOnClickListener(this)
        findViewById<TextView>(R.id.tvShareCancel).setOnClickListener(this)
        // mCanShareToZy is read only here, so setCanShareToZy must be called before the dialog is
        // first created. This only ever shows the Zy row; when the flag is false, the layout's own
        // visibility stays.
        if(mCanShareToZy){
            findViewById<LinearLayout>(R.id.ll_shareZy).visibility=View.VISIBLE
        }
        // The null checks keep one registered API object per dialog instance.
        if (mWXApi == null) {
            mWXApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true)
            mWXApi?.registerApp("YOUR_WECHAT_APP_ID")
        }
        if (iwwapi == null) {
            iwwapi = WWAPIFactory.createWWAPI(context)
            iwwapi?.registerApp("YOUR_WEWORK_SCHEMA")
        }
    }

    override fun onClick(v: View?) {
        val id=v?.id
        when (id) {
            R.id.ll_shareCircle -> {
                // Event PAUSE_MEDEI is posted only for the WeChat and WeWork targets. The Zy, class
                // and cancel paths never send it.
                RxBus.get().send(Constants.PAUSE_MEDEI)
                shareToSesion(SendMessageToWX.Req.WXSceneTimeline)
                dismiss()
                // The callback fires after dismiss.
                mCallback?.shareToTimeLine()
            }
            R.id.ll_shareWx -> {
                RxBus.get().send(Constants.PAUSE_MEDEI)
                shareToSesion(SendMessageToWX.Req.WXSceneSession)
                dismiss()
                mCallback?.shareToSesion()
            }
            R.id.ll_companyWx -> {
                RxBus.get().send(Constants.PAUSE_MEDEI)
                shareWork()
                dismiss()
                mCallback?.shareToWxWork()
            }
            R.id.ll_shareZy -> {
                dismiss()
                mCallback?.shareToZy()
            }
            R.id.tvShareCancel -> {
                dismiss()
            }
            // Unlike the other targets, the class callback runs before dismiss.
            R.id.ll_class_share -> {
                mCallback?.shareToLittleClass()
                dismiss()
            }
        }
        // Tracks every click, including cancel and ids that no branch matches.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }


    /*分享到企业微信*/
    fun shareWork(){
        // Builds a WeCom link card from the same fields as the WeChat paths; it uses mTilte, never
        // the Moments title.
        val webpage = WWMediaLink()
        webpage.webpageUrl = mShareUrl
        webpage.title =mTilte
        webpage.description = mDesc
        webpage.appPkg = "com.garrenex.zcloud"
        webpage.appName = "示例学习"
        webpage.appId = "YOUR_WEWORK_CORP_ID"
        webpage.agentId = "YOUR_WEWORK_AGENT_ID"
//        设置分享的缩略图
        val thumb: Bitmap?
        if (mIsLearnShare) {
            thumb = BitmapFactory.decodeResource(context.resources, R.drawable.icon_learn_share_logo)
        } else {
            thumb = BitmapFactory.decodeResource(context.resources, R.drawable.ic_share_logo2)
        }
        // When decodeResource returns null the card is sent without a thumbnail; otherwise the
        // logo is scaled to a THUMB_SIZE square and the decoded bitmap is recycled.
        if (null != thumb) {
            val bmp = Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true)
            thumb.recycle()
            webpage.setThumbImage(bmp)
        }
        // iwwapi is set only in onCreate, so calling shareWork before the dialog is created throws
        // here. Without WeCom installed, only a toast is shown and nothing is sent.
        if(!iwwapi!!.isWWAppInstalled){
            Toast.makeText(context,"没有安装企业微信", Toast.LENGTH_SHORT).show()
        }else{
            iwwapi?.sendMessage(webpage)
        }
    }


    /*是否显示分享到小班级*/
    fun setIsShowClass(isShowClass:Boolean) {
        // Takes effect only after onCreate, which inflates this row and then sets it to GONE.
        if (isShowClass) {
            findViewById<LinearLayout>(R.id.ll_class_share).visibility=View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.ll_class_share).visibility=View.GONE
        }
    }

    /*设置微信分享的标题*/
    fun setWxShareTitle(title:String?) {
        if (title!=null) {
            mTilte = title
        }
    }

    /*设置微信指定的朋友圈分享时显示标题*/
    fun setWxTimeLineTitle(title:String?) {
        if (title!=null) {
            mTimeLineTitle = title
        }
    }

    /*设置分享的描述*/
    fun setWxShareDesc(desc:String?) {
        if (desc!=null) {
            mDesc = desc
        }
    }

    fun setCircleShowDesc(show: Boolean) {
        // Only switches which thumbnail both senders use; see mIsLearnShare.
        mIsLearnShare = show
    }

    /*设置分享的rul*/
    fun setWxShareUrl(shareUrl:String) {
        // Replaces the link for the chat, Moments and WeCom targets alike.
        mShareUrl = shareUrl
    }

    /*设置是否显示可以分享到想源动态*/
    fun setCanShareToZy(shareToZy:Boolean) {
        mCanShareToZy = shareToZy
    }

    /*分享*/
    private fun shareToSesion(scene: Int){
        val webpage = WXWebpageObject()
        webpage.webpageUrl = mShareUrl
        val msg = WXMediaMessage()
        msg.title = mTilte
        if(scene==SendMessageToWX.Req.WXSceneTimeline){
            msg.title= if(mTimeLineTitle.isNullOrEmpty()){
                if (mTilte=="知云新闻"){
                    mDesc
                } else{
                    mTilte
                }
            }else{
                mTimeLineTitle
            }
        }
        msg.description = mDesc
//        设置分享的缩略图
        val thumb: Bitmap?
        if (mIsLearnShare) {
            thumb = BitmapFactory.decodeResource(context.resources, R.drawable.icon_learn_share_logo)
        } else {
            thumb = BitmapFactory.decodeResource(context.resources, R.drawable.ic_share_logo2)
        }
        if (null != thumb) {
            val bmp = Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true)
            thumb.recycle()
            msg.setThumbImage(bmp)
        }
        val req = SendMessageToWX.Req()
        // A fresh millisecond timestamp tags each request so the response WeChat returns can be
        // matched to it.
        req.transaction = System.currentTimeMillis().toString()
        msg.mediaObject = webpage
        req.message = msg
        req.scene = scene
        // Before onCreate has created the API, the request is silently dropped.
        mWXApi?.sendReq(req)
    }



    /**
     * Holds one listener; a later call replaces the earlier one.
     */
    fun setShareListener(listener: ShareCallback) {
        mCallback = listener
    }
}
