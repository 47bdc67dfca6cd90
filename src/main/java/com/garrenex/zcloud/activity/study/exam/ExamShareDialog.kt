/*
 * Shows a share dialog with a preview image and share targets, and forwards each choice to a
 * caller-supplied ShareCallback. onCreate inflates the layout and registers the dialog itself as
 * the click listener on every control, so all taps go through onClick. setShareImage finds the
 * preview view in the layout that onCreate sets. setShareListener should be called before the user
 * taps, because without a callback the share choices only close the dialog.
 */
package com.garrenex.zcloud.activity.study.exam

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.BaseDialog
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.zcloud.R

/**
 *
 * @description 试卷分享弹框
 *
 */
class ExamShareDialog(context: Context) : BaseDialog(context, R.style.dialog), View.OnClickListener {

    private var mCallback: ShareCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_exam_share)
        setWidthAndHeight(true)
        findViewById<ImageView>(R.id.iv_share_wechat).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_share_circle).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_share_work_wx).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_share_save).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_share_cancel).setOnClickListener(this)
        findViewById<View>(R.id.v_share_bg).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_share_view).setOnClickListener(this)
    }

    /**
     * Each share choice dismisses the dialog before calling back. Taps on the preview image match
     * no branch and only reach the tracking call below.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_share_wechat -> {
                dismiss()
                mCallback?.shareToWeChat()
            }
            R.id.iv_share_circle -> {
                dismiss()
                mCallback?.shareToTimeline()
            }
            R.id.iv_share_work_wx -> {
                dismiss()
                mCallback?.shareToWeWork()
            }
            R.id.iv_share_save -> {
                dismiss()
                mCallback?.saveToSave()
            }
            R.id.tv_share_cancel, R.id.v_share_bg -> dismiss()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Loads imgPath into the preview view; a null path is passed to ImageLoaderUtil unchanged.
     */
    fun setShareImage(imgPath: String?) =
            ImageLoaderUtil.loadImage(context, imgPath, findViewById<ImageView>(R.id.iv_share_view))

    fun setShareListener(listener: ShareCallback) {
        mCallback = listener
    }


    interface ShareCallback {
        fun shareToWeChat()
        fun shareToTimeline()
        fun shareToWeWork()
        fun saveToSave()
    }
}
