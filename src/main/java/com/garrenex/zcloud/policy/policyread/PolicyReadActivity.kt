/*
 * Shows one policy document in a WebView, first asking for a read code when the launch extras
 * require one. onCreate reads the extras and either requests the detail from the presenter at once
 * or opens PolicyReadDialog, whose inputPass callback sends the entered code to the presenter. The
 * presenter answers through initData, which stores the detail, closes the code dialog, sets up the
 * more button and watermark, and loads androidUrl. Sharing either goes straight through
 * PolicyShareDialog or makes a presenter request whose token comes back in initShareData.
 */
package com.garrenex.zcloud.policy.policyread

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.http.SslError
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.bean.PolicyList
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.dialog.PolicyReadDialog
import com.garrenex.zcloud.dialog.PolicyShareDialog
import com.garrenex.zcloud.policy.policydownload.PolicyDownloadActivity
import kotlinx.android.synthetic.main.activity_policy_read.*

/**
 * 政策阅读
 */
class PolicyReadActivity : MvpActvity<PolicyReadPresenter>() , PolicyReadDialog.InputPassCallback , PolicyReadContract.View  {

    private var mTypeId: String? = null
    // This is created only when a read code must be entered; otherwise it stays null.
    private var mPolicyDialog: PolicyReadDialog? = null
    // This is set by initData and read later by the share and download actions, which both pass
    // the current value on, even if it is null.
    var mPolicyDetail: PolicyList? = null
    var mShareDialog: PolicyShareDialog? = null

    companion object{
        /**
         * tag defaults to 1 here, and onCreate also reads it with a default of 1. So a caller that
         * leaves it out gets the read-code check.
         */
        fun startThisActivity(context : Context , id : String?, title : String?, readCode : String?, tag : Int? = 1){
            var intent = Intent(context , PolicyReadActivity::class.java)
            intent.putExtra("id" , id)
            intent.putExtra("title" , title)
            intent.putExtra("readCode" , readCode)
            intent.putExtra("tag" ,tag)
            context.startActivity(intent)
        }
    }

    override fun createPresenter(): PolicyReadPresenter {
        return PolicyReadPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_policy_read)
        setScreenShotByOther()
        mTypeId = intent.getStringExtra("id")
        var title = intent.getStringExtra("title")
        var readCode = intent.getStringExtra("readCode")
        var tag = intent.getIntExtra("tag",1)
        tv_policy_read_title.text = title
        initWebView()
        iv_po_back.setOnClickListener {
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // With tag 1, readCode "1" loads without a code and any other value, including null, opens
        // the code dialog. Any other tag loads without a code.
        if(tag == 1){
            if(readCode == "1"){
                presenter?.getPolicyDetail(mTypeId , null)
            }else{
                mPolicyDialog = PolicyReadDialog(this)
                mPolicyDialog?.setOnInputPassListener(this)
                if(!mPolicyDialog!!.isShowing){
                    mPolicyDialog?.show()
                }
            }
        }else{
            presenter?.getPolicyDetail(mTypeId , null)
        }
    }

    // A new PolicyShareDialog is built on each tap, so mShareDialog always refers to the latest
    // one, which is the one initShareData later reaches.
    private fun initMoreBtn(){
        iv_policy_open.visibility = View.VISIBLE
        iv_policy_open.setOnClickListener {
            mShareDialog = PolicyShareDialog(this)
            mShareDialog!!.setPolicyData(mPolicyDetail)
            mShareDialog?.setShareListener(object : PolicyShareDialog.PolicyShareCallback{
                override fun toShare() {
                    // With share "0" the dialog shares the file by itself. With share "1" a token
                    // is first requested from the presenter, and the dialog receives it later
                    // through initShareData.
                    if((mPolicyDetail?.share ?: null) == "0"){
                        mShareDialog?.shareFileToWexin()
                    }
                    if((mPolicyDetail?.share ?: null) == "1" && mTypeId != null){
                        presenter?.shareToWeixin(mTypeId!!)
                    }
                }
                override fun toDownload() {
                    val intent = Intent(this@PolicyReadActivity , PolicyDownloadActivity::class.java)
                    intent.putExtra("data" , mPolicyDetail)
                    startActivity(intent)
                }
            })
            if(!mShareDialog!!.isShowing){
                mShareDialog?.show()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun initData(data: PolicyList?) {
        // A null detail returns before the dismiss below, so a code dialog stays open for another
        // try.
        data?: return
        mPolicyDetail = data
        if(mPolicyDialog != null){
            if(mPolicyDialog!!.isShowing)mPolicyDialog!!.dismiss()
        }
        if(data?.share != "2" || data.toDownload == "0") initMoreBtn()
        // The watermark is drawn for every waterMark value other than "0", including null. Its
        // text is userName followed directly by empNum.
        if(data?.waterMark != "0")  wmv_water.setWaterMark(data?.userName + data?.empNum)
        var url = data.androidUrl
        wv_policy_detail.loadUrl(url)
        JSHookAop.loadUrl(wv_policy_detail,url)
    }

    override fun initShareData(token: String, policyId: String) {
        mShareDialog?.startShare(token , policyId)
    }

    private fun initWebView(){
        wv_policy_detail.webViewClient = MyWebClient()
        wv_policy_detail.webChromeClient = MyWebChromeClient()
        val webSettings = wv_policy_detail.settings
        // JavaScript must be enabled for the loaded page, and window opening by JS is allowed
        // further down.
        webSettings.javaScriptEnabled = true
        webSettings.allowFileAccess = true;
        webSettings.setSupportZoom(true)
        webSettings.useWideViewPort =true;
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false //隐藏原生的缩放控件

        webSettings.allowFileAccessFromFileURLs = false
        webSettings.allowUniversalAccessFromFileURLs = false
        // This compatibility mode lets an https page load some http content, which a stricter mode
        // would block.
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        webSettings.javaScriptCanOpenWindowsAutomatically = true//支持通过JS打开新窗口
    }

    // An empty code only shows a toast and sends no request. A non-empty code is sent with the id
    // taken from the intent.
    override fun inputPass(readPass: String) {
        if(TextUtils.isEmpty(readPass)){
            ToastUtil.showToast("请输入阅读码")
            return
        }
        presenter?.getPolicyDetail(mTypeId ,readPass)
    }

    override fun cancelRead() {
        finish()
    }

    // The WebView is cleared and destroyed before super.onDestroy, while the view reference from
    // the layout is still available.
    override fun onDestroy() {
        wv_policy_detail?.apply {
            removeAllViews()
            clearCache(true)
            clearHistory()
            destroy()
        }
        super.onDestroy()
    }

    inner class MyWebClient : WebViewClient() {
        /**
         * Returning true handles every navigation here. URLs that start with "http" are loaded in
         * this same WebView, and any other scheme is dropped.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (url!=null&& url.startsWith("http") && view != null) {
                view.loadUrl(url)
                JSHookAop.loadUrl(view, url)
            }
            return true
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            // A page with a certificate error is not loaded.
            handler?.cancel()
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // The progress bar is hidden once the page finishes, after onProgressChanged has been
            // filling it.
            rgv_progress?.visibility = View.GONE
        }
    }

    inner class MyWebChromeClient : WebChromeClient() {
        /**
         * When the platform gives no default poster, the app logo is used so videos still have a
         * placeholder image.
         */
        override fun getDefaultVideoPoster(): Bitmap? {
            var videoPoster = super.getDefaultVideoPoster()
            if (videoPoster == null) {
                videoPoster = BitmapFactory.decodeResource(resources , R.mipmap.icon_logo3)
            }
            return videoPoster
        }

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            // WebView reports progress from 0 to 100, so it is passed on against a maximum of 100.
            rgv_progress?.setProgress(newProgress.toLong(),100L)
        }
    }
}
