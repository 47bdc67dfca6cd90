/*
 * Times page and app-startup performance on AppPerformanceEvent records held in YHMonitor's shared
 * store, reports each finished record and then removes it. Page records are keyed by the page
 * object: setLes and setLee stamp list start and end once, and onReportedTti, or setLee with
 * isReported, derives tti and chooses page_performance or ex_page_performance. Startup records are
 * keyed by a "processName_pid" string. applicationStartTime must run first to create the record,
 * applicationOnCreateEndTime adds ce, and applicationEndTime computes tti and reports. The later
 * two calls do nothing when no record exists.
 */
package com.yh.base.lib.monitor.help

import android.content.Context
import android.os.Build
import android.os.Process

import androidx.fragment.app.Fragment

import com.yh.base.lib.monitor.YHMonitor
import com.yh.base.lib.monitor.YHMonitorConstant
import com.yh.base.lib.monitor.bean.AppPerformanceEvent
import com.yh.base.lib.monitor.trace.YHActivityLifecycleCallbacks
import com.yh.base.lib.utils.DisplayUtil

import java.util.Arrays

object YHMonitorTimeHelp {

    /**
     * Exits from the run block set tti to 0 or leave it unset, and an exception is caught and
     * becomes aec ERROR_TTI_CATCH. Either way the event is still reported below and its monitor
     * entry removed, so every call ends the entry.
     */
    fun onReportedTti(key: Any? = null, event: AppPerformanceEvent, log: String? = null) {
        kotlin.run {
            try {
                event.let {
                    // A list end later than vwd means the data arrived after the view was gone, so
                    // tti is voided with aec ERROR_TTI_PAUSE.
                    if (it.lee != null && it.vwd != null && it.lee!! > it.vwd!!) {
                        it.tti = 0
                        it.aec = YHMonitorConstant.ERROR_TTI_PAUSE
                        return@run
                    }
                    //上一个操作时间
                    it.vdl?.let { time ->
                        if (it.vdl!! >= YHMonitorConstant.NS_MIN_TIME) {
                            // Worked cases with vdl 1000: vda 1800 and no pitve, les or lee gives
                            // tti 800; pitve 2500 with lee set gives tti 1500; only vdd set gives
                            // 0 with ERROR_TTI_DESTROY.
                            if (it.vda != null && it.pitve == null && it.les == null && it.lee == null) {
                                //页面关闭时时间计算
                                it.tti = it.vda!! - time
                            } else if (it.pitve != null && it.lee != null) {
                                //后台后，返回前台计算
                                it.tti = it.pitve!! - time
                            } else if (it.vdd != null) {
                                //没有关闭时间，但是返回按钮操作
                                it.tti = 0L
                                it.aec = YHMonitorConstant.ERROR_TTI_DESTROY
                            } else {
                                //未知
                                it.tti = 0L
                                it.aec = YHMonitorConstant.ERROR_TTI_UNKNOW
                            }
                        } else {
                            it.tti = 0L
                            it.aec = YHMonitorConstant.ERROR_TTI_TIME
                        }
                        // Every vdl branch leaves here, so the fallback below runs only when vdl
                        // is null.
                        return@run
                    }
                    //未知
                    it.tti = 0L
                    // The code -5 marks a missing vdl.
                    it.aec = -5L
                }
            } catch (e: Exception) {
                //异常
                event.tti = 0L
                event.aec = YHMonitorConstant.ERROR_TTI_CATCH
            }
        }
        // Only 0 < tti < TTI_MAX_TIME ms counts as a normal page_performance event. Null, zero,
        // negative or 20 s and above go to ex_page_performance.
        if ((event.tti == null || event.tti!! <= 0L) || (event.tti != null && event.tti!! >= YHMonitorConstant.TTI_MAX_TIME)) {//tti为空 或者 <=0 或者 >=20秒
            YHMonitor.getInstance().onReported("ex_page_performance", event, log)
            YHMonitor.getInstance().removeMonitor(key)
        } else {
            YHMonitor.getInstance().onReported("page_performance", event, log)
            YHMonitor.getInstance().removeMonitor(key)
        }
    }

    /**
     * Stamps the list start only once, so repeated calls keep the first time. A null key or a key
     * with no record is ignored.
     */
    fun setLes(key: Any? = null) {
        key ?: return
        val event = YHMonitor.getInstance().getMonitorAppPerformance(key)
        event ?: return
        if (event.les == null) {
            event.les = System.currentTimeMillis() //les / list start
        }
    }

    /**
     * Stamps lee only once. Without isReported the page may become currentMonitorPage; with
     * isReported the record is reported at once.
     */
    fun setLee(key: Any? = null, isReported: Boolean = false) {
        key ?: return
        val event = YHMonitor.getInstance().getMonitorAppPerformance(key)
        if (event != null) {
            if (event.lee == null) {
                event.lee = System.currentTimeMillis() //lee / 请求网络加载到数据结束
            }
            if (!isReported) {
                //会被最后一次请求覆盖
                if (key is Fragment && key.isAdded) {
                    if (YHMonitor.getInstance().currentMonitorPage != null) {
                        // If currentMonitorPage is not a Fragment the cast yields null, the
                        // comparison fails and the page is left unchanged.
                        if (key.requireActivity() == (YHMonitor.getInstance().currentMonitorPage as? Fragment)?.requireActivity()) {//在同一个FragmentActivity或Activity中
                            YHMonitor.getInstance().currentMonitorPage = key
                        }
                    } else {//第一次加入
                        YHMonitor.getInstance().currentMonitorPage = key
                    }
                }
            }
            if (isReported) {
                // Without vdl nothing is reported and the record stays in the store.
                event.vdl?.let {
                    // tti = lee - vdl. For example, vdl 1000 and lee 3500 give 2500, reported as
                    // page_performance. A result of 20000 ms or more, or 0 or less, goes to
                    // ex_page_performance.
                    event.tti = event.lee!! - it  //tti页面可操作时间
                    if (event.tti == null || event.tti!! <= 0L) {//tti为空 或者 <=0
                        YHMonitor.getInstance().onReported("ex_page_performance", event, "YHMonitorTimeHelp setLee isReported=${isReported}")
                    } else if ((event.tti == null || event.tti!! <= 0L) || (event.tti != null && event.tti!! >= 20_000L)) {//超过20秒
                        YHMonitor.getInstance().onReported("ex_page_performance", event, "YHMonitorTimeHelp setLee isReported=${isReported}")
                    } else {
                        YHMonitor.getInstance().onReported("page_performance", event, "YHMonitorTimeHelp setLee isReported=${isReported}")
                    }
                    //发送后清除
                    YHMonitor.getInstance().removeMonitor(key)
                }
            }
        }
        // Runs even when the key has no record, clearing its network-data flag.
        YHMonitor.getInstance().setNetWorkDataStatus(key, false)
    }

    fun applicationStartTime(context: Context) {
        kotlin.run {
            // Process name plus pid gives each process of the app its own startup record.
            val ssPro = "${DisplayUtil.getCurrentProcessName(context)}_${Process.myPid()}"
            YHMonitor.getInstance().putMonitor(
                ssPro,
                AppPerformanceEvent().apply {
                    pn = context.packageName
                    ns = System.currentTimeMillis() //应用启动时间
                }
            )
        }
    }

    fun applicationOnCreateEndTime(context: Context) {
        kotlin.run {
            val ssPro = "${DisplayUtil.getCurrentProcessName(context)}_${Process.myPid()}"
            // With no record from applicationStartTime, nothing is set.
            YHMonitor.getInstance().getMonitorAppPerformance(ssPro)?.let {
                it.ce = System.currentTimeMillis() //application oncreate 结束时间
            }
        }
    }

    /**
     * 应用完全启动的时间
     * @param isError 是否出现异常
     */
    @JvmOverloads
    fun applicationEndTime(context: Context, isError: Boolean = false) {
        kotlin.run {
            val ssPro = "${DisplayUtil.getCurrentProcessName(context)}_${Process.myPid()}"
            YHMonitor.getInstance().getMonitorAppPerformance(ssPro)?.let {
                it.pa = "${ssPro}_${context::class.java.simpleName}"
                // An error or an ns below NS_MIN_TIME gives tti and cost 0, vdd stamped now and
                // aec -5, so the report always goes to ex_app_start_time.
                if (isError || it.ns!! < YHMonitorConstant.NS_MIN_TIME) {
                    it.tti = 0L
                    it.cost = it.tti
                    it.vdd = System.currentTimeMillis()
                    it.aec = -5
                } else {
                    // For example, ns 1000 and now 3200 give tti 2200.
                    it.tti = System.currentTimeMillis() - it.ns!! //应用启动时间
                    it.cost = it.tti
                }
                // pitve encodes foreground state and error: 1 for foreground, 2 for foreground
                // with error, -1 for background, -2 for background with error.
                it.pitve = if (YHActivityLifecycleCallbacks.isForeground) {
                    if (isError) {
                        2L
                    } else {
                        1L
                    }
                } else {
                    if (isError) {
                        -2L
                    } else {
                        -1L
                    }
                }
                it.content = "${Arrays.toString(Build.SUPPORTED_ABIS)}" //SUPPORTED_ABIS数组:armeabi-v7a
                // Startup time follows the same 0 < tti < TTI_MAX_TIME ms rule as page events for
                // app_start_time.
                if (it.tti == null || it.tti!! <= 0L) {//tti为空 或者 <=0
                    YHMonitor.getInstance().onReported("ex_app_start_time", it, "YHMonitor applicationEndTime")
                } else if ((it.tti == null || it.tti!! <= 0L) || (it.tti != null && it.tti!! >= YHMonitorConstant.TTI_MAX_TIME)) {//超过20秒
                    YHMonitor.getInstance().onReported("ex_app_start_time", it, "YHMonitor applicationEndTime")
                } else {
                    YHMonitor.getInstance().onReported("app_start_time", it, "YHMonitor applicationEndTime")
                }
                //发送后清除
                YHMonitor.getInstance().removeMonitor(ssPro)
            }
        }
    }

}
