package com.garrenex.zcloud.dialog.provider

import com.garrenex.core.dialog.base.IDialogOrderProvider

/**
 * 默认的弹窗顺序提供者
 */

class DefaultDialogOrderProvider: IDialogOrderProvider {

    /**
     * The list order is the display order. Type 0 comes last; it and 16 (the growth evaluation
     * cover, shown in place of the medals) are left out of the wait-check list.
     */
    override fun getDialogOrder(): List<Int> {
             return arrayListOf(
                10,
                 1,
                15,
                2,
                3,
                4,
                5,
                6,
                7,
                8,
                9,
                16,
                14,
                    0);
    }

    /**
     * Same types and order as getDialogOrder, but without 0 and 16.
     */
    override fun getWaitCheckTypes(): MutableList<Int> {
        return arrayListOf(
            // 需要检测等待的弹窗类型
            10,
            1,
            15,
            2,
            3,
            4,
            5,
            6,
            7,
            8,
            9,
            14
        )
    }
}
