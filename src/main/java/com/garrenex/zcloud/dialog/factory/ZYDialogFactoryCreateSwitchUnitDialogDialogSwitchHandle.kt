/*
 * Reports a unit switch by calling extraHandle with event type 14 and the captured unitId.
 */
package com.garrenex.zcloud.dialog.factory

/**
 * 切换机构后的额外处理
 */
internal class ZYDialogFactoryCreateSwitchUnitDialogDialogSwitchHandle(private val extraHandle: (eventType:Int,any: Any) -> Unit, private val unitId: String):()->Unit {
    override fun invoke() {
        extraHandle(14, unitId)
    }
}
