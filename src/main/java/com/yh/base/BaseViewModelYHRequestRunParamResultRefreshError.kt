/*
 * Three-argument error callback for live data keyed by param. When isRefresh is false, it builds
 * an Error from code and msg and gives that same instance to liveData, paired with param, and to
 * request.error.
 */
package com.yh.base

import com.yh.base.bean.Error
import com.yh.base.bean.IRsp
import com.yh.base.livedata.MyParamLiveData

internal class BaseViewModelYHRequestRunParamResultRefreshError<T, IRSP : IRsp<T>, P>(
    private val liveData: MyParamLiveData<T, P>?,
    private val param: P,
    private val request: BaseViewModel.YHRequest<T, IRSP>
): (Int, String, Boolean) -> Unit {

    override fun invoke(code: Int, msg: String, isRefresh: Boolean) {
        // Only the first request's failure is published; when isRefresh is true neither the live
        // data nor request.error is told.
        if (!isRefresh) {
            val error = Error(code, msg)
            liveData?.setError(liveData.Param(param, error = error))
            request.error?.invoke(error)
        }
    }
}
