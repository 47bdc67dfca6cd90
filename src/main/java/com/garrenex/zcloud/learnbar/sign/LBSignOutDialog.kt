/*
 * Shows a sign-out confirmation dialog with cancel and confirm buttons. Both buttons close the
 * dialog, but only confirm reports back through SignConfirmCallback. The listener must be set with
 * setSignListener before the user taps; otherwise confirm just closes the dialog.
 */
package com.garrenex.zcloud.learnbar.sign

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.garrenex.core.base.BaseDialog
import com.garrenex.zcloud.R

/**
 * 签退弹框
 */
class LBSignOutDialog(context: Context) : BaseDialog(context, R.style.dialog), View.OnClickListener {

    private var mCallback: SignConfirmCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_lb_sign_out)
        setWidthRatio(0.72f)
        findViewById<TextView>(R.id.tv_lb_sign_cancel).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_lb_sign_confirm).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id. tv_lb_sign_cancel ->{
                dismiss()
            }
            R.id. tv_lb_sign_confirm ->{
                // The dialog is dismissed before the callback runs, so the caller can open its
                // next dialog without this one still showing.
                dismiss()
                mCallback?.signConfirm()
            }
        }
    }

    fun setSignListener(listener: SignConfirmCallback){
        this.mCallback = listener
    }

    interface SignConfirmCallback{
        fun signConfirm()
    }
}
