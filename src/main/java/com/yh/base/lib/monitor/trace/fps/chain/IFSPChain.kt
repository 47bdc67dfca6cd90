/*
 * Per-frame statistics step: startTrace resets it, doFrame feeds each frame, onReported closes the
 * event.
 */
package com.yh.base.lib.monitor.trace.fps.chain

import com.yh.base.lib.monitor.bean.FPSPerformanceEvent

interface IFSPChain {

    fun doFrame(frameTime : Long, event: FPSPerformanceEvent)
    fun onReported(event: FPSPerformanceEvent)

    fun startTrace(startFrameTime : Long)
}
