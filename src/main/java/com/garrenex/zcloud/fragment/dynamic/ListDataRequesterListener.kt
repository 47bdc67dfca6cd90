/*
 * Receives a requester's outcome: a data page with hasMore, or an error message with its code.
 */
package com.garrenex.zcloud.fragment.dynamic

/**
 * 网络获取数据,code 状态码
 */
interface ListDataRequesterListener {
    fun onFirstRequest()
    fun onResult(data: List<Any>, hasMore: Boolean = true)
    fun onError(msg: String, code: String)
}
