/*
 * Builds a loading dialog through a chained Builder, which sets whether a message line shows,
 * whether back cancels it and whether an outside touch cancels it; create() then puts the dialog
 * together. The two constructors only pass their arguments through to Dialog.
 */
package com.garrenex.zcloud.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.garrenex.zcloud.R

class LoadingDialog : Dialog {

    constructor(context: Context) : super(context)

    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    class Builder(private val context: Context) {

        private var message: String? = null

        // setMessage sets this to true, and a later setShowMessage call can override it either
        // way.
        private var isShowMessage = false

        // Both cancel flags default to false, so an unconfigured dialog is not cancelled by back
        // or by an outside touch.
        private var isCancelable = false

        private var isCancelOutside = false

        fun setMessage(message: String): Builder {
            this.message = message
            this.isShowMessage = true
            return this
        }

        fun setShowMessage(isShowMessage:Boolean): Builder {
            this.isShowMessage = isShowMessage
            return this
        }

        fun setCancelable(isCancelable: Boolean): Builder {
            this.isCancelable = isCancelable
            return this
        }

        fun setCancelOutside(isCancelOutside: Boolean): Builder {
            this.isCancelOutside = isCancelOutside
            return this
        }

        // Each call inflates a fresh layout and returns a new dialog built with the
        // single-argument constructor, so no theme is passed.
        fun create(): LoadingDialog {
            val inflater = LayoutInflater.from(context)
            val view = inflater.inflate(R.layout.common_dialog_loading, null)
            val loadingDialog = LoadingDialog(context)
            loadingDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val tipsTv = view.findViewById<TextView>(R.id.tips_loading_msg)
            // If isShowMessage was set to true without a message, the text is set to null instead
            // of the view being hidden.
            if (isShowMessage) {
                tipsTv.text = message
            } else {
                tipsTv.visibility = View.GONE
            }
            loadingDialog.setContentView(view)
            loadingDialog.setCancelable(isCancelable)
            loadingDialog.setCanceledOnTouchOutside(isCancelOutside)
            return loadingDialog
        }
    }
}
