/*
 * Shows a bottom-anchored share sheet that sends a web link with title, description and thumbnail
 * to WeChat chat, WeChat Moments or WeCom, or passes a class share back to the caller. The caller
 * sets the content through the setters and the listener, then calls show. onViewCreated wires the
 * five click targets and creates the two SDK clients once per instance. The two WeChat items only
 * report a scene number through ShareCallback.shareType, and shareToSesion builds and sends the
 * WeChat request for a scene, while the WeCom item calls shareWork directly. Lifecycle and click
 * events are also forwarded to the Sensors analytics helpers.
 */
package com.garrenex.zcloud.dialog

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.wework.api.IWWAPI
import com.tencent.wework.api.WWAPIFactory
import com.tencent.wework.api.model.WWMediaLink
import com.garrenex.core.http.Constants
import com.garrenex.zcloud.R

import gorden.rxbus2.RxBus

class ShareCourseDialog : DialogFragment(), View.OnClickListener{
    private var mWXApi: IWXAPI? = null
    private var mCallback: ShareCallback? = null
    private var iwwapi: IWWAPI? = null
    /**
     * WeChat and WeCom messages both use these defaults until a setter replaces them.
     */
    private var mShareUrl = "http://share.example/app/index.html" //设置一个网络连接
    private var mTilte = "知云" //设置分享的标题
    private var mDesc: String? = "打造一个零售行业的在线学习平台，建立员工的职业发展通道，提供业内第一手动态和讯息。"
    /**
     * Edge length in pixels of the square fallback thumbnail, so the bundled logo becomes 100 by
     * 100.
     */
    private val THUMB_SIZE = 100
    /**
     * Only the WeCom link reads this URL, because WeChat thumbnails come from a Bitmap. It stays
     * null unless setWxShareThumUrl receives a non-null value.
     */
    private var thumUrl: String? = null
    /**
     * This is read only in onViewCreated, so setIsShowClass has an effect only before the view is
     * built.
     */
    private var isShowClass = true

    /**
     * Implemented by the caller. shareType receives 0 for the chat item and 1 for the Moments
     * item, which are the SDK's WXSceneSession and WXSceneTimeline values and fit the scene
     * argument of shareToSesion.
     */
    interface ShareCallback{
        fun shareType(scene: Int)
        fun shareToLittleClass()
        fun shareToWorkWechat()
    }

    /**
     * The window is pinned to the bottom at full width, and its default background is cleared so
     * only the layout's own drawable shows.
     */
    override fun onStart() {
        super.onStart()
        val window = dialog!!.window
        val params = window!!.attributes
        params.gravity = Gravity.BOTTOM
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = params
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_share, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<LinearLayout>(R.id.ll_shareCircle).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.ll_shareWx).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.ll_companyWx).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvShareCancel).setOnClickListener(this)

        requireView().findViewById<LinearLayout>(R.id.ll_class_share).setOnClickListener(this)

        // The WeCom item is made visible on every build, whatever the layout declares.
        requireView().findViewById<LinearLayout>(R.id.ll_companyWx).visibility=View.VISIBLE

        if(isShowClass){
            requireView().findViewById<LinearLayout>(R.id.ll_class_share).visibility=View.VISIBLE

        }else{
            requireView().findViewById<LinearLayout>(R.id.ll_class_share).visibility=View.GONE

        }




        // The null checks create and register each client only once per instance, so a rebuilt
        // view reuses the existing clients.
        if (mWXApi == null) {
            mWXApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID",true)
            mWXApi?.registerApp("YOUR_WECHAT_APP_ID")
        }

        if (iwwapi == null) {
            iwwapi = WWAPIFactory.createWWAPI(context)
            iwwapi?.registerApp("YOUR_WXWORK_SCHEMA")
        }

        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_shareWx -> {
                // Event PAUSE_MEDEI is posted only for the three share targets. Cancel and class
                // share do not post it.
                RxBus.get().send(Constants.PAUSE_MEDEI)
                mCallback?.shareType(0)
                dismiss()
            }
            R.id.ll_shareCircle -> {
                RxBus.get().send(Constants.PAUSE_MEDEI)
                mCallback?.shareType(1)
                dismiss()
            }
            R.id.ll_companyWx -> {
                RxBus.get().send(Constants.PAUSE_MEDEI)
                shareWork()
                dismiss()
            }
            R.id.tvShareCancel -> {
                dismiss()
            }
            R.id.ll_class_share->{

                mCallback?.shareToLittleClass()
                dismiss()

            }
        }
        // This runs after the branch for every click, including cancel, so analytics records the
        // click even though dismiss has already been called.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    fun setIsShowClass(isShowClass: Boolean){

        this.isShowClass=isShowClass

    }

   /**
    * A null title keeps the current one. The description and thumbnail setters follow the same
    * rule, while setWxShareUrl always overwrites.
    */
   fun setWxShareTitle(title: String?){
       if (title != null) {
           mTilte=title
       }

    }

    fun setWxShareDesc(desc: String?){
        if (desc != null) {
            mDesc=desc
        }
    }

    fun setWxShareUrl(shareUrl: String){
        mShareUrl=shareUrl
    }

    fun setWxShareThumUrl(thumUrl: String?){
        if (thumUrl != null) {
            this.thumUrl=thumUrl
        }
    }

    /**
     * A supplied bitmap is attached at its own size. Without one, the bundled logo is decoded,
     * scaled to THUMB_SIZE and the full-size copy recycled. If decoding fails, the message goes
     * out with no thumbnail.
     */
    fun shareToSesion(scene: Int, thumTitmap: Bitmap?) { //分享的方式
        val webpage = WXWebpageObject()
        webpage.webpageUrl = mShareUrl
        val msg = WXMediaMessage(webpage)
        msg.title = mTilte
        msg.description = mDesc
        if (thumTitmap != null) {
            msg.setThumbImage(thumTitmap)
        } else {
            val thumb = BitmapFactory.decodeResource(context?.resources, R.drawable.ic_share_logo2)
            if (thumb != null) {
                val thumbBmp = Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true)
                thumb.recycle()
                msg.setThumbImage(thumbBmp)
            }
        }
        val req = SendMessageToWX.Req()
        // The current time in milliseconds serves as the request's transaction id, for example
        // "1700000000000".
        req.transaction = System.currentTimeMillis().toString()
        req.message = msg
        req.scene = scene
        // Nothing is sent if the client is still null, that is, if onViewCreated has not run.
        mWXApi?.sendReq(req)
    }

    /**
     * WeCom gets the thumbnail as a URL, together with the link, title, description and fixed app
     * identifiers.
     */
    fun shareWork(){
        val link = WWMediaLink()
        //网页缩略图
        link.thumbUrl = thumUrl
        //网页内容的url
        link.webpageUrl = mShareUrl
        //网页标题
        link.title = mTilte
        //网页描述
        link.description = mDesc
        //点击消息链接后的跳转应用页面的包名
        link.appPkg = "com.garrenex.zcloud"
        //应用名称
        link.appName = "示例应用"
        //企业微信应用id
        link.appId = "YOUR_WXWORK_CORP_ID"
        //企业微信应用的agentId
        link.agentId = "YOUR_WXWORK_AGENT_ID"

        // The non-null assertion assumes onViewCreated has already created the client, which holds
        // when this is called from onClick.
        if(iwwapi!!.isWWAppInstalled){
            iwwapi?.sendMessage(link)
        }else{
            Toast.makeText(context,"没有安装企业微信",Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * The fragment is added through its own transaction.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val dismissed = Class.forName("androidx.fragment.app.DialogFragment").getConstructor()
                    .newInstance()
            val mDismissed = dismissed::class.java.getDeclaredField("mDismissed")
            mDismissed.isAccessible = true
            mDismissed[dismissed] = false
            val mShownByMe = dismissed::class.java.getDeclaredField("mShownByMe")
            mShownByMe.isAccessible = true
            mShownByMe[dismissed] = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        // commitAllowingStateLoss lets the sheet be added after the host has saved its state
        // without throwing, but the addition is not restored if that state is later recreated.
        ft.commitAllowingStateLoss()

    }

    fun setShareListener(listener: ShareCallback) {
        mCallback = listener
    }

    /**
     * These lifecycle overrides only forward visibility changes to the analytics helper after the
     * normal fragment behaviour.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
