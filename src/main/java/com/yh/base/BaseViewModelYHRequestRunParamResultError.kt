/*
 * Turns one Error into two notifications for a request tied to param. liveData and request.error
 * are both nullable, and each is skipped when absent.
 */
package com.yh.base

import com.yh.base.bean.Error
import com.yh.base.bean.IRsp
import com.yh.base.livedata.MyParamLiveData

internal class BaseViewModelYHRequestRunParamResultError<T, IRSP : IRsp<T>, P>(
    private val liveData: MyParamLiveData<T, P>?,
    private val param: P,
    private val request: BaseViewModel.YHRequest<T, IRSP>
): (Error) -> Unit {

    override fun invoke(err: Error) {
        // The error goes to live data paired with param, then to request.error.
        liveData?.apply { setError(Param(param, error = err)) }
        request.error?.invoke(err)
    }
}
