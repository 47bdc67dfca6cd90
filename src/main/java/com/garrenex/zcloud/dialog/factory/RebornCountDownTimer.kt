/*
 * Counts down ten seconds on a ZYDialog's right button, one tick a second; if the dialog is still
 * showing at the end, it is dismissed and rebornOvertime runs.
 */
package com.garrenex.zcloud.dialog.factory

import android.os.CountDownTimer
import com.garrenex.core.dialog.base.ZYDialog

class RebornCountDownTimer(private val  dialog: ZYDialog, private val rebornOvertime: () -> Unit): CountDownTimer(10000,1000) {
    override fun onTick(millisUntilFinished: Long) {
        if (dialog.isShowing) {
            // With 9500 ms left, 9500/1000 = 9, plus 1, so the button shows 10s.
            dialog.mBinding.btnRight.text = "复活(${(millisUntilFinished/1000).toInt()+1}s)"
        } else {
            cancel()
        }
    }

    override fun onFinish() {
        if (dialog.isShowing) {
            dialog.mBinding.btnRight.text = "复活(0s)"
            dialog.dismiss()
            rebornOvertime()
        } else {
            cancel()
        }
    }

}
