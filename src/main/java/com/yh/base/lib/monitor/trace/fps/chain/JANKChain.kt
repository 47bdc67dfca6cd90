/*
 * Measures jank for an FPSPerformanceEvent. doFrame checks each frame interval against mAvgList
 * and frameIntervalJANK, adding to cjank and tjank. Every ITEM_AVG_TIME ms it appends the share of
 * that window spent in jank, as a percentage, to event.jank. onReported closes the last partial
 * window.
 */
package com.yh.base.lib.monitor.trace.fps.chain

import com.yh.base.lib.monitor.bean.FPSPerformanceEvent
import com.yh.base.lib.monitor.trace.fps.YHFPSTrace
import com.yh.base.lib.monitor.utils.AvgList
import com.yh.base.lib.monitor.utils.NumberUtils

class JANKChain(var frameIntervalJANK : Float = 33.34f) : IFSPChain {

    private var preFrameTime : Long = 0
    private var jankTempStartFrameTime : Long = 0
    private var jankTimeSum : Long = 0

    private val mAvgList = AvgList(3)

    override fun startTrace(startFrameTime: Long) {
        preFrameTime = startFrameTime
        jankTempStartFrameTime = startFrameTime
        jankTimeSum = 0
    }

    override fun doFrame(frameTime  : Long, event: FPSPerformanceEvent){
        /**
         * cFPS : cjank,jank
         */
        //jank算法优化
        //1、丢帧数 大于3帧才计算为卡顿，细化真实卡顿
        //2、卡顿时间大于 2/60f * 1000 才计算为卡顿，通过帧时间排查卡顿
        var t = frameTime - preFrameTime
        // A frame counts as jank only if both checks pass; with the default 33.34 ms, a 50 ms gap
        // can qualify but a 30 ms gap never does.
        if (mAvgList.isGreaterThanAvg(t,2) && t > frameIntervalJANK) { //丢帧数 大于3帧才计算为卡顿
            event.cjank++
            event.tjank += t //卡顿时间大于 2/60f * 1000 才计算为卡顿
            YHFPSTrace.debugLog("JANKChain doFrame cjank=${event.cjank} t=${t} tjank=${event.tjank}")
        }
        // The interval is added after the check, so a frame is never compared against itself.
        mAvgList.add(t)

        /**
         * 按时间段采集卡顿
         */
        t = frameTime - jankTempStartFrameTime
        if (t >= RealFSPChain.ITEM_AVG_TIME && event.fps.size <= RealFSPChain.ITEM_MAX_SIZE) {
            // Example: 300 ms of new jank in a 2000 ms window gives 300*100/2000 = 15, stored as
            // "15.0".
            event.jank.add(NumberUtils.decimalDouble((event.tjank - jankTimeSum) * 100.0 / t,0).toString())
            jankTempStartFrameTime = frameTime
            // Keeping tjank as the baseline makes the next window count only jank added after this
            // point.
            jankTimeSum = event.tjank
        }
        preFrameTime = frameTime
    }

    /**
     * frameTime values must be milliseconds on the System.nanoTime clock, because they are
     * subtracted from System.nanoTime()/1000000 here.
     */
    override fun onReported(event: FPSPerformanceEvent) {
        /**
         * cFPS : cjank,jank
         */
        val frameTimeEvent = System.nanoTime() / 1000000
        /**
         * 按时间段采集卡顿
         */
        val t = frameTimeEvent - jankTempStartFrameTime
        if (t >= RealFSPChain.ITEM_MIN_AVG_TIME && event.jank.size <= RealFSPChain.ITEM_MAX_SIZE) {
            val t2 = (frameTimeEvent - preFrameTime) //最后一帧耗时
            if (mAvgList.isGreaterThanAvg(t2,2) && t2 > frameIntervalJANK) { //丢帧数 大于3帧才计算为卡顿
                // Lowering the baseline by t2 adds the unfinished gap since the last frame to this
                // window's jank time, although tjank itself is unchanged.
                jankTimeSum -= t2
                YHFPSTrace.debugLog("JANKChain onReported t2=${t2} tjank=${event.tjank} jankTimeSum=${jankTimeSum}")
            }
            event.jank.add(NumberUtils.decimalDouble((event.tjank - jankTimeSum) * 100.0 / t,0).toString())
        }
        jankTempStartFrameTime = preFrameTime
        jankTimeSum = 0
    }

}
