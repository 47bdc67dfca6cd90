/*
 * Tells whether an activity currently has more than one window attached, by reading the window
 * lists held inside the platform's WindowManagerGlobal through reflection. The screen rotation
 * helper holds off rotating when this returns true.
 */
package com.garrenex.core.util

import android.app.Activity
import android.os.IBinder
import android.view.View
import android.view.WindowManager

import java.lang.reflect.Field
import java.lang.reflect.Method

object WindowManagerUtil {
    fun getWindowViewByToken(activity: Activity): Boolean? {
        //获取mViews和mParams的index保持一致;
        val rootView = activity.window.decorView
        val token = rootView.windowToken
        //index保持mViews和mParams的index一致;
        val currentIndex: Int? = getWindowViews<View>("mViews")?.indexOfFirst { it == rootView }
        var currentRootToken: IBinder? = null
        val viewParams: List<WindowManager.LayoutParams>? =
            getWindowViews<WindowManager.LayoutParams>("mParams")
        if (currentIndex != null) {
            // If the decor view is absent, indexOfFirst gives -1 and no root token is read.
            currentRootToken = viewParams?.getOrNull(currentIndex)?.token
        }
        // 统计 token 为空或属于当前 Activity 窗口的数量
        val countDialog = viewParams?.map { it.token }?.filter {
            // Counts params whose token is null, equals the decor view's window token, or equals
            // the activity window's own params token; for example, the activity window plus one
            // dialog on the same token gives 2, hence true, while the activity alone gives 1.
            !(it != null && it != token && it != currentRootToken)
        }?.size
        // Returns null if reflection failed and the params list is null.
        return countDialog?.let { it > 1 }
    }

    /**
     * Reads a private field by name from the WindowManagerGlobal singleton; any failure is printed
     * and returns null, and the cast to ArrayList<T> is unchecked, so T is never verified against
     * the element type.
     */
    private fun <T> getWindowViews(param: String): ArrayList<T>? {
        var filed: Field? = null
        try {
            val forName = Class.forName("android.view.WindowManagerGlobal")
            val gDefault: Method = forName.getMethod("getInstance")
            val windowManagerGlobal: Any = gDefault.invoke(null)
            filed = forName.getDeclaredField(param)
            filed.isAccessible = true
            return filed.get(windowManagerGlobal) as ArrayList<T>
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}
