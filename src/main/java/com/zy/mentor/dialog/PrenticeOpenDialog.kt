/*
 * Shows a non-cancelable success notice whose single button, or an optional timer, leads to
 * openMaster. openMaster is the one exit: it stops the timer, and only while the dialog is still
 * showing does it dismiss and notify the listener. Because of that check, a tap and the timer
 * finishing close together notify only once.
 */
package com.zy.mentor.dialog

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView

import com.garrenex.core.base.BaseDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zy.mentor.R
import com.zy.mentor.widget.GrantBtnView

/**
 * 拜师成功对话框. With showCountTime the button counts down five seconds and the dialog then
 * closes by itself as if it had been tapped.
 */
class PrenticeOpenDialog(context: Context, private val showCountTime: Boolean) : BaseDialog(context, R.style.callPhoneStyle) {

    private var mCallback: OpenMasterCallback? = null
    private var mTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.men_dialog_common_notice)
        setWidthAndHeight(false)
        setCancelable(false)
        findViewById<TextView>(R.id.tv_notice_title).text = "拜师成功"
        findViewById<TextView>(R.id.tv_notice_content).text = "恭喜你们正式结为师徒，一起开启师徒之旅吧！"
        findViewById<GrantBtnView>(R.id.gbv_notice_left).visibility = View.GONE
        val button = findViewById<GrantBtnView>(R.id.gbv_notice_right)
        button.text = "开启师徒之旅"
        button.setOnClickListener {
            openMaster()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        if (showCountTime) {
            // Runs 5000 ms with a 1000 ms step; the first tick arrives right after start.
            mTimer = object : CountDownTimer(5000L, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    // Rounds the remaining time up. For example, 4990 ms left gives (4990 + 999) /
                    // 1000 = 5, so the label counts 5s down to 1s rather than 4s down to 0s.
                    button.text = "开启师徒之旅(${(millisUntilFinished + 999) / 1000}s)"
                }

                override fun onFinish() {
                    openMaster()
                }
            }.start()
        }
    }

    private fun openMaster() {
        // Cancelling first keeps a pending onFinish from running openMaster again after a tap.
        mTimer?.cancel()
        mTimer = null
        // After the first dismiss this check fails, so a second call, from the timer or a quick
        // second tap, does nothing.
        if (isShowing) {
            dismiss()
            mCallback?.openMaster()
        }
    }

    fun setMasterListener(listener: OpenMasterCallback?) {
        mCallback = listener
    }

    fun interface OpenMasterCallback {
        fun openMaster()
    }
}
