/*
 * Keeps one process-wide monitor that stores in-flight performance events by arbitrary key, tracks
 * which keys still await network data, and forwards events to the reporter given to ConfigBuilder.
 * ConfigBuilder.init copies its settings onto the singleton, then installs the FPS trace, main
 * Looper printer and lifecycle callbacks. Blacklisting compares class names against
 * currentMonitorPage.
 */
package com.yh.base.lib.monitor

import android.app.Application
import android.os.Looper
import com.yh.base.lib.log.LogUtils
import com.yh.base.lib.monitor.bean.AppPerformanceEvent
import com.yh.base.lib.monitor.trace.YHActivityLifecycleCallbacks
import com.yh.base.lib.monitor.trace.YHComponentCallbacks2
import com.yh.base.lib.monitor.trace.YHMessagePrinter
import com.yh.base.lib.monitor.trace.fps.YHFPSTrace

class YHMonitor private constructor() {
    private var enableLog: Boolean = false
    var enableFPSTraceLog:Boolean = false
    private var mYHMonitorReported: IYHMonitorReported? = null
    private var timeFrameOffset = YHMonitorConstant.TIME_FRAME_OFFSET
    private val blackList: ArrayList<Class<*>> = ArrayList()
    var currentMonitorPage: Any? = null//当前监控的页面，用于黑名单判断
    /**
     * Events keyed by caller-chosen objects; putMonitor with an existing key replaces the earlier
     * event.
     */
    private val monitorMap = mutableMapOf<Any, Any>()
    /**
     * Only true flags are stored; clearing a flag removes the entry, so the map never holds false.
     */
    private val netWorkDataStatus = mutableMapOf<Any, Boolean>()
    fun putMonitor(key: Any, event: Any) {
        monitorMap[key] = event
    }

    fun getMonitor(key: Any): Any? = monitorMap[key]

    fun getMonitorAppPerformance(key: Any): AppPerformanceEvent? = getMonitor(key) as? AppPerformanceEvent

    fun removeMonitor(key: Any?) {
        key?.let { monitorMap.remove(key) }
    }

    /**
     * Keys are gathered first and removed afterwards, since removing through the map while its
     * entry iterator is walking would fail. Values that are not AppPerformanceEvent, or whose pa
     * is null, are kept; e.g. str "Home" removes an event whose pa is "HomeActivity".
     */
    fun removePaContainsString(str: String) {
        val it = monitorMap.entries.iterator()
        val removePaList = mutableListOf<Any>()
        while (it.hasNext()) {
            val entry = it.next()
            val value = entry.value
            val event = value as? AppPerformanceEvent ?: continue
            if (event.pa?.contains(str) == true) {
                removePaList.add(entry.key)
            }
        }
        removePaList.forEach {
            monitorMap.remove(it)
        }
    }

    fun setNetWorkDataStatus(key: Any, flag: Boolean = true) {
        if (!flag) {
            netWorkDataStatus.remove(key)
        } else {
            netWorkDataStatus[key] = flag
        }
    }

    fun isNeedNetWorkData(key: Any) = netWorkDataStatus[key] == true

    /**
     * With the default TIME_FRAME_OFFSET, an offset equal to it already counts as true.
     */
    fun isTimeFrameOffset(offset: Int): Boolean {
        return offset >= timeFrameOffset
    }

    /**
     * Does nothing until ConfigBuilder.init has set a reporter.
     */
    fun onReported(eventName: String = YHMonitorConstant.EVENT_NAME, event: Any, log: String? = null) {
        mYHMonitorReported?.onReported(eventName, event, log)
    }

    /**
     * Compares fully qualified names, so a blacklisted class matches only instances of exactly
     * that class, not its subclasses.
     */
    fun isBlack(key: Any): Boolean {
        blackList.forEach {
            if (it.name == key::class.java.name) return true
        }
        return false
    }

    fun isBlack() = currentMonitorPage?.let { isBlack(it) } ?: false

    /**
     * Collects settings locally; nothing reaches the singleton until init.
     */
    class ConfigBuilder {
        private var mYHMonitorReported: IYHMonitorReported? = null
        private var timeFrameOffset = YHMonitorConstant.TIME_FRAME_OFFSET
        private val blackList: ArrayList<Class<*>> = ArrayList()
        private var enableLog: Boolean = false
        private  var enableFPSTraceLog:Boolean = false
        fun setYHMonitorReported(mYHMonitorReported: IYHMonitorReported?): ConfigBuilder {
            this.mYHMonitorReported = mYHMonitorReported
            return this
        }

        fun blackList(list: ArrayList<Class<*>>): ConfigBuilder {
            this.blackList.clear()
            this.blackList.addAll(list)
            return this
        }

        fun enableLog(flag: Boolean): ConfigBuilder {
            this.enableLog = flag
            return this
        }

        fun enableFPSTraceLog(flag: Boolean): ConfigBuilder {
            this.enableFPSTraceLog = flag
            return this
        }

        fun timeFrameOffset(offset: Int): ConfigBuilder {
            this.timeFrameOffset = offset
            return this
        }

        /**
         * Overwrites every setting on the singleton, replacing the blacklist rather than merging
         * it, then registers the hooks; each call registers another set of callbacks.
         */
        fun init(application: Application) {
            with(YHMonitor.getInstance()) {
                mYHMonitorReported = this@ConfigBuilder.mYHMonitorReported
                timeFrameOffset = this@ConfigBuilder.timeFrameOffset
                enableLog = this@ConfigBuilder.enableLog
                enableFPSTraceLog = this@ConfigBuilder.enableFPSTraceLog
                this.blackList.clear()
                this.blackList.addAll(this@ConfigBuilder.blackList)
            }
            YHFPSTrace.init(application.applicationContext)
            // Replaces any printer already installed on the main Looper.
            Looper.getMainLooper().setMessageLogging(YHMessagePrinter())
            application.registerActivityLifecycleCallbacks(YHActivityLifecycleCallbacks())
            application.registerComponentCallbacks(YHComponentCallbacks2())
        }
    }


    companion object {

        /**
         * Created lazily on first read, with a second null check inside the lock so concurrent
         * first callers build only one instance.
         */
        private var mInstance: YHMonitor? = null
            get() {
                if (field == null) {
                    synchronized(YHMonitor::class.java) {
                        if (field == null) {
                            field = YHMonitor()
                        }
                    }
                }
                return field
            }

        fun getInstance(): YHMonitor {
            return mInstance!!
        }

        val instance: YHMonitor @JvmName("instance") get() = getInstance()

        /**
         * Prefixes the message with "YHMonitor" and drops it unless enableLog was turned on
         * through ConfigBuilder.
         */
        fun i(str: String) {
            if (getInstance().enableLog) LogUtils.i("YHMonitor $str")
        }


    }
}
