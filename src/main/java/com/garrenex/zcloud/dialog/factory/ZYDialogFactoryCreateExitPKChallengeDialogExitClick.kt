/*
 * Exit-button callback for the PK challenge exit dialog; it only calls exitHandle, ignoring the
 * dialog.
 */
package com.garrenex.zcloud.dialog.factory

import com.garrenex.core.dialog.base.ZYDialog

/**退出pk挑战 厘泥
 */
internal class ZYDialogFactoryCreateExitPKChallengeDialogExitClick(private val exitHandle: () -> Unit): (ZYDialog) ->Unit {
    override fun invoke(it: ZYDialog){
        //返回台下
        exitHandle()
    }
}
