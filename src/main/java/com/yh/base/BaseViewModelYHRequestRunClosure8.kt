package com.yh.base

import com.yh.base.bean.Error
import com.yh.base.livedata.MyParamLiveData

internal class BaseViewModelYHRequestRunClosure8(
    private val liveData: MyParamLiveData?,
    private val param: Any?,
    private val request: BaseViewModel.YHRequest
): (err: Error) -> Unit {

    override fun invoke(err: Error) {
        // The error goes to live data paired with param, then to request.error.
        liveData?.apply { setError(Param(param, error = err)) }
        request.error?.invoke(err)
    }
}
