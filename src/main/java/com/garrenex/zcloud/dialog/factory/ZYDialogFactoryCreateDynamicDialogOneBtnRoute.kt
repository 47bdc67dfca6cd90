/*
 * Single-button handler for an AlertInfo dialog: routes through NavUtil to menuRouter1, like the
 * left handler, and skips navigation when that route is null or empty.
 */
package com.garrenex.zcloud.dialog.factory

import android.content.Context
import com.garrenex.core.dialog.base.ZYDialog
import com.garrenex.zcloud.bean.recommend.AlertInfo
import com.garrenex.zcloud.util.NavUtil

/**
 * 默认的只有一个btn，左右一致的各类弹窗的处理方式
 */
internal class ZYDialogFactoryCreateDynamicDialogOneBtnRoute(private val alertInfo: AlertInfo,private val context: Context): (ZYDialog) -> Unit{
    override fun invoke(it: ZYDialog) {
        if (!alertInfo.menuRouter1.isNullOrEmpty()) {
            NavUtil.navByDialogRouter(context, alertInfo.menuRouter1)
        }
        return
    }
}
