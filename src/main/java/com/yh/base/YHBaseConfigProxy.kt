/*
 * Holds one optional app config set through init; the getters read it, falling back to false or
 * null when none is set.
 */
package com.yh.base

object YHBaseConfigProxy {

    var mYHBaseConfig: IYHBaseConfig? = null

    /**
     * Passing null clears the config, so the getters return their defaults again.
     */
    fun init(mYHBaseConfig: IYHBaseConfig?) {
        this.mYHBaseConfig = mYHBaseConfig
    }

    /**
     * 是否是调试模式
     */
    val isAppDebugModel: Boolean
        get() = mYHBaseConfig?.isAppDebugModel ?: false

    /**
     * 是否需要异常直接显示错误消息
     */
    val isRequestErrorDirectlyShowMessage: Boolean
        get() = mYHBaseConfig?.isRequestErrorDirectlyShowMessage ?: false

    /**
     * 正则表达式
     */
    val netExceptionRegex: String?
        get() = mYHBaseConfig?.netExceptionRegex
}
