/*
 * Reads screen size, status bar height, unit conversions, and package and process facts from the
 * Android framework, mostly through the context supplied by UtilsConfig. Lookups that can fail are
 * caught and return 0, an empty string or false instead of throwing. expandTouchArea enlarges a
 * view's tap target by installing a TouchDelegate on its parent.
 */
package com.yh.base.lib.utils

import android.app.ActivityManager
import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.os.Build
import android.os.Process
import android.view.TouchDelegate
import android.view.View
import android.view.WindowManager
import com.yh.base.lib.UtilsConfig
import java.lang.reflect.Field

object DisplayUtil {

    /**
     * 获取屏幕可用宽度与高度
     */
    @JvmStatic
    fun getScreenWidth(): Int {
        // From API 30 the size comes from the bounds of the current window metrics; older versions
        // read the display metrics of the app resources.
        return if (Build.VERSION.SDK_INT >= 30) {
            (UtilsConfig.getContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager)
                .currentWindowMetrics
                .bounds
                .width()
        } else {
            UtilsConfig.getContext().resources.displayMetrics.widthPixels
        }
    }

    @JvmStatic
    fun getScreenHeight(): Int {
        return if (Build.VERSION.SDK_INT >= 30) {
            (UtilsConfig.getContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager)
                .currentWindowMetrics
                .bounds
                .height()
        } else {
            UtilsConfig.getContext().resources.displayMetrics.heightPixels
        }
    }

    /**
     * 获取状态栏的高度
     */
    @JvmStatic
    fun getStatusBarHeight(): Int {
        val c: Class<*>
        var obj: Any
        var field: Field
        var x: Int
        var statusBarHeight = 0
        try {
            // Reads the resource id of the internal status_bar_height dimension by reflection and
            // resolves it to pixels; any failure leaves the result at 0.
            c = Class.forName("com.android.internal.R\$dimen")
            obj = c.newInstance()
            field = c.getField("status_bar_height")
            x = field[obj] as Int
            statusBarHeight = UtilsConfig.getContext().resources.getDimensionPixelSize(x)
        } catch (e1: Exception) {
            e1.printStackTrace()
        }
        return statusBarHeight
    }

    /**
     * 将dp单位的值转换为px单位
     *
     * @param dp dp单位的值
     */
    @JvmStatic
    fun dpToPx(dp: Int): Int {
        // The product is truncated, not rounded: 3 dp at density 2.625 gives 7.875, which is
        // returned as 7.
        val scale = UtilsConfig.getContext().resources.displayMetrics.density
        return (dp * scale).toInt()
    }

    @JvmStatic
    fun spToPx(sp: Float): Int {
        // Uses the system resources rather than the app context, and rounds by adding 0.5: 14 sp
        // at scaled density 2.625 gives 36.75 + 0.5, which is returned as 37.
        val scale = Resources.getSystem().displayMetrics.scaledDensity
        return (sp * scale + 0.5f).toInt()
    }

    /**
     * 获取包版本版本
     */
    @JvmStatic
    fun getVersion(): String {
        return try {
            val manager = UtilsConfig.getContext().packageManager
            val info = manager.getPackageInfo(UtilsConfig.getContext().packageName, 0)
            info.versionName ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * 获取包名称
     */
    @JvmStatic
    fun getPackageName(): String {
        return try {
            UtilsConfig.getContext().packageName
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun getRunningAppProcessInfos(context: Context): List<ActivityManager.RunningAppProcessInfo> {
        val activityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return activityManager.runningAppProcesses
    }

    fun getCurrentProcessName(context: Context): String {
        val activityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
                ?: return ""
        if (activityManager.runningAppProcesses.isNullOrEmpty()) return ""
        // Returns an empty string when no running process has this process's pid.
        return activityManager.runningAppProcesses.find { it.pid == Process.myPid() }?.processName
            ?: ""
    }

    /**
     * @param pid   进程的标志号
     * @param p_name 进程名字
     */
    fun isPidOfProcessName(context: Context, pid: Int, p_name: String?): Boolean {
        // A null name never matches; otherwise the process name for that pid must equal it
        // exactly.
        if (p_name == null) return false
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return activityManager.runningAppProcesses.find { it.pid == pid }?.processName == p_name
    }

    /**
     * 获取主进程名
     */
    fun getMainProcessName(context: Context): String? {
        return try {
            context.packageManager.getApplicationInfo(context.packageName, 0).processName
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * 是否是主进程
     */
    fun isMainProcess(context: Context?): Boolean {
        return try {
            // A null context makes the !! throw, and the catch turns that into false.
            return isPidOfProcessName(context!!, Process.myPid(), getMainProcessName(context))
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            false
        }
    }


    fun expandTouchArea(view: View, size: Int) {
        val parentView = view.parent as View
        // Posting defers the work until the parent's message queue runs it after layout, so
        // getHitRect gives the view's laid-out bounds in parent coordinates. Each side grows by
        // size pixels, and the new delegate replaces any delegate the parent already had.
        parentView.post {
            val touchArea = Rect()
            view.getHitRect(touchArea)
            touchArea.top -= size
            touchArea.bottom += size
            touchArea.left -= size
            touchArea.right += size
            parentView.touchDelegate = TouchDelegate(touchArea, view)
        }
    }
}
