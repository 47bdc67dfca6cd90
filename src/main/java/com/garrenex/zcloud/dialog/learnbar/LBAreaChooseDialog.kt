/*
 * Offers a two-button choice in a dialog that can't be cancelled, so the user has to pick one. Its
 * width is the screen width minus 95dp and its height fits the content. setBtnText sets the
 * labels. Each button dismisses the dialog and then calls the matching AraeaChooseCallback method
 * set by setArearListener.
 */
package com.garrenex.zcloud.dialog.learnbar

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import com.garrenex.core.base.BaseDialog
import com.garrenex.zcloud.R
import com.garrenex.zcloud.util.DisplayUtil
import kotlinx.android.synthetic.main.dialog_lb_eare_choose.*

/**
 * @Description: 选择地区
 */
class LBAreaChooseDialog(context: Context) : BaseDialog(context, R.style.dialog) {

    private var mCallback: AraeaChooseCallback?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_lb_eare_choose)
        // Back and outside taps are ignored, so the two buttons are the only way to close the
        // dialog.
        setCancelable(false)
        val params = window?.attributes
        params?.width = DisplayUtil.getDisplayWidth(context) - DisplayUtil.dip2px(
            context,
            95f
        )
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = params

        tv_choose_left.setOnClickListener {
            this.dismiss()
            mCallback?.onLeftBtnChoose()
        }
        tv_choose_right.setOnClickListener {
            this.dismiss()
            mCallback?.onRightBtnChoose()
        }
    }

    fun setBtnText(leftString: String?, rightString: String?) {
        // The safe calls leave a label unset if the views are not inflated yet, so call this after
        // the dialog is shown.
        tv_choose_left?.text = leftString
        tv_choose_right?.text = rightString
    }

    fun setArearListener(listener: AraeaChooseCallback) {
        this.mCallback = listener
    }

    interface AraeaChooseCallback {
        fun onLeftBtnChoose()
        fun onRightBtnChoose()
    }
}
