/*
 * Shows a QR code for an app download link and lets the user share it. onCreate puts an animated
 * placeholder on the code image and asks the presenter for the link; the presenter answers through
 * initDownloadQRCode, which stores the link and draws the code. The invite button opens
 * InvateDownloadDialog, whose callbacks come back here to share to WeChat chat or timeline, copy
 * the link, or save the code image. mDownloadUrl and mDownloadBitmap are the state each action
 * checks first.
 */
package com.garrenex.zcloud.activity.invatedl

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.util.DisplayUtil
import com.garrenex.core.util.FileUtil
import com.garrenex.core.util.PlaceHolderUtil
import com.garrenex.core.util.ToastUtil
import com.garrenex.core.widget.RoundCornerView
import com.garrenex.core.zxing.encode.CodeCreator
import com.garrenex.zcloud.R

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import me.samlss.broccoli.Broccoli

class InvateDownloadActivity : MvpActvity<InvateDownloadPresenter>(),
        InvateDownloadContract.View,
        View.OnClickListener,
        InvateDownloadDialog.InvateCallback {

    /**
     * Null until initDownloadQRCode runs; clicks, shares and copying check it before acting.
     */
    private var mDownloadUrl: String? = null
    /**
     * Set only once QR creation returns; saveToLocal does nothing while it is null.
     */
    private var mDownloadBitmap: Bitmap? = null
    /**
     * Created on the first share and reused after that.
     */
    private var mWXApi: IWXAPI? = null
    private var mDownloadDialog: InvateDownloadDialog? = null
    /**
     * Created on the first save; cleared in onDestroy.
     */
    private var mDispose: CompositeDisposable? = null

    private val mPlaceHolderManager = Broccoli()

    override fun createPresenter(): InvateDownloadPresenter = InvateDownloadPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        setStatBarDark(false)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_invate_download)

        // The placeholder covers the code image until the link arrives.
        mPlaceHolderManager.addPlaceholder(PlaceHolderUtil.createAnimateHolders(findViewById<ImageView>(R.id.iv_invate_code)))
        mPlaceHolderManager.show()

        findViewById<TextView>(R.id.tv_invate_friends).setOnClickListener(this)

        presenter?.getDownloadUrl()
    }

    override fun initDownloadQRCode(url: String?) {
        // Removed before the empty check, so the placeholder goes away even when no link comes
        // back.
        mPlaceHolderManager.removeAllPlaceholders()

        // Stored even when null or empty, so later click and share guards see the missing link.
        mDownloadUrl = url
        if (url.isNullOrEmpty()) return
        // Width and height use the same value, giving a square code of 180dp.
        val size = DisplayUtil.dp2px(this, 180f).toInt()
        val logoBitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_share_logo2)
        // Exceptions from encoding or loading are caught here, and the image is then left without
        // a code.
        try {
            mDownloadBitmap = CodeCreator.createQRCode(url, size, size, logoBitmap)
            Glide.with(this).load(mDownloadBitmap).into(findViewById<ImageView>(R.id.iv_invate_code))
        } catch (e: Exception) {
        }
    }

    /**
     * Until a link exists, a tap is only recorded by the analytics helper and no dialog opens.
     */
    override fun onClick(v: View?) {
        if (mDownloadUrl.isNullOrEmpty()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        // The dialog is built once and reused; it is shown only when not already on screen, so
        // repeated taps don't show it twice.
        if (mDownloadDialog == null) {
            mDownloadDialog = InvateDownloadDialog(this).apply {
                setInvateListener(this@InvateDownloadActivity)
            }
        }
        if (mDownloadDialog?.isShowing == false) {
            mDownloadDialog?.show()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**********************分享**************************/

    override fun shareToWeixin() {
        // WXSceneSession sends to a chat, and shareToTimeline uses WXSceneTimeline; both go
        // through startShare.
        startShare(SendMessageToWX.Req.WXSceneSession, "知云APP下载邀请")
    }

    override fun shareToTimeline() {
        startShare(SendMessageToWX.Req.WXSceneTimeline, "欢迎大家下载知云APP")
    }

    /**
     * Builds a web page message around mDownloadUrl and sends it through the WeChat API; it stops
     * with a toast if there is no link.
     */
    private fun startShare(scene: Int, title: String) {
        if (mDownloadUrl.isNullOrEmpty()) {
            ToastUtil.showCustomToast("分享地址出错")
            return
        }
        if (mWXApi == null) {
            // The app id is registered only when the API object is first created.
            mWXApi = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER", true)?.apply {
                registerApp("WX_APP_ID_PLACEHOLDER")
            }
        }
        val webpage = WXWebpageObject().apply {
            webpageUrl = mDownloadUrl
        }
        val message = WXMediaMessage().apply {
            this.title = title
            this.description = "知云，您的贴身成长教练！"
            //获取缩略图
            val thumb = BitmapFactory.decodeResource(resources, R.drawable.ic_share_logo2)
            if (thumb != null) {
                // Only the 100x100 scaled copy is attached, so the decoded original is recycled
                // straight after scaling.
                val retbmp = Bitmap.createScaledBitmap(thumb, 100, 100, true)
                thumb.recycle()
                setThumbImage(retbmp)
            }
        }
        val req = SendMessageToWX.Req().apply {
            // The current time in milliseconds serves as this request's transaction id.
            transaction = System.currentTimeMillis().toString()
            message.mediaObject = webpage
            this.message = message
            this.scene = scene
        }
        mWXApi?.sendReq(req)
    }

    override fun copyLink() {
        // Only null is rejected, so an empty link would still be copied.
        if (mDownloadUrl == null) return
        val clip = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clip.primaryClip = ClipData.newPlainText("link", mDownloadUrl)
        ToastUtil.showCustomToast("复制成功")
    }

    override fun saveToLocal() {
        if (mDownloadBitmap == null) return
        if (mDispose == null) {
            mDispose = CompositeDisposable()
        }
        // The map step runs on the io scheduler because saving to the gallery is file work, and
        // the toasts are shown back on the main thread. The millisecond timestamp gives each save
        // its own file name.
        mDispose?.add(Flowable.just(mDownloadBitmap)
                .observeOn(Schedulers.io())
                .map { bitmap ->
                    //保存图片
                    val fileName = System.currentTimeMillis().toString() + ".png"
                    FileUtil.saveBmp2Gallery(this@InvateDownloadActivity, bitmap, fileName)
                    bitmap
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        Consumer {
                            ToastUtil.showCustomToast("保存成功!")
                        },
                        Consumer {
                            ToastUtil.showCustomToast("保存失败!")
                        })
        )
    }

    private fun convertViewToBitmap(): Bitmap {
        val view = findViewById<RoundCornerView>(R.id.rcv_download_bg)
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    /**
     * Clearing the composite disposes any save still running, so no toast appears after the
     * activity is gone.
     */
    override fun onDestroy() {
        mPlaceHolderManager.removeAllPlaceholders()
        mDispose?.clear()
        super.onDestroy()
    }
}
