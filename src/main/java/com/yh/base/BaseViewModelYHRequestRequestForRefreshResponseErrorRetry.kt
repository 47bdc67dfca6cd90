/*
 * A no-argument function whose shape matches RequestData's retry. Each invocation issues a fresh
 * requestForRefresh on request, using the flag, blocks and callbacks captured at construction.
 */
package com.yh.base

import com.yh.base.bean.IRsp

/**
 * Retry action that restarts requestForRefresh with the same flag, blocks and callbacks.
 */
internal class BaseViewModelYHRequestRequestForRefreshResponseErrorRetry<T, IRSP : IRsp<T>>(
    private val request: BaseViewModel.YHRequest<T, IRSP>,
    private val flag: Int,
    private val blockRequest: RequestBlock<IRSP>,
    private val blockRefresh: RequestBlock<IRSP>,
    private val success: (IRSP, Boolean) -> Unit,
    private val successMap: Map<Int, (T) -> Unit>?,
    private val error: ((code: Int, msg: String, isRefresh: Boolean) -> Unit)?,
) : () -> Unit {
    override fun invoke() {
        request.requestForRefresh(flag, blockRequest, blockRefresh, success, successMap, error)
    }
}
