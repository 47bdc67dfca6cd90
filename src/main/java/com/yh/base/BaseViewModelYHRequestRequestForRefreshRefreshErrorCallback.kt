/*
 * Built for one failed requestForRefresh call. It publishes a RequestData that carries flag, the
 * captured Error e and a retry repeating that call with the same arguments, and only then runs
 * error.
 */
package com.yh.base

import com.yh.base.bean.Error
import com.yh.base.bean.IRsp
import com.yh.base.bean.RequestData

/**
 * Error path for refresh: posts the error with a retry action, then notifies the caller.
 */
internal class BaseViewModelYHRequestRequestForRefreshRefreshErrorCallback<T, IRSP : IRsp<T>>(
    private val model: BaseViewModel,
    private val flag: Int,
    private val e: Error,
    private val error: ((code: Int, msg: String, isRefresh: Boolean) -> Unit)?,
    private val request: BaseViewModel.YHRequest<T, IRSP>,
    private val blockRequest: RequestBlock<IRSP>,
    private val blockRefresh: RequestBlock<IRSP>,
    private val success: (value: IRSP, isRefresh: Boolean) -> Unit,
    private val successMap: Map<Int, (T) -> Unit>?
) : (Int, String, Boolean) -> Unit {

    override fun invoke(code: Int, msg: String, isRefresh: Boolean) {
        // The published error is the captured e; the code and msg arguments reach only the error
        // callback.
        model.requestLiveData.value = RequestData(flag, e) {
            // Invoking the retry starts a whole new requestForRefresh with this callback's fields.
            request.requestForRefresh(flag, blockRequest, blockRefresh, success, successMap, error)
        }
        // isRefresh is always passed as false here, regardless of the incoming value.
        error?.invoke(code, msg, false)
    }
}
