/*
 * Callback that leaves the given BaseDialog untouched; its body is empty.
 */
package com.garrenex.zcloud.dialog.factory

import com.garrenex.core.base.BaseDialog

/**
 * 默认的只有一个btn,并且左右一致的各类弹窗的处理方式
 */
internal object ZYDialogFactoryCreateOneTitleCommonDialogNoOp : (BaseDialog) -> Unit {
    override fun invoke(it: BaseDialog) {
    }
}
