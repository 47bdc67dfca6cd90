/*
 * Hosts a WebView that loads one URL passed in through the fragment arguments, with a round
 * progress view that tracks loading and hides when a page finishes. getInstance stores the URL
 * under the "url" key, and onViewCreated reads it back, configures the WebView and installs
 * MyWebClient and MyWebChromeClient before loading. Links starting with "http" are loaded inside
 * the same WebView, and onDestroy tears the WebView down.
 */
package com.garrenex.zcloud.fragment.web

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.Fragment

import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.garrenex.core.base.mvp.BaseMvpFragment
import com.garrenex.core.util.ToastUtil
import com.garrenex.core.widget.RoundProgressView
import com.garrenex.zcloud.R
import kotlinx.android.synthetic.main.fragment_web_my.*

class WebMyFragment : BaseMvpFragment() {

    companion object {
        /**
         * A null or empty url is still stored; onViewCreated then shows a toast instead of loading
         * anything.
         */
        fun getInstance(url: String?): Fragment {
            return WebMyFragment().apply {
                val bundle = Bundle()
                bundle.putString("url", url)
                arguments = bundle
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_web_my

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val url = arguments?.getString("url")
        wv_web.webViewClient = MyWebClient()
        wv_web.webChromeClient = MyWebChromeClient()
        // JavaScript and file access are on, but file URLs may not read other files or other
        // origins; mixed HTTP content on HTTPS pages follows compatibility mode.
        wv_web.settings.apply {
            javaScriptEnabled = true
            allowFileAccess = true
            setSupportZoom(true)
            useWideViewPort = true
            builtInZoomControls = true
            displayZoomControls = false
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            javaScriptCanOpenWindowsAutomatically = true
        }

        /**
         * 加载web
         */
        if (url.isNullOrEmpty()) {
            ToastUtil.showCustomToast("无效地址！")
        } else {
            wv_web.loadUrl(url)
            JSHookAop.loadUrl(wv_web,url)
        }
    }

    inner class MyWebClient: WebViewClient() {

        /**
         * Returns true in both branches, so the WebView never navigates on its own: URLs starting
         * with "http" are loaded here, and anything else, such as a custom scheme, is dropped.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            return if (url != null && url.startsWith("http") && view != null) {
                view.loadUrl(url)
                JSHookAop.loadUrl(view,url)
                true
            } else {
                true
            }
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            rgv_web?.visibility = View.GONE
        }

        /**
         * Cancelling stops the load of any page with a certificate error.
         */
        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            handler?.cancel()
        }
    }

    inner class MyWebChromeClient: WebChromeClient() {

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            // Progress is reported out of 100, e.g. 45 shows as 45 of 100.
            rgv_web?.setProgress(newProgress.toLong(), 100L)
        }

        override fun getDefaultVideoPoster(): Bitmap? {
            // Falls back to the app logo when the platform gives no poster.
            return super.getDefaultVideoPoster() ?: BitmapFactory.decodeResource(resources, R.mipmap.icon_logo3)
        }

    }

    // The WebView is cleared and destroyed before the fragment's own teardown; the safe call skips
    // this when the view lookup gives null.
    override fun onDestroy() {
        wv_web?.apply {
            removeAllViews()
            clearCache(true)
            clearHistory()
            destroy()
        }
        super.onDestroy()
    }

}
