/*
 * Keeps the last accepted click in state shared by all views to flag quick repeats.
 */
package com.yh.base.lib.utils

import android.view.View
import kotlin.math.abs

object FastClickUtil {

    var mLastClickTime: Long = -1
    var mLastClickViewId = -1

    /**
     * 是否是快速点击
     * @param v view
     * @param intervalMillis 时间间隔, 默认 500 ms内算快速点击
     */
    fun isFastDoubleClick(v: View?, intervalMillis: Long = 500): Boolean {
        if (v == null) {
            return false
        }
        val clickViewId = v.id
        val time = System.currentTimeMillis()
        val timeDiff = time - mLastClickTime

        // Returns true only for the same view id within the interval; abs also covers a clock set
        // back. Rejected clicks leave the state unchanged, so with 500 ms, clicks at 0, 300 and
        // 600 give false, true, false.
        return if (abs(timeDiff) < intervalMillis && clickViewId == mLastClickViewId)
            true
        else {
            mLastClickTime = time
            mLastClickViewId = clickViewId
            false
        }
    }
}
