/*
 * Builds match-parent layout params, a new object on each call, so callers can change the result.
 */
package com.yh.base.lib.utils

import android.view.ViewGroup

object UIUtil {

    @JvmStatic
    fun layoutParamsMatchParent(): ViewGroup.LayoutParams =
        ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
}
