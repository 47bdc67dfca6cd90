/*
 * Everything is set up in init: no title, a transparent window so only the bar shows, and neither
 * the back key nor an outside touch cancels the dialog, so the code that shows it must also
 * dismiss it.
 */
package com.yh.base.view.dialog

import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.widget.ProgressBar

/**
 * The loading indicator shown while a request with FLAG_LOADING runs: a spinning bar on a
 * transparent, non-cancellable dialog.
 */
class PopProgress(context: Context) : Dialog(context) {
    private val bar = ProgressBar(context)

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(bar)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    fun setBarColor(color: Int) {
        // Replaces the spinner's tint with one solid color for every state.
        bar.indeterminateTintList = ColorStateList.valueOf(color)
    }
}
