/*
 * Three-argument error callback for param-keyed response live data. code and msg become one new
 * Error only when isRefresh is false, so a refresh failure leaves the stored value untouched.
 */
package com.yh.base

import com.yh.base.bean.Error
import com.yh.base.bean.IRsp
import com.yh.base.livedata.MyParamLiveData

/**
 * Errors whose third argument is true are ignored entirely. Otherwise liveData and request.error
 * both receive the same Error.
 */
internal class BaseViewModelYHRequestRunParamRspRefreshError<T, IRSP : IRsp<T>, P>(val liveData: MyParamLiveData<IRSP, P>?, val param: P, val request: BaseViewModel.YHRequest<T, IRSP>) : (Int, String, Boolean) -> Unit {
    override fun invoke(code: Int, msg: String, isRefresh: Boolean) {
        if (!isRefresh) {
            val error = Error(code, msg)
            liveData?.let {
                // The response slot is null because an error carries no result.
                it.setError(it.Param(param, null, error))
                }
            request.error?.invoke(error)
            }
        }
}
