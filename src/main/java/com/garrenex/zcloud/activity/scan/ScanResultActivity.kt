/*
 * Shows the result of a scan: ARouter fills mScanResult from the launching intent, then onCreate
 * either loads a value starting with "http" into the web view or shows it as copyable text. For
 * web results, the title bar's right icon opens a reused ScanResultDialog, which can call
 * openCallback to hand the URL to another app. The inner clients drive the progress bar and cancel
 * pages with certificate errors, and onDestroy releases the web view.
 */
package com.garrenex.zcloud.activity.scan

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.alibaba.android.arouter.launcher.ARouter
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.garrenex.core.base.mvp.BaseMvpActivity
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.dialog.ScanResultDialog
import kotlinx.android.synthetic.main.activity_scan_result.*

class ScanResultActivity :BaseMvpActivity(),ScanResultDialog.OpenCallback{

    @JvmField var mScanResult : String? = null
    private var mOpenDialog : ScanResultDialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scan_result)
        // Must run before mScanResult is read; without it the field stays null and the screen
        // stays empty.
        ARouter.getInstance().inject(this)
        // Configured before any loadUrl, so JavaScript and DOM storage already apply to the first
        // page.
        initWebView()
        // Links are opened in the web view, anything else is shown as plain text
        mScanResult?.let {
            if(it.startsWith("http")){
                tv_scan_res_title.visibility = View.GONE
                tv_scan_res_result.visibility = View.GONE
                tv_scan_res_copy.visibility = View.GONE
                wv_scan_result.loadUrl(it)
                JSHookAop.loadUrl(wv_scan_result, it)
                // The icon is only added here, so the dialog's mScanResult!! is reached only when
                // the value is non-null.
                initScanResultDialog()
            }else{
                tv_scan_res_result.text = it
            }
        }
        tv_scan_res_copy.setOnClickListener {
            val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("text",tv_scan_res_result.text.toString())
            clipboardManager.setPrimaryClip(clip)
            ToastUtil.showToast("复制成功")
        }
    }

    private fun initScanResultDialog(){
        tbv_scan_result.setRightIv(R.mipmap.men_fun_gray){
            // The dialog is built once, but the listener, URL and current page title are set again
            // on each tap.
            if(null == mOpenDialog){
                mOpenDialog = ScanResultDialog(this)
            }
            mOpenDialog?.setOpenListener(this)
            mOpenDialog?.setShareUrl(mScanResult!!)
            mOpenDialog?.setWxShareTitle(wv_scan_result.title)
            // Guards against a second show() when the icon is tapped while the dialog is already
            // visible.
            if(mOpenDialog!!.isShowing.not()){
                mOpenDialog?.show()
            }
        }
    }
    override fun openCallback() {
        // If no app can handle the URI, startActivity throws; the exception is only logged and
        // nothing is shown to the user.
        try {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(mScanResult)
            startActivity(intent)
        }catch (e : Exception){
            e.printStackTrace()
        }
    }

    private fun initWebView(){
        wv_scan_result.webViewClient = MyWebClient()
        wv_scan_result.webChromeClient = MyWebChromeClient()
        val settings = wv_scan_result.settings
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE;
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
    }

    inner class MyWebClient : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // The progress bar runs from 0 to 100 and is hidden once a page finishes.
            rpv_policy_web_pro?.visibility = View.GONE
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            // Loading stops on any certificate error; there is no prompt to proceed.
            handler?.cancel()
        }
    }

    inner class MyWebChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            rpv_policy_web_pro?.setProgress(newProgress.toLong(),100)
        }

        override fun getDefaultVideoPoster(): Bitmap? {
            // Falls back to the app logo when the system supplies no poster.
            return super.getDefaultVideoPoster() ?:
            BitmapFactory.decodeResource(resources, R.mipmap.icon_logo3)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (null != wv_scan_result){
            // Passing true also removes the cache files on disk.
            wv_scan_result.clearCache(true)
            wv_scan_result.clearHistory()
            wv_scan_result.destroy()
        }
    }

}
