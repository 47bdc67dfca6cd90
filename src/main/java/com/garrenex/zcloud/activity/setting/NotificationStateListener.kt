/*
 * Each toggle runs three steps in order: move the switch, save the flag in AppSetting, then call
 * PushManager with the activity's Application. The setting is therefore already saved before the
 * push call runs.
 */
package com.garrenex.zcloud.activity.setting

import android.app.Activity
import com.igexin.sdk.PushManager
import com.garrenex.core.info.AppSetting
import com.garrenex.zcloud.view.SwitchView

/**
 * 系统通知开关：切换开关、保存设置并打开或关闭推送
 */
class NotificationStateListener(
    private val appSetting: AppSetting,
    private val activity: Activity
) : SwitchView.OnStateChangedListener {

    override fun toggleToOn(view: SwitchView) {
        view.toggleSwitch(true)
        appSetting.setSysNotitication(true)
        PushManager.getInstance().turnOnPush(activity.application)
    }

    override fun toggleToOff(view: SwitchView) {
        view.toggleSwitch(false)
        appSetting.setSysNotitication(false)
        PushManager.getInstance().turnOffPush(activity.application)
    }
}
