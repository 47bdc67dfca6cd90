/*
 * Plain holder whose fields stay null until a caller sets them.
 */
package com.yh.base.lib.monitor.bean

/**
 * An application-level callback (configuration change, low memory, trim memory) with its time.
 */
class ApplicationEvent {
    var ns: Long? = null
    var pn: String? = null
    var pa: String? = null
}
