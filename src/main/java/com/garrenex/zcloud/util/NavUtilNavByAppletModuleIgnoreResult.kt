package com.garrenex.zcloud.util

/**
 * Callback that accepts a nullable result and does nothing with it.
 */
internal object NavUtilNavByAppletModuleIgnoreResult : (String?) -> Unit {
    // The result is ignored.
    override fun invoke(result: String?) {
    }
}
