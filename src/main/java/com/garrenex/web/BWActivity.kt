/*
 * Builds its layout in code: a fixed-height title TextView above a WebView that takes the rest of
 * the height, then loads the subclass's URL. The page's own title replaces the text only while
 * getUrlTitle() stays null or empty; back presses and onDestroy both act on the same WebView.
 */
package com.garrenex.web

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/**
 * Base web page screen: shows getUrl() in a WebView under a title bar that holds getUrlTitle(), or
 * the page's own title when none is given. Back goes through the page history first.
 */
abstract class BWActivity : AppCompatActivity() {

    /**
     * Set in onCreate, so subclasses may use it only after super.onCreate has run.
     */
    protected lateinit var webView: WebView
    private lateinit var titleView: TextView

    abstract fun getUrl(): String?

    open fun getUrlTitle(): String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val density = resources.displayMetrics.density
        titleView = TextView(this).apply {
            gravity = Gravity.CENTER
            textSize = 17f
            text = getUrlTitle()
        }
        webView = WebView(this).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // A plain WebViewClient keeps link navigation inside this WebView rather than handing
            // it to another app.
            webViewClient = WebViewClient()
            webChromeClient = object : WebChromeClient() {
                override fun onReceivedTitle(view: WebView?, title: String?) {
                    if (getUrlTitle().isNullOrEmpty()) titleView.text = title
                }
            }
        }
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        // 48dp in pixels, e.g. 144px at density 3; the WebView's zero height with weight 1 fills
        // what is left.
        root.addView(titleView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (48 * density).toInt()))
        root.addView(webView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        setContentView(root)
        // A null URL leaves the WebView empty.
        getUrl()?.let { webView.loadUrl(it) }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }

    override fun onDestroy() {
        webView.destroy()
        super.onDestroy()
    }
}
