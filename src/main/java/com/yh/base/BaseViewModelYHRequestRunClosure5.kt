package com.yh.base

import com.yh.base.bean.IRsp
import com.yh.base.livedata.MyParamLiveData

/**
 * Unlike the other paired form, this one stores only p1.result with param, not the whole response.
 */
internal class BaseViewModelYHRequestRunClosure5<T, IRSP : IRsp>(val liveData: MyParamLiveData<Any>?,
                                                  val param: Any?, val request: BaseViewModel.YHRequest<T, IRSP>) : (IRsp, Boolean) -> Unit {
    override fun invoke(p1: IRsp, p2: Boolean) {
        liveData?.let {
            it.value = it.Param(param, p1.result)
            }
        request.success?.invoke(p1.result)
        request.success1?.invoke(p1)
        }
}
