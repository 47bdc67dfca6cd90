/*
 * Packs every argument of one requestForRefresh call into a no-argument function, so the same call
 * can be made again later exactly as it was first made.
 */
package com.yh.base

import com.yh.base.bean.IRsp

/**
 * Retry entry point; each retry reruns both the request block and the refresh block.
 */
internal class BaseViewModelYHRequestRequestForRefreshFailureRetry<T, IRSP : IRsp<T>>(
    private val request: BaseViewModel.YHRequest<T, IRSP>,
    private val flag: Int,
    private val blockRequest: RequestBlock<IRSP>,
    private val blockRefresh: RequestBlock<IRSP>,
    private val success: (IRSP, Boolean) -> Unit,
    private val successMap: Map<Int, (T) -> Unit>?,
    private val error: ((code: Int, msg: String, isRefresh: Boolean) -> Unit)?,
) : () -> Unit {
    /**
     * Nothing is kept from earlier runs; each invocation passes the same captured values again.
     */
    override fun invoke() {
        // 重试时重新执行整个 requestForRefresh
        request.requestForRefresh(flag, blockRequest, blockRefresh, success, successMap, error)
    }
}
