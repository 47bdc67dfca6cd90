/*
 * Shows a recommended article or news item in a WebView and lets the user like it, comment on it
 * and share it. onCreate reads the extras that startThisActivity puts, loads the page and asks the
 * presenter for the like, comment and forward counts, which come back through the contract View
 * methods such as initData and goodSuccess. All comment work runs through one reused
 * WeeklyCommentDialog: the dialog calls back into this activity, the activity calls the presenter,
 * and the presenter's results are handed back to the dialog. Share choices come from
 * NewsShareDialog, and every one except copyLink reports a forward to the presenter before acting.
 */
package com.garrenex.zcloud.activity.recommend.weekly

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.lifecycle.Observer

import com.jeremyliao.liveeventbus.LiveEventBus
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.wework.api.IWWAPI
import com.tencent.wework.api.WWAPIFactory
import com.tencent.wework.api.model.WWMediaLink
import com.garrenex.core.CommentDialog
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.util.NumberUtil
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.dynamic.publish.PublishDynamicActivity
import com.garrenex.zcloud.bean.study.comment.CommentReply
import com.garrenex.zcloud.bean.study.comment.LessonComment
import com.garrenex.zcloud.bean.weerecom.CommentAndPariseBean
import com.zy.mentor.dialog.AsMasterApplyDialog
import kotlinx.android.synthetic.main.activity_wee_recom_detail.*

/**
 * 周推荐详情
 */
class WeeRecDetailActivity : MvpActvity<WeeRecDetailPresenter>(), WeeRecDetailContract.View, NewsShareDialog.InvateCallback,
    WeeklyCommentDialog.WeeklyCallback {

    private var mTitle: String? = null
    // Kept non-null with an empty default so the share methods can reject a missing address with a
    // single emptiness check.
    private var mUrl: String = ""
    private var mId: String? = null
    private var mCover: String? = null
    private var mShareDialog: NewsShareDialog? = null
    private var mWXApi: IWXAPI? = null
    private var iwwapi: IWWAPI? = null
    private var mWeeklyDialog: WeeklyCommentDialog? = null
    private var mDeleteDialog: AsMasterApplyDialog? = null
    private var mCommentDialog: CommentDialog? = null
    // Stays null until initData runs; the like and forward handlers then change its counts in
    // place, so it mirrors the screen rather than a fresh server copy.
    private var mData: CommentAndPariseBean? = null
    // Sent with most presenter calls; only news items get addScore in onCreate and the share
    // dialog in place of local publishing.
    private var mIsNews: Boolean = false

    override fun createPresenter() = WeeRecDetailPresenter()

    companion object {
        // Puts the values under the keys "url", "title", "id", "cover" and "isNews", which
        // onCreate reads back; a null url becomes an empty string there.
        fun startThisActivity(
            context: Context,
            url: String?,
            title: String?,
            id: String?,
            cover: String?,
            isNews: Boolean
        ) {
            val intent = Intent(context, WeeRecDetailActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", title)
            intent.putExtra("id", id)
            intent.putExtra("cover", cover)
            intent.putExtra("isNews", isNews)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wee_recom_detail)
        mTitle = intent.getStringExtra("title")
        mUrl = intent.getStringExtra("url") ?: ""
        mId = intent.getStringExtra("id")
        mCover = intent.getStringExtra("cover")
        mIsNews = intent.getBooleanExtra("isNews", false)
        tbv_wee_detail.setTitleName(mTitle)
        // The WebView clients and settings must be set before loadUrl, or the first load would run
        // without the progress bar handling or the link handling.
        initWebView()
        wv_wee_detail.loadUrl(mUrl)
        tv_wee_detail_comment.setOnClickListener {
            showCommentDialog()
        }
        tv_wee_detail_share.setOnClickListener {
            // News items open the share dialog, while any other item goes straight to local
            // publishing.
            if (mIsNews) showDialog()
            else saveToLocal()
        }
        presenter?.getCommentAndParise(mId, mIsNews)
        if (mIsNews) presenter?.addScore(mId)
        // Each event is treated as one more forward. The local count goes up by one and the new
        // total is reported with the code "1". If mData is still null, the count stays unchanged
        // and the label shows 0.
        LiveEventBus.get().with("news_change_suc", Any::class.java).observe(this,
            Observer {
                mData?.let {
                    it.forwardCount = (mData?.forwardCount ?: 0) + 1
                }
                tv_wee_detail_share.text = NumberUtil.formatNumber(mData?.forwardCount ?: 0)
                presenter?.forwardNumCommit(mId, "1", mIsNews)
            })
    }

    // mData is stored even when data is null, so a later failed load clears the earlier state. The
    // like listener is set only once data has arrived, so taps before then do nothing.
    override fun initData(data: CommentAndPariseBean?) {
        mData = data
        if (data == null) return
        tv_wee_detail_comment.text = NumberUtil.formatNumber(data.commentCount)
        tv_wee_detail_goodup.text = NumberUtil.formatNumber(data.praiseCount)
        tv_wee_detail_share.text = NumberUtil.formatNumber(data.forwardCount)
        // Any value other than "0", including null, shows the liked icon.
        if (data.isPraise == "0") {
            //如果未点过赞
            tv_wee_detail_goodup.setCompoundDrawables(null, notGoodupDrawable(), null, null)
        } else {
            tv_wee_detail_goodup.setCompoundDrawables(null, goodupedDrawable(), null, null)
        }
        tv_wee_detail_goodup.setOnClickListener {
            // The listener reads isPraise from mData at click time, so it sends the state as it
            // stands after earlier toggles rather than the value first loaded.
            presenter?.goodOrCancel(mData?.isPraise, mId, mIsNews)
        }
    }

    // isPraise is the state before the toggle. For example, with "0" and praiseCount 5, the state
    // becomes "1" with 6; with "1" and 5, it becomes "0" with 4.
    override fun goodSuccess(isPraise: String?) {
        //有可能点赞 有可能取消
        if (isPraise == "0") {
            mData?.let {
                it.isPraise = "1"
                it.praiseCount += 1
            }
            tv_wee_detail_goodup.setCompoundDrawables(null, goodupedDrawable(), null, null)
        } else {
            mData?.let {
                it.isPraise = "0"
                it.praiseCount -= 1
            }
            tv_wee_detail_goodup.setCompoundDrawables(null, notGoodupDrawable(), null, null)
        }
        tv_wee_detail_goodup.text = mData?.praiseCount.toString()
    }

    // These presenter results are passed on to the comment dialog; if the dialog has never been
    // opened, mWeeklyDialog is null and the results are dropped.
    override fun initCommentData(data: List<LessonComment>?) {
        mWeeklyDialog?.initCommentData(data)
    }

    override fun leaveMsgSuccess(data: LessonComment) {
        mWeeklyDialog?.leaveMsgSuccess(data)
    }

    override fun deleteMsgSuccess(comment: LessonComment) {
        mWeeklyDialog?.deleteMsgSuccess(comment)
    }

    override fun deleteReplySuccess() {
        mWeeklyDialog?.notifyCommentData()
    }

    override fun addReplySuccess() {
        mWeeklyDialog?.notifyCommentData()
    }

    override fun goodOrCancelSuccess() {
        mWeeklyDialog?.notifyCommentData()
    }

    override fun queryOtherReplySuccess() {
        mWeeklyDialog?.notifyCommentData()
    }

    override fun refreshComplete() {
        mWeeklyDialog?.refreshComplete()
    }

    override fun showCommentError(errorMsg: String?) {
        mWeeklyDialog?.showError(errorMsg)
    }

    private fun showDialog() {
        // The share dialog is built once and reused. The activity registers itself as its
        // callback, so the share* and copyLink methods here run when options are chosen.
        if (mShareDialog == null) mShareDialog = NewsShareDialog(this).apply {
            setInvateListener(this@WeeRecDetailActivity)
        }
        if (!mShareDialog!!.isShowing) mShareDialog?.show()
    }

    override fun shareToWeixin() {
        presenter?.forwardNumCommit(mId, "3", mIsNews)
        startShare(SendMessageToWX.Req.WXSceneSession)
    }

    override fun shareToTimeline() {
        presenter?.forwardNumCommit(mId, "2", mIsNews)
        startShare(SendMessageToWX.Req.WXSceneTimeline)
    }

    // scene picks the WeChat target, either a chat session or the timeline. The page is sent as a
    // web page object, with the title as its description and a 100×100 copy of the share logo as
    // its thumbnail.
    private fun startShare(scene: Int) {
        if (mUrl.isNullOrEmpty()) {
            ToastUtil.showCustomToast("分享地址出错"); return;
        }
        if (mWXApi == null) {
            // The API object is created and registered on first use only, then reused for later
            // shares.
            mWXApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true)?.apply {
                registerApp("YOUR_WX_APP_ID")
            }
        }
        val webPage = WXWebpageObject()
        webPage.webpageUrl = mUrl
        val msg = WXMediaMessage()
        msg.title = "知云分享"
        msg.description = mTitle
        val scaleBitmap: Bitmap? =
            BitmapFactory.decodeResource(resources, R.drawable.ic_share_logo2)
        if (scaleBitmap != null) {
            val bitmap = Bitmap.createScaledBitmap(scaleBitmap, 100, 100, true)
            scaleBitmap.recycle()
            msg.setThumbImage(bitmap)
        }
        val request = SendMessageToWX.Req()
        // The current time in milliseconds serves as a per-request transaction string.
        request.transaction = System.currentTimeMillis().toString()
        msg.mediaObject = webPage
        request.message = msg
        request.scene = scene
        mWXApi?.sendReq(request)
    }

    fun shareWork() {
        if (mUrl.isNullOrEmpty()) {
            ToastUtil.showCustomToast("分享地址出错"); return;
        }
        if (iwwapi == null) {
            iwwapi = WWAPIFactory.createWWAPI(this)?.apply {
                registerApp("YOUR_WW_AUTH_SCHEMA")
            }
        }
        val link = WWMediaLink()
        link.thumbUrl = "http://assets.example/images/logo.png"
        link.webpageUrl = mUrl
        link.title = "知云分享"
        link.description = mTitle
        link.appPkg = "com.garrenex.zcloud"
        link.appName = "示例应用"
        link.appId = "YOUR_WW_CORP_ID"
        link.agentId = "YOUR_WW_AGENT_ID"
        // Without the app installed, the user sees a toast and nothing is sent.
        if (!iwwapi?.isWWAppInstalled!!) ToastUtil.showCustomToast("没有安装企业微信")
        else iwwapi?.sendMessage(link)
    }

    override fun copyLink() {
        // mUrl is never null, so this block always runs, including when the address is empty.
        mUrl?.let { ad ->
            val clipboard =
                getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("link", ad)
            clipboard.setPrimaryClip(clip)
            ToastUtil.showCustomToast("复制成功")
        }
    }

    // Opens PublishDynamicActivity with the item's id, title, cover and news flag, so that screen
    // can build a post that refers to this item.
    override fun saveToLocal() {
        presenter?.forwardNumCommit(mId, "1", mIsNews)
        val bundle = Bundle()
        bundle.putString("newsId", mId)
        bundle.putBoolean("isNews", mIsNews)
        bundle.putString("newsTitle", mTitle)
        bundle.putString("newsCover", mCover)
        startActivity(PublishDynamicActivity::class.java, bundle)
    }

    override fun shareToWorkWechat() {
        presenter?.forwardNumCommit(mId, "2", mIsNews)
        shareWork()
    }

    //显示评论对话框
    private fun showCommentDialog() {
        // The dialog is built once, so the comments already loaded survive being closed and
        // reopened.
        if (mWeeklyDialog == null)
            mWeeklyDialog =
                WeeklyCommentDialog(this).apply { setWeeklyListener(this@WeeRecDetailActivity) }
        if (!mWeeklyDialog!!.isShowing) mWeeklyDialog?.show()
        // Only an empty dialog triggers the first page (start 0) with a loading indicator; later
        // pages come through onGetCommentData.
        if (mWeeklyDialog!!.getCommentData().isNullOrEmpty())
            presenter?.getCommentList(mId, 0, mIsNews, true)
    }

    override fun showCommentLoading() {
        mWeeklyDialog?.showLoading()
    }

    override fun onGetCommentData(startNum: Int, showLoading: Boolean) {
        presenter?.getCommentList(mId, startNum, mIsNews, showLoading)
    }

    // One CommentDialog is shared by new comments and both reply paths. Its input listener is
    // replaced on every call, so submitted text goes to whichever action opened the dialog last.
    override fun onAddNewComment() {
        if (mCommentDialog == null)
            mCommentDialog = CommentDialog(this@WeeRecDetailActivity)
        mCommentDialog?.setInputListener(object : CommentDialog.InputListener {
            override fun over(text: String) {
                presenter?.leaveMsg(mId, text, mIsNews)
            }
        })
        if (!mCommentDialog!!.isShowing) mCommentDialog?.show()
    }

    // The shared confirm dialog gets a fresh callback each time. The comment path passes "1" with
    // no reply, and onDeleteReply passes "2" with the reply.
    override fun onDeleteComment(comment: LessonComment) {
        if (mDeleteDialog == null) mDeleteDialog =
            AsMasterApplyDialog(this@WeeRecDetailActivity)
        mDeleteDialog?.setAsMasterApplyListener(object :
            AsMasterApplyDialog.AsMasterApplyCallback {
            override fun applyCallback() {
                presenter?.deleteMsgOrReply("1", comment, null, mIsNews)
            }
        })
        mDeleteDialog?.showDialog()
        mDeleteDialog?.setMessageNote("确定删除本条记录吗")
    }

    override fun onDeleteReply(dynamic: LessonComment, reply: CommentReply) {
        if (mDeleteDialog == null) mDeleteDialog =
            AsMasterApplyDialog(this@WeeRecDetailActivity)
        mDeleteDialog?.setAsMasterApplyListener(object :
            AsMasterApplyDialog.AsMasterApplyCallback {
            override fun applyCallback() {
                presenter?.deleteMsgOrReply("2", dynamic, reply, mIsNews)
            }
        })
        mDeleteDialog?.showDialog()
        mDeleteDialog?.setMessageNote("确定删除本条记录吗")
    }

    override fun onReplyComment(comment: LessonComment) {
        if (mCommentDialog == null)
            mCommentDialog = CommentDialog(this@WeeRecDetailActivity)
        mCommentDialog?.setInputListener(object : CommentDialog.InputListener {
            override fun over(text: String) {
                presenter?.addReply(mId, text, comment, null, mIsNews)
            }
        })
        if (!mCommentDialog!!.isShowing) mCommentDialog?.show()
    }

    override fun onReplyReply(dynamic: LessonComment, reply: CommentReply) {
        if (mCommentDialog == null)
            mCommentDialog = CommentDialog(this@WeeRecDetailActivity)
        mCommentDialog?.setInputListener(object : CommentDialog.InputListener {
            override fun over(text: String) {
                presenter?.addReply(mId, text, dynamic, reply, mIsNews)
            }
        })
        if (!mCommentDialog!!.isShowing) mCommentDialog?.show()
    }

    override fun onCommentGoodUp(comment: LessonComment) {
        presenter?.goodOrCancelMsg(comment, mIsNews)
    }

    override fun onLookOtherReply(comment: LessonComment) {
        presenter?.getOtherReply(comment, mIsNews)
    }

    //region webview
    inner class MyWebChromeClient : WebChromeClient() {
        override fun getDefaultVideoPoster(): Bitmap? {
            return super.getDefaultVideoPoster()
                ?: BitmapFactory.decodeResource(
                    resources,
                    R.mipmap.icon_logo3
                )
        }

        /**
         * The bar goes from 0 to 100. Below 100 the label shows the value, for example "42%". At
         * 100 the bar is hidden and the label cleared.
         */
        override fun onProgressChanged(webView: WebView?, newProgress: Int) {
            rpv_lb_web?.setProgress(newProgress.toLong(), 100)
            if (newProgress == 100) {
                if (rpv_lb_web != null && rpv_lb_web.visibility == View.VISIBLE) rpv_lb_web?.visibility =
                    View.GONE
                tv_lb_web_percent?.text = null
            } else {
                tv_lb_web_percent?.text = "$newProgress%"
            }
        }
    }

    inner class MyWebClient : WebViewClient() {
        /**
         * Returning true means the WebView never follows a link by itself. Links starting with
         * "http" are loaded here, and any other scheme is dropped.
         */
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            url: String?
        ): Boolean {
            if (url != null && url.startsWith("http") && view != null) {
                view.loadUrl(url)
                JSHookAop.loadUrl(view, url)
            }
            return true
        }

        /**
         * Hides the progress views a second way, in case no 100 progress report arrives before the
         * page finishes.
         */
        override fun onPageFinished(webView: WebView?, url: String?) {
            super.onPageFinished(webView, url)
            if (rpv_lb_web != null && rpv_lb_web.visibility == View.VISIBLE) {
                rpv_lb_web?.visibility = View.GONE
                tv_lb_web_percent?.text = null
            }
        }

        override fun onReceivedSslError(
            webView: WebView?,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            // Pages with an invalid certificate are not loaded
            handler?.cancel()
        }
    }

    private fun initWebView() {
        wv_wee_detail.webViewClient = MyWebClient()
        wv_wee_detail.webChromeClient = MyWebChromeClient()
        val webSettings: WebSettings = wv_wee_detail.settings
        // Compatibility mode lets an HTTPS page load some HTTP subresources instead of blocking
        // all of them.
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
    }

    // Back first steps through the WebView's history and leaves the screen only when no earlier
    // page is left.
    override fun onBackPressed() {
        if (wv_wee_detail.canGoBack()) {
            wv_wee_detail.goBack()
        } else {
            super.onBackPressed()
        }
    }
    //endregion

    //region get img
    private fun notGoodupDrawable(): Drawable {
        // setCompoundDrawables draws a drawable using its own bounds, so the bounds are set to the
        // drawable's minimum size; without them it would draw at zero size.
        val drawable = resources.getDrawable(R.drawable.icon_dynamic_list_goods)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        return drawable
    }

    private fun goodupedDrawable(): Drawable {
        val drawable = resources.getDrawable(R.mipmap.icon_dynamic_like_press)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        return drawable
    }
    //endregion

    override fun onDestroy() {
        // The cache is cleared and the history emptied before destroy, so nothing from the page is
        // kept once the screen closes.
        super.onDestroy()
        wv_wee_detail?.apply {
            clearCache(true)
            clearHistory()
            destroy()
        }
    }

}
