/*
 * Handles the play-button broadcast from the lesson notification. For the "play_click" action it
 * posts a null event on the LiveEventBus "update_video_status" channel, which playback listeners
 * react to.
 */
package com.garrenex.zcloud.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.jeremyliao.liveeventbus.LiveEventBus
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

class CustomNotificationBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        PushAutoTrackHelper.onBroadcastReceiver(
            this@CustomNotificationBroadcastReceiver,
            context,
            intent
        )
        // A null intent gives a null action, which matches nothing, so the broadcast is ignored.
        val action = intent?.action
        if ("play_click" == action) {
            //更新视频播放状态
            LiveEventBus.get().with("update_video_status").post(null)
        }
    }
}
