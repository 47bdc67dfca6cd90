/*
 * Error callback for param-keyed live data that holds whole responses. The Param's response slot
 * gets null, and the same Error instance reaches both targets.
 */
package com.yh.base

import com.yh.base.bean.Error
import com.yh.base.bean.IRsp
import com.yh.base.livedata.MyParamLiveData

/**
 * The Error goes to liveData's error channel, paired with param, before request.error sees it.
 */
internal class BaseViewModelYHRequestRunParamRspError<T, IRSP : IRsp<T>, P>(val liveData: MyParamLiveData<IRSP, P>?, val param: P, val request: BaseViewModel.YHRequest<T, IRSP>) : (Error) -> Unit {
    override fun invoke(error: Error) {
        liveData?.let {
            it.setError(it.Param(param, null, error))
            }
        request.error?.invoke(error)
        }
}
