package com.garrenex.zcloud.dialog.provider

import com.garrenex.core.dialog.base.IDialogOrderProvider
import com.garrenex.core.dialog.base.cons.ZYDialogType

/**
 * 默认的弹窗顺序提供者
 */

class DefaultDialogOrderProvider: IDialogOrderProvider {

    /**
     * The list order is the display order. NO_TYPE comes last; it and 16 (the growth evaluation
     * cover, shown in place of the medals) are left out of the wait-check list.
     */
    override fun getDialogOrder(): List<Int> {
             return arrayListOf(
                ZYDialogType.FAKE_DIALOG_USER_GUIDE,
                 ZYDialogType.UPGRADE_APP,
                ZYDialogType.FAKE_DYNAMIC_INSERT,
                ZYDialogType.BUSINESS,
                ZYDialogType.STUDY_EVERYDAY,
                ZYDialogType.SECOND_STUDY_EVERYDAY,
                ZYDialogType.STUDY_PROMOTION,
                ZYDialogType.NEW_STAFF,
                ZYDialogType.ADVERTISEMENT,
                ZYDialogType.MEDAL_GROWTH,
                ZYDialogType.MEDAL,
                16,
                ZYDialogType.SWITCH_UNIT,
                    ZYDialogType.NO_TYPE);
    }

    /**
     * Same types and order as getDialogOrder, but without NO_TYPE and 16.
     */
    override fun getWaitCheckTypes(): MutableList<Int> {
        return arrayListOf(
            // 需要检测等待的弹窗类型
            ZYDialogType.FAKE_DIALOG_USER_GUIDE,
            ZYDialogType.UPGRADE_APP,
            ZYDialogType.FAKE_DYNAMIC_INSERT,
            ZYDialogType.BUSINESS,
            ZYDialogType.STUDY_EVERYDAY,
            ZYDialogType.SECOND_STUDY_EVERYDAY,
            ZYDialogType.STUDY_PROMOTION,
            ZYDialogType.NEW_STAFF,
            ZYDialogType.ADVERTISEMENT,
            ZYDialogType.MEDAL_GROWTH,
            ZYDialogType.MEDAL,
            ZYDialogType.SWITCH_UNIT
        )
    }
}
