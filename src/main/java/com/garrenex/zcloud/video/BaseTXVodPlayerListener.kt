/*
 * Logs on-demand player callbacks: playback events whenever the event flag is on, and network
 * status only when its separate flag is set.
 */
package com.garrenex.zcloud.video

import android.os.Bundle
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXVodPlayer
import com.garrenex.core.util.LogUtil

/**
 * 点播播放器监听，简单处理，只做了log
 */
open class BaseTXVodPlayerListener : ITXVodPlayListener {

    private val showEventLog: Boolean = true
    private var showNetLog: Boolean = false
    private var showErrorToast: Boolean = false

    override fun onPlayEvent(player: TXVodPlayer?, event: Int, param: Bundle?) {
        if (showEventLog) {
            // A null param or missing message still logs, e.g. event 5 with no bundle gives
            // "receive event: 5, null".
            val eventMsg: String = "receive event: $event, ${param?.getString("EVT_MSG")}"
            LogUtil.d(eventMsg)
        }
    }

    override fun onNetStatus(player: TXVodPlayer?, status: Bundle?) {
        if (showNetLog) {
            // A null status bundle logs the text "null" rather than throwing.
            LogUtil.d(status.toString())
        }
    }
}
