/*
 * Reports three system callbacks to YHMonitor as "application" events: configuration change, low
 * memory and memory trim. Each call builds a fresh ApplicationEvent with the current time in
 * milliseconds in ns and a short code in pn. Only the trim callback also fills pa, holding the
 * level as text. No state is kept between calls, and each report passes an empty log string.
 */
package com.yh.base.lib.monitor.help

import com.yh.base.lib.monitor.YHMonitor
import com.yh.base.lib.monitor.bean.ApplicationEvent

import kotlin.jvm.JvmStatic

object ApplicationEventHelp {

    private const val TM = "TM" //系统调用的回调方法，通知app处于销毁的周期（后台）。这时当前app基本处于后台，应该释放内存资源
    private const val LM = "LM" //系统会在所有后台进程被杀死的时候调用且前台进程的内存也已经很低的时候，一般会出发其他的Kill机制
    private const val CC = "CC" //Configuration改变 :系统配置改变的时候会触发

    /**
     * Configuration改变 :系统配置改变的时候会触发
     */
    @JvmStatic
    fun onConfigurationChanged() {
        YHMonitor.getInstance().onReported(
            "application", ApplicationEvent().apply {
                ns = System.currentTimeMillis()
                pn = CC
            }, ""
        )
    }

    /**
     * 系统会在所有后台进程被杀死的时候调用且前台进程的内存也已经很低的时候，一般会出发其他的Kill机制
     */
    @JvmStatic
    fun onLowMemory() {
        YHMonitor.getInstance().onReported(
            "application", ApplicationEvent().apply {
                ns = System.currentTimeMillis()
                pn = LM
            }, ""
        )
    }

    /**
     * 系统调用的回调方法，通知app处于销毁的周期（后台）。这时当前app基本处于后台，应该释放内存资源
     */
    @JvmStatic
    fun onTrimMemory(level: Int) {
        YHMonitor.getInstance().onReported(
            "application", ApplicationEvent().apply {
                ns = System.currentTimeMillis()
                pn = TM
                // The numeric level is sent as its decimal text, so level 20 arrives as "20".
                pa = level.toString()
            }, ""
        )
    }
}
