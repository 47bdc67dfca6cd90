/*
 * Converts dp to pixels with the system density, rounding half up.
 */
package com.dalvotix.yhlocaltool.log.util

import android.content.res.Resources

object YHDisplayUtil {

    @JvmStatic
    fun dp2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
