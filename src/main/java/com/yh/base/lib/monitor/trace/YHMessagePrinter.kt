/*
 * Works as a Looper message-logging Printer that times Choreographer frame messages. On a ">>>>>"
 * line it saves the start time in timeFrame. On the matching "<<<<<" line it stamps the
 * first-frame fields on the current page's record, and the host activity's record for a fragment,
 * then reports TTI. It also sends a page_frame event when the frame took longer than YHMonitor's
 * threshold. The start line must come before the end line, because both share timeFrame.
 */
package com.yh.base.lib.monitor.trace

import android.app.Activity
import android.util.Printer

import androidx.fragment.app.Fragment

import com.yh.base.lib.monitor.YHMonitor
import com.yh.base.lib.monitor.bean.AppPerformanceEvent
import com.yh.base.lib.monitor.help.YHMonitorTimeHelp
import com.yh.base.lib.utils.StringUtils

class YHMessagePrinter: Printer {
    /**
     * Start time of the frame message now running; it is 0 until the first ">>>>>" line.
     */
    private var timeFrame = 0L
    override fun println(str: String?) {
        if (YHMonitor.instance.isBlack()) return
        val currentTime = System.currentTimeMillis()
        // Only frame-handler messages are timed; all other looper messages are ignored.
        if(str != null && str.contains("android.view.Choreographer\$FrameHandler")) {
            if(str.startsWith(">>>>>")) {
                timeFrame = currentTime
            } else if(str.startsWith("<<<<<")) {
                val currentAc = YHMonitor.instance.currentMonitorPage
                // Only a page that still has a performance record gets frame stamps.
                currentAc?.takeIf { YHMonitor.instance.getMonitorAppPerformance(it) != null }?.let {
                    val isCruise1st = monitorFrame(it, currentTime, str)
                    (currentAc as? Fragment)?.activity?.let {
                        monitorFrame(it, currentTime, str)
                        if(isCruise1st) {
                            //批量清除
                            YHMonitor.instance.removePaContainsString(StringUtils.getObjectMemoryAddress(it))
                        }
                    }
                }
                // Runs for every frame end that has a current page, even one without a record.
                monitorFrameOffset(currentAc, currentTime, str)
            }
        }
    }

    /**
     * 偏移计算
     */
    private fun monitorFrameOffset(key: Any?, currentTime: Long, str: String?) {
        if(key == null) return
        // A ">>>>>" at 1000 and a "<<<<<" at 1040 give 40 ms, which is truncated to Int for the
        // threshold check.
        val frameOffsetTimeConsuming = currentTime - timeFrame
        if(YHMonitor.instance.isTimeFrameOffset(frameOffsetTimeConsuming.toInt())) {
            YHMonitor.instance.onReported(
                "page_frame", AppPerformanceEvent().apply {
                if (key is Activity) {
                    this.pn = key.javaClass.simpleName
                    // pa is the page address with FRAME_ in front; for a fragment the host
                    // activity's address is added at the end.
                    this.pa = "FRAME_" + StringUtils.getObjectMemoryAddress(key)
                    this.tti = frameOffsetTimeConsuming
                    this.ns = timeFrame
                } else if (key is Fragment) {
                    val ac = key.activity
                    this.pn = key.javaClass.simpleName
                    this.pa = "FRAME_" + StringUtils.getObjectMemoryAddress(key) + "_" + StringUtils.getObjectMemoryAddress(ac)
                    this.tti = frameOffsetTimeConsuming
                    this.ns = timeFrame
                } else {
                    this.pn = key.javaClass.simpleName
                    this.pa = "FRAME_" + StringUtils.getObjectMemoryAddress(key)
                    this.tti = frameOffsetTimeConsuming
                    this.ns = timeFrame
                }
            }, "$key YHMessagePrinter frame time = ${frameOffsetTimeConsuming}")
        }
    }

    /**
     * 监听单次丢帧：首次
     */
    private fun monitorFrame(key: Any?, currentTime: Long, str: String?): Boolean {
        if(key == null) return false
        val perf = YHMonitor.instance.getMonitorAppPerformance(key)
        perf?.let {
            // Only the first finished frame sets vda; later frames leave it alone.
            if(it.vda == null) it.vda = currentTime
            // pitve is set once, by the first frame that finishes after lee is set.
            if(it.lee != null && it.pitve == null) {
                it.pitve = currentTime
            }
            // While network data is still needed, this returns false, so there is no TTI report
            // and no batch clearing.
            if(YHMonitor.instance.isNeedNetWorkData(key)) return false
            YHMonitorTimeHelp.onReportedTti(key, perf, str)
            // true tells println that TTI was reported for this key.
            return true
        }
        return false
    }
}
