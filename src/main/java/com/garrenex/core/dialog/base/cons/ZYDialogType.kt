/*
 * Integer dialog type keys from 0 to 15; ZYDialogSeqManager gives dynamically inserted dialogs
 * negative types, so those never clash with these.
 */
package com.garrenex.core.dialog.base.cons

object ZYDialogType {
    const val NO_TYPE = 0
    const val UPGRADE_APP = 1   //升级
    const val BUSINESS = 2      //各种业务相关
    const val STUDY_EVERYDAY = 3
    const val SECOND_STUDY_EVERYDAY = 4
    const val STUDY_PROMOTION = 5 //晋升
    const val NEW_STAFF = 6     //刚入职
    const val ADVERTISEMENT = 7
    const val MEDAL_GROWTH = 8
    const val MEDAL = 9
    const val FAKE_DIALOG_USER_GUIDE = 10
    const val LB_SIGN = 11
    const val LB_UPLOAD_PIC = 12
    const val LB_TO_MARK = 13
    const val SWITCH_UNIT = 14  // 切换部门
    const val FAKE_DYNAMIC_INSERT = 15  // 动态插入的通用标识
}
