/*
 * Dialog callback that simply dismisses the BaseDialog it is given.
 */
package com.garrenex.zcloud.dialog.factory

import com.garrenex.core.base.BaseDialog

/**
 * 关闭
 */
internal object  ZYDialogFactoryCreateCommonDialogDismiss :(BaseDialog)->Unit{
    override fun invoke(it: BaseDialog) {
        it.dismiss()
    }
}
