package com.yh.base

import com.yh.base.bean.IRsp
import com.yh.base.livedata.MyParamLiveData

/**
 * This single-argument form gives liveData the whole response paired with param, then calls
 * success and success1.
 */
internal class BaseViewModelYHRequestRunClosure3<T, IRSP : IRsp>(val liveData: MyParamLiveData<Any>?, val param: Any?, val request: BaseViewModel.YHRequest<T, IRSP>) : (IRsp) -> Unit {
    override fun invoke(p1: IRsp) {
        liveData?.let {
            it.value = it.Param(param, p1)
            }
        request.success?.invoke(p1.result)
        request.success1?.invoke(p1)
        }
}
