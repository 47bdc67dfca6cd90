/*
 * Callback that dismisses the given BaseDialog and does nothing else.
 */
package com.garrenex.zcloud.dialog.factory

import com.garrenex.core.base.BaseDialog

/**
 * 默认的只有一个btn,并且左右一致的各类弹窗的处理方式
 * 关闭
 */
internal object  ZYDialogFactoryCreateOneTitleCommonDialogDismiss :(BaseDialog)->Unit{
    override fun invoke(it: BaseDialog) {
        it.dismiss()
    }
}
