/*
 * Builds and applies ImmersionBar settings for an Activity or a Fragment with one shared set of
 * defaults: dark status bar text, a white navigation bar and dark navigation icons. The
 * getImmersionBar overloads only configure a builder. The initImmersionBar overloads call them and
 * then init(), which applies the settings to the window.
 */
package com.garrenex.core.util

import android.app.Activity

import androidx.annotation.ColorRes
import androidx.fragment.app.Fragment

import com.gyf.immersionbar.ImmersionBar
import com.garrenex.core.R

/**
 * 沉浸式状态栏工具类
 */
object StatusBarUtil {

    /**
     * 初始化 [ImmersionBar]
     */
    fun initImmersionBar(
        activity: Activity,
        isStatusBarDarkFont: Boolean = true,
        @ColorRes navigationBarColor: Int = R.color.white,
        isNavigationDarkIcon: Boolean = true,
        extraHandle: ((ImmersionBar) -> Unit)? = null
    ) {
        // The defaults here mirror getImmersionBar's, so a bare call gives the same result in both
        // overloads; init() comes last, after extraHandle has run.
        getImmersionBar(activity, isStatusBarDarkFont, navigationBarColor, isNavigationDarkIcon, extraHandle)
            .init()
    }

    /**
     * 初始化 [ImmersionBar]
     */
    fun initImmersionBar(
        fragment: Fragment,
        isStatusBarDarkFont: Boolean = true,
        @ColorRes navigationBarColor: Int = R.color.white,
        isNavigationDarkIcon: Boolean = true,
        extraHandle: ((ImmersionBar) -> Unit)? = null
    ) {
        getImmersionBar(fragment, isStatusBarDarkFont, navigationBarColor, isNavigationDarkIcon, extraHandle)
            .init()
    }

    /**
     * 获取沉浸式状态栏对象
     *
     * @param isStatusBarDarkFont 状态栏字体颜色,  true = 黑色
     * @param navigationBarColor 底部导航栏颜色
     * @param isNavigationDarkIcon 底部导航栏 icon 颜色，true = 黑色
     * @param extraHandle 附加处理操作
     */
    fun getImmersionBar(
        fragment: Fragment,
        isStatusBarDarkFont: Boolean = true,
        @ColorRes navigationBarColor: Int = R.color.white,
        isNavigationDarkIcon: Boolean = true,
        extraHandle: ((ImmersionBar) -> Unit)? = null
    ): ImmersionBar {
        // Fragment-scoped builder; navigationBarColor is a color resource id, not a color value,
        // as @ColorRes marks.
        return ImmersionBar.with(fragment)
            .statusBarDarkFont(isStatusBarDarkFont)
            .navigationBarColor(navigationBarColor)
            .navigationBarDarkIcon(isNavigationDarkIcon)
            .also {
                // extraHandle runs after the three defaults are set, so it can override any of
                // them or add more; the same builder is returned, and the caller must still call
                // init() to apply anything.
                extraHandle?.invoke(it)
            }
    }

    /**
     * 获取沉浸式状态栏对象
     *
     * @param isStatusBarDarkFont 状态栏字体颜色,  true = 黑色
     * @param navigationBarColor 底部导航栏颜色
     * @param isNavigationDarkIcon 底部导航栏 icon 颜色，true = 黑色
     * @param extraHandle 附加处理操作
     */
    fun getImmersionBar(
        activity: Activity,
        isStatusBarDarkFont: Boolean = true,
        @ColorRes navigationBarColor: Int = R.color.white,
        isNavigationDarkIcon: Boolean = true,
        extraHandle: ((ImmersionBar) -> Unit)? = null
    ): ImmersionBar {
        // Same chain as the Fragment overload, scoped to the activity.
        return ImmersionBar.with(activity)
            .statusBarDarkFont(isStatusBarDarkFont)
            .navigationBarColor(navigationBarColor)
            .navigationBarDarkIcon(isNavigationDarkIcon)
            .also {
                extraHandle?.invoke(it)
            }
    }
}
