/*
 * Dialog callback that does nothing, leaving the dialog as it is.
 */
package com.garrenex.zcloud.dialog.factory

import com.garrenex.core.base.BaseDialog

/**
 * 左右btn 做的事
 */
internal object  ZYDialogFactoryCreateCommonDialogNoOp :(BaseDialog)->Unit{
    override fun invoke(it: BaseDialog) {

    }
}
