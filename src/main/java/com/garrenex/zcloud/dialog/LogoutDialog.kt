/*
 * Presents a logout confirmation as a DialogFragment pinned to the bottom of the screen at full
 * width. Tapping logout closes it and calls the LogoutCallback given through setLogoutListener,
 * while tapping cancel only closes it.
 */
package com.garrenex.zcloud.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.garrenex.core.os.lastClickTime
import com.garrenex.zcloud.R

class LogoutDialog : DialogFragment() {

    internal var mLogoutCallback: LogoutCallback? = null

    /**
     * The window attributes are set in onStart, once the dialog window exists, and are set again
     * on every start.
     */
    override fun onStart() {
        super.onStart()
        dialog!!.window!!.let {
            val attrs = it.attributes
            attrs.gravity = Gravity.BOTTOM
            attrs.width = MATCH_PARENT
            it.attributes = attrs
            // A transparent window background lets the layout's own background show in place of
            // the default frame.
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_logout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.tvLogout).setOnClickListener {
            // Taps within 500 ms of the time held in the imported lastClickTime are ignored. The
            // time is updated only when a tap is accepted, and cancel checks and updates it the
            // same way.
            if (System.currentTimeMillis() - lastClickTime > 500) {
                dismiss()
                // Dismiss runs before the callback, so the dialog is already closing when logout
                // is called.
                mLogoutCallback?.logout()
                lastClickTime = System.currentTimeMillis()
            }
        }
        requireView().findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            if (System.currentTimeMillis() - lastClickTime > 500) {
                dismiss()
                lastClickTime = System.currentTimeMillis()
            }
        }
    }

    interface LogoutCallback {
        fun logout()
    }

    fun setLogoutListener(listener: LogoutCallback?) {
        mLogoutCallback = listener
    }
}
