/*
 * Serves as a do-nothing callback wherever a no-argument function is expected.
 */
package com.yh.app.update

internal object ShowUpdateDialogBuilder : (() -> Unit) {

    override fun invoke() {
        //无需额外操作
    }
}
