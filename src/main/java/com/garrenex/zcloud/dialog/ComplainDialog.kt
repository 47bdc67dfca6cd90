/*
 * Offers three actions in a dialog: hide content through a callback the caller supplies, open the
 * feedback screen, or cancel. The dialog is its own click listener and picks the action by view
 * id.
 */
package com.garrenex.zcloud.dialog

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.garrenex.core.base.BaseDialog
import com.garrenex.zcloud.R
import com.zy.feedback.ui.FeedBackActivity

/**
 * 投诉对话框
 */
class ComplainDialog(context: Context) : BaseDialog(context, R.style.dialog),
    View.OnClickListener {

    /**
     * Stays null until setComplainListener is called; until then the shield action only closes the
     * dialog.
     */
    private var mCallback: ComplainCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_complain)
        setWidthAndHeight(true)
        findViewById<TextView>(R.id.tv_com_shield).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_complain).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_complain_cancel).setOnClickListener(this)
    }

    /**
     * 点击监听
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_com_shield -> {
                this.dismiss()
                // The dialog is dismissed before the callback runs, so the caller sees it already
                // closed.
                mCallback?.onShieldContent()
            }
            R.id.tv_complain -> {
                val intent = Intent(context, FeedBackActivity::class.java)
                // The feedback screen opens from the dialog's context, and only then does the
                // dialog close.
                context.startActivity(intent)
                this.dismiss()
            }
            R.id.tv_complain_cancel -> this.dismiss()
        }
    }

    /**
     * 设置监听
     */
    fun setComplainListener(listener: ComplainCallback) {
        this.mCallback = listener
    }

    /**
     * 投诉回调
     */
    interface ComplainCallback {
        fun onShieldContent()
    }

}
