/*
 * Shows a sign-out failure dialog with an image, a reason text and one button that closes the
 * dialog and then notifies SignFailureCallback. The caller pushes in the reason and the listener
 * through the setters; the dialog keeps no other state.
 */
package com.garrenex.zcloud.learnbar.sign

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import com.garrenex.core.base.BaseDialog
import com.garrenex.core.dialog.base.cons.ZYDialogType
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.widget.RoundBgTextView
import com.garrenex.zcloud.R

/**
 * 签退失败弹框
 */
class LBSignOutFailurDialog(context: Context) :BaseDialog(context, R.style.dialog) {

    private var mCallback: SignFailureCallback? = null

    /**
     * The type is assigned at construction, so it is already set before the dialog is shown.
     */
    init {
        dialogType = ZYDialogType.LB_SIGN
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_lb_sign_out_failure)
        setWidthRatio(0.666f)
        ImageLoaderUtil.loadImage(context,R.drawable.icon_lb_sign_out_failure,findViewById<ImageView>(R.id.iv_lb_sign_out_failure))

        findViewById<RoundBgTextView>(R.id.rtv_lb_out_confirm).setOnClickListener {
            dismiss()
            if(mCallback!=null){
                mCallback!!.onSignFailureCallback()
            }
        }
    }

    fun setFailureReason(errorMsg:String?){
        // With ?. a missing view is skipped; a null errorMsg sets empty text.
        findViewById<TextView>(R.id.tv_lb_sign_out_title_failure)?.text = errorMsg
    }

    fun setSignFailureListener(listener:SignFailureCallback){
        this.mCallback = listener
    }
    interface SignFailureCallback{
        fun onSignFailureCallback()
    }

}
