/*
 * Makes part of the update text clickable so that it opens the download link in a browser.
 */
package com.yh.app.update

import android.app.Activity
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * 链接点击效果
 */
class UpdateContentClickableSpan(
    private val activity: Activity,
    private val downloadLink: String?
) : ClickableSpan() {
    override fun onClick(widget: View) {
        //打开浏览器
        UpdateUtils.openBrowser(activity, downloadLink)
        // The click is also reported to the analytics helper after the browser is opened.
        SensorsDataAutoTrackHelper.trackViewOnClick(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        //不调用super，保留原有文字样式
    }
}
