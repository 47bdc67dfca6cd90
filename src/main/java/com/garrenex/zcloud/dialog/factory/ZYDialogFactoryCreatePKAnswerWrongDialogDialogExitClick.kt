/*
 * Exit-button callback for the wrong-answer dialog; it only calls exitHandle, ignoring the dialog.
 */
package com.garrenex.zcloud.dialog.factory

import com.garrenex.core.dialog.base.ZYDialog

/**
 * 复活挑战 引泥
 */
internal class  ZYDialogFactoryCreatePKAnswerWrongDialogDialogExitClick(private val  exitHandle: () -> Unit): (ZYDialog) ->Unit {
    override fun invoke(it: ZYDialog) {
        exitHandle()
    }
}
