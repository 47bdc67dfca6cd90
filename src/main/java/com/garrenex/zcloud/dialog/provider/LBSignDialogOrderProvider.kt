/*
 * Supplies the dialog display order and the wait-check list for the three LB dialog types, both in
 * the same sequence, so every type this provider orders is also one the caller waits to check.
 */
package com.garrenex.zcloud.dialog.provider

import com.garrenex.core.dialog.base.IDialogOrderProvider
import com.garrenex.core.dialog.base.cons.ZYDialogType

class LBSignDialogOrderProvider: IDialogOrderProvider {

    /**
     * This provider handles only types LB_SIGN, LB_UPLOAD_PIC and LB_TO_MARK, in this order.
     */
    override fun getDialogOrder(): List<Int> {
        return arrayListOf(
            // 弹窗顺序
            ZYDialogType.LB_SIGN,
            ZYDialogType.LB_UPLOAD_PIC,
            ZYDialogType.LB_TO_MARK
        )
    }

    /**
     * A new list is built on each call, so a caller can change the returned list without affecting
     * later calls.
     */
    override fun getWaitCheckTypes(): MutableList<Int> {
        return arrayListOf(
            // 需要检测等待的弹窗类型
            ZYDialogType.LB_SIGN,
            ZYDialogType.LB_UPLOAD_PIC,
            ZYDialogType.LB_TO_MARK
        )
    }
}
