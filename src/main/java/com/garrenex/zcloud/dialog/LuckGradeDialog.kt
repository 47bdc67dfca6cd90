/*
 * Shows a tip text in a dialog sized by its content, where either the close icon or the confirm
 * icon dismisses it and outside touches do not.
 */
package com.garrenex.zcloud.dialog

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import com.garrenex.core.base.BaseDialog
import com.garrenex.zcloud.R
import com.garrenex.zcloud.util.DisplayUtil

class LuckGradeDialog(context: Context) : BaseDialog(context, R.style.dialog) {

    private var attr: WindowManager.LayoutParams? = null
    private var width = 0
    private var height = 0

    init {
        val window = window
        attr = window?.attributes
        width = DisplayUtil.dip2px(context, 300f)
        height = DisplayUtil.dip2px(context, 380f)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_luck_grade)
        setCanceledOnTouchOutside(false)
        // The window takes its size from the layout content.
        attr?.width = WRAP_CONTENT
        attr?.height = WRAP_CONTENT
        window?.attributes = attr

        findViewById<ImageView>(R.id.iv_draw_close).setOnClickListener {
            dismiss()
        }

        findViewById<ImageView>(R.id.iv_draw_ok).setOnClickListener {
            dismiss()
        }
    }

    /**
     * The view is looked up without a null check, so call this only after onCreate has set the
     * content view.
     */
    fun setTextInfo(tip: String) {
        findViewById<TextView>(R.id.tv_draw_tip).text = tip
    }
}
