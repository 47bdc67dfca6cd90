/*
 * Holds the flag, block and callbacks of one request call so a failure can offer a retry. success,
 * successMap and error may each be null and are passed on unchanged.
 */
package com.yh.base

import com.yh.base.bean.Error
import com.yh.base.bean.IRsp

// Issues the request again with the captured arguments.
internal class BaseViewModelYHRequestRequestResponseErrorRetry<T,IRSP : IRsp<T>>(private val request: BaseViewModel.YHRequest<T, IRSP>, private val flag: Int, private val block: suspend () -> IRSP, private val success: ((IRSP) -> Unit)?, private val successMap: Map<Int, (T) -> Unit>?, private val error: ((Error) -> Unit)?) : () -> Unit {
    /**
     * Reuses the same builder, so the current isCancel state and scope apply to the repeated
     * request.
     */
    override fun invoke() {
        request.request(flag, block, success, successMap, error)
    }

}
