/*
 * Shared event names, sentinel values and thresholds used by the performance monitor.
 */
package com.yh.base.lib.monitor

object YHMonitorConstant {
    const val EVENT_EXCEPTION = "ex_"
    const val EVENT_APPLICATION = "application"
    const val EVENT_NAME = "page_performance"
    const val WEB_EVENT_NAME = "web_page_performance"
    const val EVENT_FRAME = "page_frame"
    const val EVENT_FPS = "apm_fps_performance"
    const val EVENT_APPLICATION_TTI = "app_start_time"
    const val PA_FRAME = "FRAME"

    /**
     * Negative sentinels mark invalid TTI results, so they cannot be mistaken for a real
     * non-negative duration.
     */
    const val ERROR_TTI_UNKNOW = -1L//异常数据
    const val ERROR_TTI_CATCH = -2L//异常数据
    const val ERROR_TTI_PAUSE = -3L//异常数据
    const val ERROR_TTI_DESTROY = -4L//异常数据
    const val ERROR_TTI_TIME = -5L//异常数据
    const val PRINTER_MESSAGE_START = ">>>>>"
    const val PRINTER_MESSAGE_END = "<<<<<"
    const val PRINTER_MESSAGE_FRAME = "android.view.Choreographer\$FrameHandler"

    /**
     * YHMonitor.isTimeFrameOffset compares with >= against this value unless ConfigBuilder sets
     * another offset.
     */
    const val TIME_FRAME_OFFSET = 100//超过100ms 认为 是 卡顿帧
    const val TTI_MAX_TIME= 20000// >=20s 认为 TTI数据异常 不做监控
    const val NS_MIN_TIME= 1681727204714
}
