/*
 * Dialog with a transparent window that shows the current user's name. The close button only
 * dismisses it. The share button sets a dismiss flag, dismisses the dialog, and then calls the
 * listener registered through setPunchListener.
 */
package com.garrenex.zcloud.activity.punch

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle

import com.garrenex.core.base.BaseDialog
import com.garrenex.core.dialog.base.cons.BreakFlag
import com.garrenex.core.info.UserContext
import com.garrenex.zcloud.databinding.DialogPunchBinding

/**
 * 类描述：打卡对话框
 */
class PunchDialog(context: Context) : BaseDialog(context) {

    interface PunchCallback {
        fun punchCallback()
    }

    private lateinit var mBinding: DialogPunchBinding
    /**
     * Stays null until setPunchListener is called, and in that case the share button only
     * dismisses the dialog.
     */
    private var mCallback: PunchCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DialogPunchBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        //姓名
        mBinding.tvName.text = UserContext.getUser()?.userName ?: ""
        mBinding.run {
            //关闭对话框
            ivPunchClose.setOnClickListener {
                dismiss()
            }
            //打卡分享
            tvPunchShare.setOnClickListener {
                // The flag is set before dismiss() so it is already in place while dismissing. The
                // close button leaves it unset.
                whichFlagWhenDismiss = BreakFlag.ONE_BTN
                this@PunchDialog.dismiss()
                // The listener runs after dismiss() has been called.
                mCallback?.punchCallback()
            }
        }
    }

    fun setPunchListener(listener: PunchCallback) {
        mCallback = listener
    }


}
