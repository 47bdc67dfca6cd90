/*
 * Supplies the dialog type ids to poll for and the order in which to show them.
 */
package com.garrenex.core.dialog.base

interface IDialogOrderProvider {
    /**
     * 需要轮询的类型
     */
    fun getWaitCheckTypes(): List<Int>

    /**
     * 弹出的类型顺序
     */
    fun getDialogOrder(): List<Int>
}
