/*
 * Static helpers that pass sizes and screen metrics straight to DisplayUtil, marked @JvmStatic so
 * Java callers reach them without INSTANCE.
 */
package com.garrenex.zcloud.view

import android.content.Context
import android.view.View
import com.garrenex.zcloud.util.DisplayUtil

/**
 * 视图尺寸工具：dp 换算、屏幕宽高和状态栏占位
 */
object Views {

    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int = DisplayUtil.dip2px(context, dp)

    @JvmStatic
    fun dp2px(context: Context, dp: Int): Int = DisplayUtil.dip2px(context, dp.toFloat())

    @JvmStatic
    fun screenWidth(context: Context): Int = DisplayUtil.screenWidth(context)

    @JvmStatic
    fun screenHeight(context: Context): Int = DisplayUtil.screenHeight(context)

    /**
     * 把状态栏占位 view 的高度设为状态栏高度
     */
    @JvmStatic
    fun statusBar(view: View?) {
        // A null view, or one that has no layout params yet, is left unchanged.
        view ?: return
        val params = view.layoutParams ?: return
        params.height = DisplayUtil.statusBarHeight(view.context)
        // Assigning the params back is what makes the view lay out again with the new height.
        view.layoutParams = params
    }
}
