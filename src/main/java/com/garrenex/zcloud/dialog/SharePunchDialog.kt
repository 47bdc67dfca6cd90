/*
 * Offers the same bottom share sheet as a DialogFragment, with only the WeChat Moments, WeChat
 * chat, Zy and cancel rows wired. Moments receives a link page and chat receives an image file set
 * by setWxShareImage, both with the same title, description and thumbnail. onViewCreated reads
 * mCanShareToZy and creates the WeChat API once, so the setters must run before the view is
 * created; onStart then sizes the window. After either WeChat send, the listener's shareResult
 * fires and the fragment dismisses, while the lifecycle overrides forward state changes to Sensors
 * fragment tracking.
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

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.garrenex.zcloud.R

/*分享到微信界面*/
class SharePunchDialog : DialogFragment(), View.OnClickListener {

    /**
     * Link used only by the Moments request; the chat request sends an image instead.
     */
    private var mShareUrl = "http://portal2.example/app/index.html"
    private var mTilte = "知云"
    private var mDesc = "打造一个零售行业的在线学习平台，建立员工的职业发展通道，提供业内第一手动态和讯息。"
    /**
     * Local file path of the image sent to a chat; it stays null until setWxShareImage receives a
     * non-null path.
     */
    private var mImagePath: String? = null
    private var mWXApi: IWXAPI? = null
    private var mCanShareToZy = false//是否展示可以分享到众源动态的布局
    private var mCallback: ShareCallback? = null

    private val THUMB_SIZE = 100

    /**
     * Window attributes are applied in onStart, when the dialog window exists; the !! throws if
     * the fragment has no dialog or window.
     */
    override fun onStart() {
        super.onStart()
        val window = dialog?.window!!
        val layoutParams = window.attributes
        layoutParams.gravity = Gravity.BOTTOM
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = layoutParams
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Reuses the ShareDialog layout; the WeCom and class rows get no listener here and keep
        // whatever visibility the layout gives them.
        return inflater.inflate(R.layout.dialog_share, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<LinearLayout>(R.id.ll_shareCircle).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.ll_shareWx).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvShareCancel).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.ll_shareZy).setOnClickListener(this)
        // The Zy row is only ever shown, never hidden, and the flag is read once per view
        // creation.
        if (mCanShareToZy) {
            requireView().findViewById<LinearLayout>(R.id.ll_shareZy).visibility = View.VISIBLE
        }
        // Kept in a field, so the registered API survives view recreation within the same
        // instance.
        if (mWXApi == null) {
            mWXApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true)
            mWXApi?.registerApp("YOUR_WECHAT_APP_ID")
        }
        // Reports the new view to Sensors fragment tracking.
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The Zy row only closes the sheet and fires no callback.
            R.id.ll_shareZy -> {
                dismiss()
            }
            R.id.ll_shareCircle -> {
                shareToTimeLine()
                // shareResult fires right after the request is handed to the SDK and before
                // dismiss; it does not wait for any WeChat response.
                mCallback?.shareResult()
                dismiss()
            }
            R.id.ll_shareWx -> {
                shareToSession()
                mCallback?.shareResult()
                dismiss()
            }
            R.id.tvShareCancel -> {
                dismiss()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /*设置微信分享的标题*/
    fun setWxShareTitle(title: String?) {
        if (title != null) {
            mTilte = title
        }
    }

    /*设置分享的描述*/
    fun setWxShareDesc(desc: String?) {
        if (desc != null) {
            mDesc = desc
        }
    }

    /*设置分享的图片*/
    fun setWxShareImage(imagePath: String?) {
        // A null path is ignored, leaving any earlier path in place.
        if (imagePath != null) {
            mImagePath = imagePath
        }
    }

    /*设置分享的rul*/
    fun setWxShareUrl(shareUrl: String) {
        mShareUrl = shareUrl
    }

    /*设置是否显示可以分享到想源动态*/
    fun setCanShareToZy(shareToZy: Boolean) {
        mCanShareToZy = shareToZy
    }

    /*生成分享到朋友圈的对象*/
    private fun shareToTimeLine() {
        val webpage = WXWebpageObject()
        webpage.webpageUrl = mShareUrl
        val msg = WXMediaMessage()
        msg.title = mTilte
        msg.description = mDesc
        //        设置分享的缩略图
        val thumb = BitmapFactory.decodeResource(context?.resources, R.drawable.ic_share_logo2)
        if (null != thumb) {
            val bmp = Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true)
            thumb.recycle()
            msg.setThumbImage(bmp)
        }
        val req = SendMessageToWX.Req()
        // The timestamp transaction lets the WeChat response be matched to this request.
        req.transaction = System.currentTimeMillis().toString()
        msg.mediaObject = webpage
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneTimeline
        mWXApi?.sendReq(req)
    }

    /*生成发送好友的对象*/
    private fun shareToSession() {
        // Wraps the image at mImagePath rather than a link, so mShareUrl plays no part in chat
        // shares; the title, description and thumbnail match the Moments message.
        val imgObj = WXImageObject()
        imgObj.setImagePath(mImagePath)
        val msg = WXMediaMessage()
        msg.title = mTilte
        msg.description = mDesc
        //        设置分享的缩略图
        val thumb = BitmapFactory.decodeResource(context?.resources, R.drawable.ic_share_logo2)
        if (null != thumb) {
            val bmp = Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true)
            thumb.recycle()
            msg.setThumbImage(bmp)
        }
        val req = SendMessageToWX.Req()
        req.transaction = System.currentTimeMillis().toString()
        msg.mediaObject = imgObj
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession
        mWXApi?.sendReq(req)
    }

    /**
     * Adds this fragment with commitAllowingStateLoss, so showing it after the host has saved its
     * state does not throw, though the add can be lost if that state is later restored. Any
     * exception from the reflection block is printed and the add still goes ahead.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val dialogFragmentClass = Class.forName("androidx.fragment.app.DialogFragment")
            val dlgFrag = dialogFragmentClass.getConstructor().newInstance()
            val fDismiss = dialogFragmentClass.getDeclaredField("mDismissed")
            fDismiss.isAccessible = true
            fDismiss[dlgFrag] = false
            val fShown = dialogFragmentClass.getDeclaredField("mShownByMe")
            fShown.isAccessible = true
            fShown[dlgFrag] = false
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }

    /**
     * Holds one listener; a later call replaces the earlier one.
     */
    fun setShareListener(listener: ShareCallback) {
        mCallback = listener
    }

    /*微信回调*/
    interface ShareCallback {
        /**
         * Called after either WeChat send, never for Zy or cancel.
         */
        fun shareResult()
    }

    /*把 Fragment 显示状态的变化告知神策统计*/
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    /**
     * Pause, resume and visibility-hint changes are each forwarded to Sensors fragment tracking
     * after the framework call.
     */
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
