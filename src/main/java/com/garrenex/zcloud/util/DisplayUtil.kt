/*
 * Reads screen sizes and converts between px, dp and sp using the context's WindowManager and
 * display metrics. The size methods branch on SDK level: newer releases read WindowMetrics bounds,
 * and older ones fill a DisplayMetrics from the default display. The conversions round by adding
 * 0.5 before truncating to Int.
 */
package com.garrenex.zcloud.util

import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.WindowManager

/**
 * 屏幕测量
 */
object DisplayUtil {

    /**
     * 获取当前屏幕的信息
     * 废弃，适配Android11
     */
    @Deprecated("废弃，适配Android11")
    fun getDisplayM(context: Context): DisplayMetrics {
        // Uses the default display's metrics on every API level. screenWidth and screenHeight are
        // the named replacements.
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val mDisplayMetrics = DisplayMetrics()         //屏幕信息
        wm.defaultDisplay.getMetrics(mDisplayMetrics)
        return mDisplayMetrics
    }

    /**
     * 废弃，适配Android11
     * 获取屏幕宽度
     */
    @Deprecated("废弃，适配Android11", ReplaceWith("DisplayUtil.screenWidth(context)"))
    fun getDisplayWidth(context: Context): Int {
        return getDisplayM(context).widthPixels
    }

    /**
     * 废弃，适配Android11
     * 获取屏幕高度
     */
    @Deprecated("废弃，适配Android11", ReplaceWith("DisplayUtil.screenHeight(context)"))
    fun getDisplayHeight(context: Context): Int {
        return getDisplayM(context).heightPixels
    }


    /**
     * 屏幕宽度
     */
    fun screenWidth(context: Context): Int {
        val manager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // From API 30 the current window's bounds are used; below that, the size reported by
        // getMetrics for the default display.
        return if (Build.VERSION.SDK_INT >= 30) {
            manager.currentWindowMetrics.bounds.width()
        } else {
            val metrics = DisplayMetrics()
            manager.defaultDisplay.getMetrics(metrics)
            metrics.widthPixels
        }
    }

    /**
     * 屏幕高度
     */
    fun screenHeight(context: Context): Int {
        val manager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        return if (Build.VERSION.SDK_INT >= 30) {//Android 11及以上
            manager.currentWindowMetrics.bounds.height()
        } else {
            val metrics = DisplayMetrics()
            manager.defaultDisplay.getMetrics(metrics)
            metrics.heightPixels
        }
    }

    /**
     * 屏幕实际宽度
     */
    fun realScreenWidth(context: Context): Int {
        val manager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // maximumWindowMetrics and getRealMetrics both give the full display size rather than the
        // current window's.
        return if (Build.VERSION.SDK_INT >= 30) {
            manager.maximumWindowMetrics.bounds.width()
        } else {
            val metrics = DisplayMetrics()
            manager.defaultDisplay.getRealMetrics(metrics)
            metrics.widthPixels
        }
    }

    /**
     * 屏幕实际高度
     */
    fun realScreenHeight(context: Context): Int {
        val manager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // Height uses API 31 as its threshold, so on API 30 it still comes from getRealMetrics.
        return if (Build.VERSION.SDK_INT >= 31) { //Android12及以上
            manager.maximumWindowMetrics.bounds.height()
        } else {
            val metrics = DisplayMetrics()
            manager.defaultDisplay.getRealMetrics(metrics)
            metrics.heightPixels
        }
    }


    /**
     * 根据手机的分辨率从 px (像素) 的单位 转成为 dp
     */
    fun px2dip(context: Context, pxValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Example: at density 2.75, 100 px gives 100 / 2.75 + 0.5 = 36.86, which truncates to 36
        // dp. The +0.5 rounds half up only for non-negative input.
        return (pxValue / scale + 0.5f).toInt()
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    fun dip2px(context: Context, dipValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Example: 16 dp at density 2.75 gives 44 + 0.5 = 44.5, which truncates to 44 px.
        return (dipValue * scale + 0.5f).toInt()
    }


    /**
     * 将px值转换为sp值，保证文字大小不变
     *
     * @param pxValue px值
     */
    fun px2sp(context: Context, pxValue: Float): Int {
        // scaledDensity includes the user's font-size setting, so the same px value maps to fewer
        // sp when the system font is enlarged.
        val fontScale = context.resources.displayMetrics.scaledDensity
        return (pxValue / fontScale + 0.5f).toInt()
    }

    /**
     * 将sp值转换为px值，保证文字大小不变
     *
     * @param spValue sp值
     */
    fun sp2px(context: Context, spValue: Float): Int {
        val fontScale = context.resources.displayMetrics.scaledDensity
        return (spValue * fontScale + 0.5f).toInt()
    }

    /**
     * 获取状态栏高度
     * @param context Activity
     * @return statusHeight 状态栏高度
     */
    fun statusBarHeight(context: Context): Int {
        val resources = context.resources
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        var statusHeight = resources.getDimensionPixelSize(resourceId)
        //获取不到时使用24dp作为默认值
        if (statusHeight == 0) {
            val unit = TypedValue.COMPLEX_UNIT_DIP
            val height = 24f
            statusHeight = TypedValue.applyDimension(unit, height, resources.displayMetrics).toInt()
        }
        return statusHeight
    }

}
