/*
 * Measures frame timing in reporting windows and sends the collected event to the monitor. The
 * frame interval comes once from the default display's refresh rate and feeds a chain of two
 * steps, the second using twice the interval. doFrame passes millisecond frame times to the chain,
 * and onReportedFPS fills the event, lets the chain finish it, reports it, then clear opens the
 * next window.
 */
package com.yh.base.lib.monitor.trace.fps

import android.content.Context
import android.hardware.display.DisplayManager
import android.text.TextUtils
import android.view.Display

import com.yh.base.lib.UtilsConfig
import com.yh.base.lib.monitor.YHMonitor
import com.yh.base.lib.monitor.bean.FPSPerformanceEvent
import com.yh.base.lib.monitor.trace.fps.chain.JANKChain
import com.yh.base.lib.monitor.trace.fps.chain.RealFSPChain
import com.yh.base.lib.monitor.trace.fps.chain.TFPSChain
import com.yh.base.lib.monitor.utils.NumberUtils
import com.yh.base.lib.utils.DisplayUtil

class RealCallFSP(context: Context) {
    private val mFPSPerformance by lazy { FPSPerformanceEvent() }
    private var preFrameTime: Long = 0
    private var startFrameTime: Long = 0
    private var frameInterval = 16.67F
    private val mRealFSPChain = RealFSPChain()
    init {
        // At 60 Hz this is 1000 / 60 kept to 2 decimals, about 16.67, so the second step gets
        // about 33.34.
        frameInterval = getFrameInterval(context)
        mRealFSPChain.add(
            TFPSChain(
                frameInterval
            )
        ).add(
            JANKChain(frameInterval * 2)
        )
    }
    fun doFrame(frameTimeNanos: Long) {
        // Integer division, so 1_234_567_890 ns becomes 1234 ms.
        val frameTimeMillis = frameTimeNanos / 1000000
        // Only the first frame of a window starts the trace, because clear leaves startFrameTime
        // at 0 after a reset.
        if (startFrameTime <= 0) {
            mFPSPerformance.st = System.currentTimeMillis()
            this.startFrameTime = frameTimeMillis
            mRealFSPChain.startTrace(frameTimeMillis)
        }
        // A frame with no predecessor is only recorded, so the chain always sees a frame together
        // with an earlier one.
        if (preFrameTime <= 0) {
            this.preFrameTime = frameTimeMillis
        } else {
            mRealFSPChain.doFrame(frameTimeMillis,mFPSPerformance)
            this.preFrameTime = frameTimeMillis
        }
    }

    fun onReportedFPS(pa: String) {
        // A window with no counted value is discarded, not reported, but still cleared.
        if (mFPSPerformance.tfps <= 0) {
            clear(TextUtils.isEmpty(pa))
            return
        }
        mFPSPerformance.fi = frameInterval
        mFPSPerformance.pn = "${DisplayUtil.getCurrentProcessName(UtilsConfig.getContext())}_${android.os.Process.myPid()}"
        mFPSPerformance.pa = pa
        mFPSPerformance.et = System.currentTimeMillis()
        // Span from the window's first frame to its latest, for example 1500 - 1000 = 500 ms.
        mFPSPerformance.tt = (preFrameTime - startFrameTime)
        mRealFSPChain.onReported(mFPSPerformance)
        YHMonitor.getInstance().onReported(
            "apm_fps_performance",
            mFPSPerformance,
            "fps_performance"
        )
        clear(TextUtils.isEmpty(pa))
    }
    /**
     * With flag true, preFrameTime and startFrameTime drop to 0 and the next frame restarts the
     * trace. With flag false, the new window begins at the last frame time and keeps going.
     */
    fun clear(flag: Boolean) {
        if (flag) {
            preFrameTime = 0
        }
        mFPSPerformance.st = System.currentTimeMillis()
        startFrameTime = preFrameTime
        mFPSPerformance.clear()
    }
    private fun getFrameInterval(context: Context): Float {
        // Falls back to the 60 Hz interval when no DisplayManager is available.
        val manager = context.getSystemService(Context.DISPLAY_SERVICE) ?: return 16.67f
        var dm: DisplayManager? =
            if (manager is DisplayManager) manager else null
        if (dm == null) {
            return 16.67f
        }
        val display = dm.getDisplay(Display.DEFAULT_DISPLAY)
        val refreshRate = display.refreshRate.toDouble()
        return NumberUtils.decimalDouble(1000 / refreshRate, 2).toFloat()
    }
}
