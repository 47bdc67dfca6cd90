package com.yh.base.lib.monitor

/**
 * 监护上报
 */
fun interface IYHMonitorReported {
    /**
     * Implementations receive whatever the caller passes, including null log.
     */
    fun onReported(
        eventName: String,
        event: Any, log: String?
    )
}
