/*
 * Starts a new RebornCountDownTimer on the given dialog each time it is invoked, wiring in
 * rebornOvertime.
 */
package com.garrenex.zcloud.dialog.factory

import com.garrenex.core.dialog.base.ZYDialog

// 复活挑战框计时器
internal class ZYDialogFactoryCreatePKAnswerWrongDialogDialogRebornCountdown(private val rebornOvertime: () -> Unit): (ZYDialog) -> Unit {
    override fun invoke(it: ZYDialog) {
        RebornCountDownTimer(it,rebornOvertime).start()
    }
}
