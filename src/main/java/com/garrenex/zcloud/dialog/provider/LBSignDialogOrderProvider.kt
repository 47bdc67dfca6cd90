package com.garrenex.zcloud.dialog.provider

import com.garrenex.core.dialog.base.IDialogOrderProvider

class LBSignDialogOrderProvider: IDialogOrderProvider {

    /**
     * This provider handles only types 11 to 13, in this order.
     */
    override fun getDialogOrder(): List<Int> {
        return arrayListOf(
            // 弹窗顺序
            11,
            12,
            13
        )
    }

    /**
     * All three types in the order list are wait-checked.
     */
    override fun getWaitCheckTypes(): MutableList<Int> {
        return arrayListOf(
            // 需要检测等待的弹窗类型
            11,
            12,
            13
        )
    }
}
