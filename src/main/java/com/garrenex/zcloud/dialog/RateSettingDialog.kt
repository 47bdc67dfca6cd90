/*
 * Shows a bottom-anchored, full-width sheet of playback speeds (0.5x, 1x, 1.5x, 2x, 3x) and
 * reports choices through RateCallback. onCreate places the window and routes every row and both
 * text buttons to onClick. A row click stores the speed in mRate, passes it to the callback, then
 * calls setTextRate to recolour the labels. The owner may also call setTextRate to mark the
 * current speed, but only after onCreate has set the layout, since it looks the views up on each
 * call.
 */
package com.garrenex.zcloud.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.BaseDialog
import com.garrenex.zcloud.R

class RateSettingDialog(context: Context) : BaseDialog(context, R.style.dialog), View.OnClickListener {

    private var mCallback: RateCallback? = null
    /**
     * Starts at 1x, but no label is highlighted until setTextRate runs.
     */
    private var mRate: Float? = 1f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_rate_set)
        val dialogWindow = window
        val lp = dialogWindow?.attributes
        lp?.gravity = Gravity.BOTTOM
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        dialogWindow?.attributes = lp
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        findViewById<LinearLayout>(R.id.ll_media_0_5x).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_media_1x).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_media_1_5x).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_media_2x).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_media_3x).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_rate_tip).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener(this)
    }

    /**
     * Resets all five labels to the default colour first, so at most one stays highlighted. A rate
     * that matches none of the five cases, such as 1.25f or null, leaves every label plain.
     */
    fun setTextRate(rate : Float?) {
        mRate = rate
        findViewById<TextView>(R.id.tv_0_5X).setTextColor(Color.parseColor("#181818"))
        findViewById<TextView>(R.id.tv_1X).setTextColor(Color.parseColor("#181818"))
        findViewById<TextView>(R.id.tv_1_5X).setTextColor(Color.parseColor("#181818"))
        findViewById<TextView>(R.id.tv_2X).setTextColor(Color.parseColor("#181818"))
        findViewById<TextView>(R.id.tv_3X).setTextColor(Color.parseColor("#181818"))
        when (mRate) {
            0.5f -> findViewById<TextView>(R.id.tv_0_5X).setTextColor(Color.parseColor("#30B871"))
            1f -> findViewById<TextView>(R.id.tv_1X).setTextColor(Color.parseColor("#30B871"))
            1.5f -> findViewById<TextView>(R.id.tv_1_5X).setTextColor(Color.parseColor("#30B871"))
            2f -> findViewById<TextView>(R.id.tv_2X).setTextColor(Color.parseColor("#30B871"))
            3f -> findViewById<TextView>(R.id.tv_3X).setTextColor(Color.parseColor("#30B871"))
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Each row notifies the callback before repainting. For example, tapping 1.5x sends
            // 1.5f and then highlights only tv_1_5X. The dialog stays open after a choice.
            R.id.ll_media_0_5x -> {
                mRate = 0.5f
                mCallback?.setVideoRate(mRate)
                setTextRate(mRate)
            }
            R.id.ll_media_1x -> {
                mRate = 1f
                mCallback?.setVideoRate(mRate)
                setTextRate(mRate)
            }
            R.id.ll_media_1_5x -> {
                mRate = 1.5f
                mCallback?.setVideoRate(mRate)
                setTextRate(mRate)
            }
            R.id.ll_media_2x -> {
                mRate = 2f
                mCallback?.setVideoRate(mRate)
                setTextRate(mRate)
            }
            R.id.ll_media_3x -> {
                mRate = 3f
                mCallback?.setVideoRate(mRate)
                setTextRate(mRate)
            }
            // The tip text only closes the dialog, while cancel first tells the callback to close
            // its rate view.
            R.id.tv_rate_tip -> dismiss()
            R.id.tv_cancel -> {
                mCallback?.closeRateView()
                dismiss()
            }
        }
        // Runs after the when, so clicks on unmatched or null views are tracked too.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Replaces any earlier listener. With none set, choices only update the labels.
     */
    fun setRateSettingListener(listener: RateCallback) {
        mCallback = listener
    }

    interface RateCallback {
        fun closeRateView()
        fun setVideoRate(rate : Float?)
    }

}
