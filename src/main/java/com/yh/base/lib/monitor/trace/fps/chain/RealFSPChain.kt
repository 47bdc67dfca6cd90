/*
 * Forwards startTrace, doFrame and onReported to each added chain in insertion order, so they
 * share one event and the same frame times.
 */
package com.yh.base.lib.monitor.trace.fps.chain

import com.yh.base.lib.monitor.bean.FPSPerformanceEvent

internal class RealFSPChain : IFSPChain {

    companion object {
        val ITEM_AVG_TIME = 2000
        val ITEM_MIN_AVG_TIME = 1000
        val ITEM_MAX_SIZE = 300
    }

    private val list = ArrayList<IFSPChain>()

    override fun startTrace(startFrameTime: Long) {
        list.forEach{ it.startTrace(startFrameTime) }
    }

    override fun doFrame(frameTime : Long,event: FPSPerformanceEvent) {
        list.forEach{ it.doFrame(frameTime,event) }
    }

    override fun onReported(event: FPSPerformanceEvent) {
        list.forEach{ it.onReported(event) }
    }

    /**
     * Returns itself so calls can be chained; adding a chain twice makes it run twice.
     */
    fun add(chain: IFSPChain): RealFSPChain {
        list.add(chain)
        return this
    }

}
