/*
 * A switch listener for playback over mobile data: the switch moves first, then the flag is saved
 * through AppSetting, and nothing else reacts here.
 */
package com.garrenex.zcloud.activity.setting

import com.garrenex.core.info.AppSetting
import com.garrenex.zcloud.view.SwitchView

/**
 * 移动网络播放开关：切换开关并保存设置
 */
class Play4gStateListener(private val appSetting: AppSetting) : SwitchView.OnStateChangedListener {

    override fun toggleToOn(view: SwitchView) {
        view.toggleSwitch(true)
        appSetting.setPlay4G(true)
    }

    override fun toggleToOff(view: SwitchView) {
        view.toggleSwitch(false)
        appSetting.setPlay4G(false)
    }
}
