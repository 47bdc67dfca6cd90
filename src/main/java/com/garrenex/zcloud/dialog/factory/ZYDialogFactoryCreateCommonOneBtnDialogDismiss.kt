/*
 * Callback that dismisses the given BaseDialog, the same as the common dismiss callback.
 */
package com.garrenex.zcloud.dialog.factory

import com.garrenex.core.base.BaseDialog

/**
 * 默认的只有一个btn，左右一致的各类弹窗的处理方式
 */
internal object  ZYDialogFactoryCreateCommonOneBtnDialogDismiss :(BaseDialog)->Unit{
    override fun invoke(it: BaseDialog) {
        it.dismiss()
    }
}
