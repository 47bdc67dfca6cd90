/*
 * Shows a web page with a title bar and a loading overlay, and reports to the server through
 * LessonModle.lessonWatchHeart how long a lesson was viewed. onResume stamps the start time, and
 * onPause reports the elapsed seconds and clears the stamp. A runnable posted once from onCreate
 * reports after completeTime seconds while the page is visible, then restarts the stamp so no
 * second is counted twice. Each report is capped at completeTime when that is positive, and it is
 * skipped when lessonId is empty or the time is one second or less. A server answer marking the
 * lesson complete is posted on the "lesson_study_complete" LiveEventBus channel.
 */
package com.garrenex.zcloud.learnbar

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
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.garrenex.core.base.mvp.BaseMvpActivity
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.widget.BeeProgressView
import com.garrenex.core.widget.TitleBarView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.study.exam.StudyState
import com.garrenex.zcloud.modle.LessonModle

class LBWebActivity : BaseMvpActivity() {
    @JvmField
    var mTitle: String? = null
    @JvmField
    var mUrl: String? = null
    private val mLessonModle = LessonModle()
    var lessonId: String? = null
    var completeTime: Int? = null//完成的秒数
    /**
     * Wall-clock millis of the last onResume or runnable report, and 0 while paused, which the
     * runnable checks before reporting.
     */
    private var enterPageTime = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lb_web)
        // Reads the extras directly, overwriting any values ARouter injected into mTitle and mUrl
        // with the same intent data, and a missing "completeTime" becomes 0.
        intent?.apply {
            mTitle = getStringExtra("title")
            mUrl = getStringExtra("url")
            lessonId = getStringExtra("lessonId")
            completeTime = getIntExtra("completeTime", 0)
        }
        initWebView()
        findViewById<TitleBarView>(R.id.tbv_lb_web).setTitleName(mTitle)

        // mUrl!! throws if no "url" extra was given, and the same WebView and URL are also handed
        // to the analytics SDK's JSHookAop hook.
        findViewById<WebView>(R.id.web_lb).loadUrl(mUrl!!)
        JSHookAop.loadUrl(findViewById(R.id.web_lb), mUrl!!)
        // Must run after the extras are read, since autoReport depends on lessonId and
        // completeTime.
        autoReport()
    }

    override fun onResume() {
        super.onResume()
        enterPageTime = System.currentTimeMillis()
    }

    override fun onPause() {
        super.onPause()
        reportWatchHeart()
        // Zero marks the page as not in the foreground until the next resume.
        enterPageTime = 0L
    }

    private fun initWebView() {
        findViewById<WebView>(R.id.web_lb).webViewClient = MyWebClient()
        findViewById<WebView>(R.id.web_lb).webChromeClient = MyWebChromeClient()
        findViewById<WebView>(R.id.web_lb).settings.apply {
            mixedContentMode =
                WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE  //对https与http混合内容的处理
            javaScriptEnabled = true
            domStorageEnabled = true
        }
    }

    /**
     * Fires once when completeTime seconds pass, reports the time since the last resume if the
     * page is in the foreground, then resets the timer so onPause does not count that time again.
     */
    private val runnable = Runnable {
        if (enterPageTime > 0L) {
            reportWatchHeart()
            enterPageTime = System.currentTimeMillis()
        }
    }

    private fun autoReport() {
        if (TextUtils.isEmpty(lessonId)) return
        // Posts the runnable once, counted from creation and not from resume: completeTime 30
        // fires it 30000 ms after onCreate, and zero or null posts nothing.
        completeTime?.takeIf { it > 0 }?.apply {
            findViewById<WebView>(R.id.web_lb).postDelayed(runnable, completeTime!! * 1000L)
        }
    }

    private fun reportWatchHeart() {
        if (TextUtils.isEmpty(lessonId)) return
        // Integer division truncates, so 2999 ms gives 2 seconds.
        var studyTime = (System.currentTimeMillis() - enterPageTime) / 1000
        completeTime?.takeIf { it > 0 }?.apply {
            // Caps at completeTime: with completeTime 60 and 90 seconds since resume, 60 is
            // reported, and with no positive completeTime no cap applies.
            if (studyTime > completeTime!!) {
                studyTime = completeTime!!.toLong()
            }
        }
        report(studyTime)
    }

    private fun report(mStayTime: Long) {
        // Stays of 0 or 1 second are dropped, so 2 is the smallest value sent.
        if (mStayTime <= 1) return
        // lessonId is non-empty here because reportWatchHeart returns early on a null or empty id.
        mLessonModle.lessonWatchHeart(
            lessonId!!,
            mStayTime.toString(),
            "0",
            null,
            null,
            null,
            object : SubscribeCallback<StudyState>() {
                override fun onSuccess(response: BaseResponse<StudyState>, data: StudyState?) {
                    //如果已完成，通知上层页面
                    if (data != null && data.isComplete) {
                        LiveEventBus.get().with("lesson_study_complete").post(Any())
                    }
                }

                // Failures are ignored, so the seconds of a failed report are not sent again.
                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                }

            })
    }

    override fun onDestroy() {
        if (findViewById<WebView>(R.id.web_lb) != null) {
            findViewById<WebView>(R.id.web_lb).run {
                removeAllViews()
                clearCache(true)
                clearHistory()
                destroy()
            }
        }
        // Removes the pending runnable so it does not report after the page is gone.
        findViewById<WebView>(R.id.web_lb).removeCallbacks(runnable)
        super.onDestroy()
    }

    inner class MyWebClient : WebViewClient() {
        /**
         * Always returns true, so the WebView never handles navigation itself: URLs starting with
         * "http" are reloaded in this same WebView and other schemes are dropped.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            //在shouldOverrideUrlLoading中防止调用系统浏览器打开网
            //页
            view?.apply {
                if (url != null && url.startsWith("http")) {
                    loadUrl(url)
                    JSHookAop.loadUrl(view, url)
                }
            }
            return true
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            // Runs on every finished page, including later navigations, and nothing in this class
            // shows the overlay again.
            super.onPageFinished(view, url)
            //隐藏加载提示
            findViewById<ConstraintLayout>(R.id.cl_lb_web)?.apply { visibility = View.GONE }
        }

        //证书错误时不继续加载
        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            handler?.apply { cancel() }
        }
    }

    inner class MyWebChromeClient : WebChromeClient() {
        override fun onProgressChanged(webView: WebView?, newProgress: Int) {
            // newProgress runs from 0 to 100, so 45 shows "45%" and passes 45 of 100 to the
            // progress bar.
            findViewById<TextView>(R.id.tv_lb_web_percent)?.apply { text = "$newProgress%" }
            findViewById<BeeProgressView>(R.id.rpv_lb_web)?.apply {
                setProgress(
                    newProgress.toLong(),
                    100L
                )
            }
        }

        /**
         * 网页中视频的默认封面，系统未提供时使用应用图标
         *
         * @return Bitmap
         */
        override fun getDefaultVideoPoster(): Bitmap? {
            var bitmap: Bitmap? = super.getDefaultVideoPoster()
            if (bitmap == null) {
                bitmap = BitmapFactory.decodeResource(resources, R.mipmap.icon_logo3)
            }
            return bitmap
        }
    }

    companion object {
        /**
         * Omits completeTime, so onCreate reads 0 and neither the timed report nor the cap
         * applies.
         */
        fun startThisActivity(
            context: Context,
            url: String?,
            title: String?,
            lessonId: String?
        ) {
            context.startActivity(Intent(context, LBWebActivity::class.java).apply {
                putExtra("title", title)
                putExtra("url", url)
                putExtra("lessonId", lessonId)
            })
        }

        /**
         * Also stores completeTime, which onCreate reads as the delay of the timed report and the
         * cap on each report.
         */
        fun startThisActivity(
            context: Context,
            url: String?,
            title: String?,
            lessonId: String?,
            completeTime: Int?
        ) {
            context.startActivity(Intent(context, LBWebActivity::class.java).apply {
                putExtra("title", title)
                putExtra("url", url)
                putExtra("lessonId", lessonId)
                putExtra("completeTime", completeTime)
            })
        }
    }
}
