/*
 * Each callback first skips fragments that YHMonitor.isBlack reports, then works on the event
 * stored for that fragment. Creation stores the event, resume and pause stamp times on it, and
 * destruction completes it and passes it to YHMonitorTimeHelp.onReportedTti.
 */
package com.yh.base.lib.monitor.trace

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.yh.base.lib.monitor.YHMonitor
import com.yh.base.lib.monitor.bean.AppPerformanceEvent
import com.yh.base.lib.monitor.help.YHMonitorTimeHelp
import com.yh.base.lib.utils.StringUtils

/**
 * Fills one performance event per fragment of a monitored activity, as YHActivityLifecycleCallbacks
 * does for activities; the event's address holds the host activity's, so the host can clear them.
 */
class YHFragmentLifecycleCallbacks : FragmentManager.FragmentLifecycleCallbacks() {

    override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: android.os.Bundle?) {
        if (YHMonitor.instance.isBlack(f)) return
        YHMonitor.instance.putMonitor(f, AppPerformanceEvent().apply {
            pn = f.javaClass.simpleName
            pa = StringUtils.getObjectMemoryAddress(f) + "_" + StringUtils.getObjectMemoryAddress(f.activity)
            vdl = System.currentTimeMillis()
            // ns and vdl share one timestamp, the creation time.
            ns = vdl
        })
    }

    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        if (YHMonitor.instance.isBlack(f)) return
        YHMonitor.instance.getMonitorAppPerformance(f)?.let { it.vwa = System.currentTimeMillis() }
    }

    override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
        if (YHMonitor.instance.isBlack(f)) return
        YHMonitor.instance.getMonitorAppPerformance(f)?.let {
            // A fragment paused before vda was set has its event removed, so its later destruction
            // reports nothing.
            if (it.vda == null) {
                YHMonitor.instance.removeMonitor(f)
                return
            }
            it.vwd = System.currentTimeMillis()
        }
    }

    override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
        if (YHMonitor.instance.isBlack(f)) return
        // The network-data flag is reset even when no event is stored for the fragment.
        YHMonitor.instance.setNetWorkDataStatus(f, false)
        YHMonitor.instance.getMonitorAppPerformance(f)?.let {
            it.vdd = System.currentTimeMillis()
            // vdl is always set at creation here, so both values exist. For example, created at
            // 1000 and destroyed at 6500 gives a pdu of 5500 ms.
            it.pdu = it.vdd - it.vdl
            YHMonitorTimeHelp.onReportedTti(f, it, "YHFragmentLifecycleCallbacks onFragmentDestroyed")
        }
    }
}
