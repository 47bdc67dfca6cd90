package com.yh.base

/**
 * App 配置 并不是所有人都需要一个配置文件的，所以也不需要默认的 config  以免产生干扰
 */
interface IYHBaseConfig {

    /**
     * 正则表达式
     */
    val netExceptionRegex: String?
    /**
     * 是否是调试模式
     */
    val isAppDebugModel: Boolean
    /**
     * 是否需要异常直接显示错误消息
     */
    val isRequestErrorDirectlyShowMessage: Boolean
}
