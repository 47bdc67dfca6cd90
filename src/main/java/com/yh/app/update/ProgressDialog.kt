/*
 * Shows a centered dialog with an optional title, an optional message, a progress bar and an
 * optional link that opens a browser. The init block inflates the lazy binding through
 * setContentView, so callers can set text, maximum and progress afterwards in any order, and null
 * or empty text hides its view.
 */
package com.yh.app.update

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import com.yh.app.update.databinding.LayoutDialogProgressBinding
import com.yh.base.lib.utils.DisplayUtil
import com.yh.base.lib.utils.Util

internal class ProgressDialog(context: Context) : Dialog(context) {
    val layout by lazy {
        LayoutDialogProgressBinding.inflate(LayoutInflater.from(context))
    }
    private var isClickDismissDialog = true

    init {
        val window = window!!
        val layoutParams = window.attributes

        setContentView(layout.root)
        window.setBackgroundDrawableResource(R.drawable.bg_white_radius12)
        // Leaves 48dp on each side; on a 1080px-wide screen at density 3 the width is 1080 - 288 =
        // 792px.
        layoutParams.width = DisplayUtil.getScreenWidth() - Util.dp2px(96F)
        layoutParams.gravity = Gravity.CENTER

        // Neither an outside touch nor the back key closes the dialog, so the caller must dismiss
        // it.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }

    override fun setTitle(str: CharSequence?) {
        if (str.isNullOrEmpty()) {
            layout.title.visibility = View.GONE
        } else {
            layout.title.visibility = View.VISIBLE
            layout.title.text = str
        }
    }

    fun setContent(str: CharSequence?) {
        if (str.isNullOrEmpty()) {
            layout.content.visibility = View.GONE
        } else {
            layout.content.visibility = View.VISIBLE
            layout.content.text = str
        }
    }

    fun setMax(max: Int) {
        layout.progress.setMaxProgress(max)
    }

    fun setProgress(progress: Int) {
        layout.progress.setProgress(progress)
    }

    /**
     * An empty link hides the view, and its click does nothing.
     */
    fun setLink(link: String) {
        layout.tvLink.setOnClickListener {
            if (link.isNotEmpty()) {
                UpdateUtils.openBrowser(context, link)
            }
        }
        layout.tvLink.isVisible = link.isNotEmpty()
    }
}
