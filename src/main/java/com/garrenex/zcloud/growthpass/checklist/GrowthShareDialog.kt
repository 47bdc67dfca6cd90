/*
 * Shows a share sheet with a preview image and buttons for WeChat, timeline, enterprise WeChat and
 * saving. Each of these four buttons dismisses the dialog, then calls the matching ShareCallback
 * method registered through setShareListener. Tapping the background or cancel only dismisses.
 * Every click is then reported to the Sensors analytics helper, whichever branch ran.
 */
package com.garrenex.zcloud.growthpass.checklist

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.BaseDialog
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.zcloud.R

class GrowthShareDialog(context: Context) : BaseDialog(context, R.style.dialog), View.OnClickListener {

    /**
     * Stays null until setShareListener is called, so share taps before that only dismiss the
     * dialog.
     */
    private var mCallback: ShareCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_growth_share)
        setWidthAndHeight(true)
        findViewById<ImageView>(R.id.iv_share_wechat).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_share_circle).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_share_work_wx).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_share_save).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_share_cancel).setOnClickListener(this)
        findViewById<View>(R.id.v_share_bg).setOnClickListener(this)

        findViewById<ImageView>(R.id.iv_share_view).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_share_wechat -> {
                // Dismissal comes before the callback, so the sheet is already closing when the
                // share flow starts.
                dismiss()
                mCallback?.shareToWeChat()
            }
            R.id.iv_share_circle -> {
                dismiss()
                mCallback?.shareToTimeline()
            }
            R.id.iv_share_save -> {
                dismiss()
                mCallback?.saveToSave()
            }
            R.id.iv_share_work_wx -> {
                dismiss()
                mCallback?.shareToWeWork()
            }
            R.id.v_share_bg, R.id.tv_share_cancel -> {
                dismiss()
            }
            R.id.iv_share_view -> {

            }
        }
        // Runs after the when for every click, including cancel, background and preview taps, and
        // receives v even when it is null.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * 设置分享预览图
     */
    fun setShareImage(imgPath: String?, isRound: Boolean) {
        if (isRound) {
            ImageLoaderUtil.loadImage(context, imgPath, findViewById<ImageView>(R.id.iv_share_view))
        } else {
            ImageLoaderUtil.loadImage(context, imgPath, findViewById<ImageView>(R.id.iv_share_view))
        }
    }

    fun setShareListener(listener: ShareCallback) {
        mCallback = listener
    }

    /**
     * Implemented by the caller; each method fires at most once per tap, after the dialog is
     * dismissed.
     */
    interface ShareCallback {
        fun shareToWeChat()

        fun shareToTimeline()

        fun saveToSave()

        fun shareToWeWork()
    }


}
