/*
 * A share dialog with a row for each share target. Each tapped row first dismisses the dialog and
 * then calls the matching method on the single registered InvateCallback. The cancel entry only
 * dismisses. The callback must be set through setInvateListener before the user taps, or the rows
 * only close the dialog. Every click is passed to Sensors analytics after it has been handled.
 */
package com.garrenex.zcloud.activity.recommend.weekly

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.BaseDialog
import com.garrenex.zcloud.R

//内刊分享
class NewsShareDialog(context:Context) : BaseDialog(context,R.style.dialog),View.OnClickListener {

    /**
     * Stays null until setInvateListener is called; the safe calls in onClick then skip the share
     * action.
     */
    private var mCallback: InvateCallback? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_news_share)
        setWidthAndHeight(true)


        // These lookups must run after setContentView, because the views come from
        // dialog_news_share.
        findViewById<LinearLayout>(R.id.ll_new_shareWx).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_new_shareCircle).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_new_companyWx).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_new_shareZy).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_link).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_invite_cancel).setOnClickListener(this)
    }

    interface InvateCallback {
        //分享至微信
        fun shareToWeixin()
        //分享至朋友圈
        fun shareToTimeline()
        //分享至企业微信
        fun shareToWorkWechat()
        //复制链接
        fun copyLink()
        //保存到本地
        fun saveToLocal()
    }

    override fun onClick(v: View?) {
        // A null view or an unknown id matches no branch, so nothing is dismissed, but the click
        // is still tracked below.
        when (v?.id) {
            R.id.ll_new_shareWx -> {
                // Each branch dismisses first, so the callback runs while the dialog is already
                // closing.
                dismiss()
                mCallback?.shareToWeixin()
            }
            R.id.ll_new_shareCircle -> {
                dismiss()
                mCallback?.shareToTimeline()
            }
            R.id.ll_new_companyWx -> {
                dismiss()
                mCallback?.shareToWorkWechat()
            }
            // This row is wired to saveToLocal, not to a share method.
            R.id.ll_new_shareZy -> {
                dismiss()
                mCallback?.saveToLocal()
            }
            R.id.ll_link -> {
                dismiss()
                mCallback?.copyLink()
            }
            R.id.tv_invite_cancel -> {
                dismiss()
            }
        }
        // This runs after every branch, cancel included.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Replaces any earlier listener; only one callback is held.
     */
    fun setInvateListener(listener: InvateCallback) {
        mCallback = listener
    }
}
