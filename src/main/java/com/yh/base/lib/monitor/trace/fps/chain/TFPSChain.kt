/*
 * Computes frame rate for an FPSPerformanceEvent. doFrame counts frames in tfps, and once a window
 * reaches ITEM_AVG_TIME ms it appends that window's frames per second to event.fps. onReported
 * sets afps for the whole run and closes the last partial window.
 */
package com.yh.base.lib.monitor.trace.fps.chain

import com.yh.base.lib.monitor.bean.FPSPerformanceEvent
import com.yh.base.lib.monitor.trace.fps.YHFPSTrace
import com.yh.base.lib.monitor.utils.NumberUtils

class TFPSChain(var frameInterval : Float = 16.67f) : IFSPChain {

    private var preFrameTime : Long = 0
    private var fpsTempStartFrameTime : Long = 0
    private var fpsCount : Long = 0

    override fun startTrace(startFrameTime: Long) {
        preFrameTime = startFrameTime
        fpsTempStartFrameTime = startFrameTime
        fpsCount = 0
    }

    override fun doFrame(frameTime  : Long, event: FPSPerformanceEvent){
        event.tfps = event.tfps + 1

        /**
         * 按时间段采集 fps
         */
        val t = frameTime - fpsTempStartFrameTime
        if (t >= RealFSPChain.ITEM_AVG_TIME && event.fps.size <= RealFSPChain.ITEM_MAX_SIZE) {
            // Example: 118 frames over a 2000 ms window gives 118*1000/2000 = 59, stored as
            // "59.0".
            event.fps.add(NumberUtils.decimalDouble((event.tfps - fpsCount) * 1000 / t.toDouble(),0).toString())
            fpsTempStartFrameTime = frameTime
            fpsCount = event.tfps
        }
        preFrameTime = frameTime
    }

    override fun onReported(event: FPSPerformanceEvent) {
        // Example: 600 frames with tt 10000 gives afps 60.00. A zero tt yields a non-finite
        // Double, which BigDecimal rejects with NumberFormatException.
        event.afps = NumberUtils.decimalDouble(1000 * event.tfps.toDouble() / event.tt,2) //上报统计整个流程

        /**
         * 按时间段采集 fps
         */
        val currentTime = System.nanoTime() / 1000000
        val t = currentTime - fpsTempStartFrameTime
        // The final window needs only ITEM_MIN_AVG_TIME ms, so a tail of 1000 to 2000 ms is still
        // reported.
        if (t >= RealFSPChain.ITEM_MIN_AVG_TIME && event.fps.size <= RealFSPChain.ITEM_MAX_SIZE) {
            if (currentTime - preFrameTime > frameInterval * 2 / 3) {
                fpsCount-- //最后一帧卡非常严重，等不到下一帧产生（m），已不需要统计，不统计后就不影响平均值
                YHFPSTrace.debugLog("TFPSChain onReported fpsCount=${fpsCount} tfps=${event.tfps} ")
            }

            event.fps.add(NumberUtils.decimalDouble((event.tfps - fpsCount) * 1000 / t.toDouble(),0).toString())
        }
        fpsTempStartFrameTime = preFrameTime
        fpsCount = 0
    }

}
