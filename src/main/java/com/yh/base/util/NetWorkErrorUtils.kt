/*
 * parseNetFailureType picks a fixed message for known network exception classes and shows an
 * ErrorCodeException's msg unfiltered. For any other exception it runs the message through
 * parseNetWorkResError and falls back to a generic text when that returns null.
 */
package com.yh.base.util

import com.yh.base.YHBaseConfigProxy
import com.yh.base.bean.ErrorCodeException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Turns request failures into messages for the user.
 */
object NetWorkErrorUtils {

    /**
     * The server's message, or null when it is empty or looks like an exception text (matches
     * the configured netExceptionRegex), unless the config asks to show messages as they are.
     */
    @JvmStatic
    fun parseNetWorkResError(message: String?): String? {
        if (message.isNullOrBlank()) return null
        if (YHBaseConfigProxy.isRequestErrorDirectlyShowMessage) return message
        val regex = YHBaseConfigProxy.netExceptionRegex
        // The regex needs only a partial match: with a regex of Exception, a message like
        // java.io.IOException: closed yields null, while an empty regex lets every message
        // through.
        if (!regex.isNullOrEmpty() && Regex(regex).containsMatchIn(message)) return null
        return message
    }

    @JvmStatic
    fun parseNetFailureType(throwable: Throwable): String = when (throwable) {
        is UnknownHostException -> "网络不可用，请检查网络"
        is SocketTimeoutException -> "网络连接超时，请稍后重试"
        is ConnectException -> "网络连接失败，请稍后重试"
        is ErrorCodeException -> throwable.msg
        else -> parseNetWorkResError(throwable.message) ?: "请求失败，请稍后重试"
    }
}
