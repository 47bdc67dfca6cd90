/*
 * Passes the clicked BaseDialog straight to rightAction, adding no behaviour of its own.
 */
package com.garrenex.zcloud.dialog.factory

import com.garrenex.core.base.BaseDialog

/**
 * 点击删除的右键回调
 */
internal class ZYDialogFactoryCreateDeleteNoteDialogRightClick(private  val rightAction: (BaseDialog) -> Unit): (BaseDialog) -> Unit {
    override fun invoke(it: BaseDialog) {
        rightAction(it)
    }
}
