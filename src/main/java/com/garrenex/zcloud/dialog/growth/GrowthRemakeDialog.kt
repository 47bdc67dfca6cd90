/*
 * Asks the user to confirm restarting a challenge, in a dialog with a partly red and bold message.
 * The message spans are set at fixed character offsets, so editing remakeString means recounting
 * them. Cancel only closes the dialog. Confirm closes it and then calls the GrowthRemakeCallback
 * registered through setGrowthRemakeListener.
 */
package com.garrenex.zcloud.dialog.growth

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import com.garrenex.core.base.BaseDialog
import com.garrenex.zcloud.R
import kotlinx.android.synthetic.main.dialog_growth_remake.*

/**
 * 功能描述：成长体系重新闯关dialog
 */
class GrowthRemakeDialog(context: Context) : BaseDialog(context, R.style.dialog) {

    private var mCallback: GrowthRemakeCallback? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_growth_remake)
        setWidthAndHeight(false)
        val remakeString = "确认【重新闯关】后通关记录\n存档保留，通关进度清零，\n重新通关可记录全新的学习成绩"
        val sp = SpannableString(remakeString)
        val colorSpan = ForegroundColorSpan(Color.parseColor("#E60026")) //设置颜色
        // Indices 2 to 8 cover the bracketed 【重新闯关】, including both brackets; that part is red and
        // bold.
        sp.setSpan(colorSpan, 2, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        sp.setSpan(StyleSpan(Typeface.BOLD), 2, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) //设置粗体
        // Indices 9 to 25 make the text from the first 通关记录 up to, but not including, the second
        // full-width comma bold, across the line break.
        sp.setSpan(StyleSpan(Typeface.BOLD), 9, 25, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) //设置粗体
        tv_growth_remake.text = sp
        gbv_remake_cancel.setOnClickListener {
            this.dismiss()
        }
        gbv_remake_confirm.setOnClickListener {
            // The dialog is dismissed before the callback runs, and nothing happens if no listener
            // is set.
            this.dismiss()
            mCallback?.growthRemakeCallback()
        }
    }

    fun setGrowthRemakeListener(listener: GrowthRemakeCallback) {
        this.mCallback = listener
    }

    interface GrowthRemakeCallback {
        fun growthRemakeCallback()
    }
}
