/*
 * Left-button handler for an AlertInfo dialog: navigates with NavUtil to menuRouter1 through the
 * captured context, or does nothing if that route is null or empty.
 */
package com.garrenex.zcloud.dialog.factory

import android.content.Context
import com.garrenex.core.dialog.base.ZYDialog
import com.garrenex.zcloud.bean.recommend.AlertInfo
import com.garrenex.zcloud.util.NavUtil

/**
 * 左右有独自页面的情况
 */
internal class ZYDialogFactoryCreateDynamicDialogLeftRoute(private val alertInfo: AlertInfo, private val context: Context): (ZYDialog) -> Unit{
    override fun invoke(it: ZYDialog) {
        if (!alertInfo.menuRouter1.isNullOrEmpty()) {
            NavUtil.navByDialogRouter(context, alertInfo.menuRouter1)
        }
        return
    }
}
