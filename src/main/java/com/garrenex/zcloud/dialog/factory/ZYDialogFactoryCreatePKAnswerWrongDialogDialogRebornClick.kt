/*
 * Reborn-button callback for the wrong-answer dialog; it only calls rebornHandle, ignoring the
 * dialog.
 */
package com.garrenex.zcloud.dialog.factory

import com.garrenex.core.dialog.base.ZYDialog

/**复活挑战 复活
 */
internal class ZYDialogFactoryCreatePKAnswerWrongDialogDialogRebornClick(private val rebornHandle: () -> Unit): (ZYDialog) ->Unit {
    override fun invoke(it: ZYDialog){
        rebornHandle()
    }
}
