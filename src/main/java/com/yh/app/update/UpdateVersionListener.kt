/*
 * A single-method callback that receives an UpdateUtils result code; being a fun interface lets
 * callers pass a lambda.
 */
package com.yh.app.update

fun interface UpdateVersionListener {
    fun onUpdateResult(updateType: Int)
}
