/*
 * Shows a share dialog with a preview image, four share targets and a cancel button. Each target
 * click first dismisses the dialog and then calls the matching ShareCallback method, while cancel
 * only dismisses. The binding is built in onCreate, so a caller registers a listener and loads the
 * image only once the dialog has been created.
 */
package com.garrenex.zcloud.studypk.result

import android.content.Context
import android.os.Bundle
import com.garrenex.core.base.BaseDialog
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.databinding.DialogPkShareBinding

class PKShareDialog (context: Context) : BaseDialog(context,R.style.dialog){
    private lateinit var mBinding:DialogPkShareBinding
    /**
     * Stays null until setShareListener is called. Every click uses a safe call, so with no
     * listener a click only closes the dialog.
     */
    private var mCallback:ShareCallback?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding=DialogPkShareBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        setWidthAndHeight(true)

        mBinding.tvCancel.setOnClickListener {
            dismiss()
        }
        //分享到微信
        mBinding.ivShareWechat.setOnClickListener {
            // Dismissal comes before the callback, so the share or save action starts while the
            // dialog is already closing.
            dismiss()
            mCallback?.shareToWeChat()
        }
        //分享到朋友圈
        mBinding.ivShareCircle.setOnClickListener {
            dismiss()
            mCallback?.shareToTimeline()
        }
        //分享到企业微信
        mBinding.ivShareWorkWx.setOnClickListener {
            dismiss()
            mCallback?.shareToWeWork()
        }
        //保存到相册
        mBinding.ivShareSave.setOnClickListener {
            dismiss()
            mCallback?.saveToSave()
        }
    }

    /**
     * Reads the lateinit mBinding, so it must run after onCreate, which for a Dialog happens on
     * the first show(). An earlier call throws because the binding is not yet set.
     */
    fun setShareImage(imgPath:String?){
        ImageLoaderUtil.loadImage(context, imgPath, mBinding.ivShareView)
    }

    fun setShareListener(listener: ShareCallback){
        this@PKShareDialog.mCallback=listener
    }

    interface ShareCallback{
        //分享到微信
        fun shareToWeChat()
        //分享到朋友圈
        fun shareToTimeline()
        //分享到企业微信
        fun shareToWeWork()
        //保存到相册
        fun saveToSave()
    }

}
