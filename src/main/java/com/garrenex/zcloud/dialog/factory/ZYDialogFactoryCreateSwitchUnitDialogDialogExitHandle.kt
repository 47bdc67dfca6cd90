/*
 * Exit handler for the switch-unit dialog: calls AppSetting's setShowSwitchUnitDialogTime, then
 * clears ZYDialogSeqManager.
 */
package com.garrenex.zcloud.dialog.factory

import com.garrenex.core.dialog.base.ZYDialogSeqManager
import com.garrenex.core.info.AppSetting

internal object ZYDialogFactoryCreateSwitchUnitDialogDialogExitHandle : () -> Unit {
    override fun invoke() {
        AppSetting.inst.setShowSwitchUnitDialogTime()
        ZYDialogSeqManager.clear()
    }
}
