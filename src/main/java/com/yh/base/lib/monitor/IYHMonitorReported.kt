package com.yh.base.lib.monitor

/**
 * 监护上报
 */
interface IYHMonitorReported {
    /**
     * The eventName default applies only to Kotlin callers; implementations receive whatever the
     * caller passes, including null log.
     */
    fun onReported(
        eventName: String = YHMonitorConstant.EVENT_NAME,
        event: Any, log: String? = ""
    )
}
