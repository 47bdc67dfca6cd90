/*
 * Power-of-two dismiss flags, combined into masks and tested with hasFlag.
 */
package com.garrenex.core.dialog.base.cons

object BreakFlag {
    const val DO_NOT_BREAK = 1
    const val ONE_BTN = 2
    const val LEFT_BTN = 4
    const val RIGHT_BTN = 8
    const val SMALL_CLOSE = 16

    /**
     * Requires every bit of flag to be set; a flag of 0 always passes.
     */
    fun Int.hasFlag(flag: Int) = this and flag == flag
}
