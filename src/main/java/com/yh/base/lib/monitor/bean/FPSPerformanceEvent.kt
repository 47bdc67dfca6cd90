/*
 * One reusable record per traced window; clear prepares it for the next window of the same page.
 */
package com.yh.base.lib.monitor.bean

/**
 * Frame rate of one traced window: frame count, jank count and time, per-2s samples of fps and
 * jank percent, the average fps, and the window's times.
 */
class FPSPerformanceEvent {
    /** wall-clock start and end of the window */
    var st: Long = 0
    var et: Long = 0
    /** traced time, first to last frame, ms */
    var tt: Long = 0
    /** frame interval of the display, ms */
    var fi: Float = 0f
    var pn: String? = null
    var pa: String? = null
    /** frames counted */
    var tfps: Long = 0
    /** average fps of the window */
    var afps: Double = 0.0
    /** jank frames and their time, ms */
    var cjank: Long = 0
    var tjank: Long = 0
    val fps: MutableList<String> = ArrayList()
    val jank: MutableList<String> = ArrayList()

    /**
     * Resets the counters and samples but keeps st, fi, pn and pa, so st holds the old start until
     * it is set again. The lists are cleared in place, so any reference to them sees them empty.
     */
    fun clear() {
        et = 0
        tt = 0
        tfps = 0
        afps = 0.0
        cjank = 0
        tjank = 0
        fps.clear()
        jank.clear()
    }
}
