package com.yh.base

import com.yh.base.bean.IRsp
import com.yh.base.livedata.MyParamLiveData

/**
 * Unlike the other paired form, this one stores only p1.result with param, not the whole response.
 */
internal class BaseViewModelYHRequestRunParamResultRefreshSuccess<T, IRSP : IRsp<T>, P>(val liveData: MyParamLiveData<T, P>?,
                                                  val param: P, val request: BaseViewModel.YHRequest<T, IRSP>) : (IRSP, Boolean) -> Unit {
    override fun invoke(p1: IRSP, p2: Boolean) {
        liveData?.let {
            it.setValue(it.Param(param, p1.result))
            }
        request.success?.invoke(p1.result)
        request.success1?.invoke(p1)
        }
}
