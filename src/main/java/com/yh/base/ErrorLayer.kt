/*
 * Abstract error display: show takes a code, message and retry callback; hide dismisses it.
 */
package com.yh.base

abstract class ErrorLayer {

    /**
     * 显示
     */
    abstract fun show(code: Int, msg: String, retry: () -> Unit)

    /**
     * 隐藏
     */
    abstract fun hide()
}
