package com.yh.base

import com.yh.base.bean.IRsp
import com.yh.base.livedata.MyParamLiveData

/**
 * This single-argument form gives liveData the whole response paired with param, then calls
 * success and success1.
 */
internal class BaseViewModelYHRequestRunParamRspSuccess<T, IRSP : IRsp<T>, P>(val liveData: MyParamLiveData<IRSP, P>?, val param: P, val request: BaseViewModel.YHRequest<T, IRSP>) : (IRSP) -> Unit {
    override fun invoke(p1: IRSP) {
        liveData?.let {
            it.setValue(it.Param(param, p1))
            }
        request.success?.invoke(p1.result)
        request.success1?.invoke(p1)
        }
}
