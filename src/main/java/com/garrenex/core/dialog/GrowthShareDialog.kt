/*
 * Shows a share sheet whose buttons forward to a caller-supplied ShareCallback. onCreate sets the
 * layout and registers the dialog itself as click listener for each button, the background view
 * and the preview image. onClick dismisses first and only then calls the callback, so the callback
 * runs once the dialog is closed. Cancel and background taps only dismiss. setShareImage looks up
 * the preview in the layout set in onCreate, so it relies on onCreate having run.
 */
package com.garrenex.core.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.garrenex.core.R
import com.garrenex.core.base.BaseDialog
import com.garrenex.core.util.ImageLoaderUtil

/**
 * 描述：成长值分享
 */

class GrowthShareDialog constructor(context: Context): BaseDialog(context, R.style.callPhoneStyle), View.OnClickListener {

    /**
     * Stays null until setShareListener is called; until then share taps just dismiss.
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
        // A null view matches no branch, so nothing happens.
        when(v?.id) {
            R.id.iv_share_wechat -> {
                // Dismissing before the callback keeps the dialog from staying on screen while the
                // host handles the share.
                dismiss()
                if (mCallback != null) mCallback!!.shareToWeChat()
            }
            R.id.iv_share_circle -> {
                dismiss()
                if (mCallback != null) mCallback!!.shareToTimeline()
            }
            R.id.iv_share_work_wx -> {
                dismiss()
                if (mCallback != null) mCallback!!.shareToWeWork()
            }
            R.id.iv_share_save -> {
                dismiss()
                if (mCallback != null) mCallback!!.saveToSave()
            }
            R.id.tv_share_cancel -> {
                dismiss()
            }
            R.id.v_share_bg -> {
                dismiss()
            }
            R.id.iv_share_view -> {

            }
        }
    }

    /**
     * Loads imgPath into the preview view from the inflated layout through ImageLoaderUtil.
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
     * Implemented by the host; each method runs after the matching button has dismissed the
     * dialog.
     */
    interface ShareCallback {
        fun shareToWeChat()
        fun shareToTimeline()
        fun shareToWeWork()
        fun saveToSave()
    }
}
