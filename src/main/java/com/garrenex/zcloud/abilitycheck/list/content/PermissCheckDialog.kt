/*
 * Shows a fixed-width notice dialog whose confirm button dismisses it. When the dialog is set up
 * as blocking, confirming also calls the registered ConfirmCallback.
 */
package com.garrenex.zcloud.abilitycheck.list.content

import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import android.widget.TextView

import com.garrenex.core.base.BaseDialog
import com.garrenex.zcloud.R
import com.garrenex.zcloud.util.DisplayUtil

class PermissCheckDialog(context: Context): BaseDialog(context, R.style.dialog) {

    private var mCallback: ConfirmCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_permiss_check)
        val window = getWindow()
        val attributes: WindowManager.LayoutParams? = window?.attributes
        // The width is 340/375 of the screen width in integer math; for example, a 1080 px screen
        // gives 979 px.
        attributes?.width = DisplayUtil.getDisplayWidth(context) * 340 / 375
        attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = attributes
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            dismiss()
        }
    }

    fun setInfo(isClose: Boolean) {
        if (isClose) setCancelable(false) else setCanceledOnTouchOutside(true)
        // This replaces the listener set in onCreate. findViewById finds the button only after
        // show() has set the content view, so call this after show().
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            dismiss()
            if (isClose) mCallback?.confirm()
        }
    }

    fun setConfirmListener(listener: ConfirmCallback) {
        mCallback = listener
    }

    interface ConfirmCallback {
        fun confirm()
    }

}
