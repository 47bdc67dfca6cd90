/*
 * Success callback that takes a response and an isRefresh flag, which it never reads. First and
 * refreshed answers are stored and reported alike: liveData first, then success with the result,
 * then success1 with rsp.
 */
package com.yh.base

import com.yh.base.bean.IRsp
import com.yh.base.livedata.MyParamLiveData

/**
 * Unlike the other paired form, this one stores only rsp.result with param, not the whole response.
 */
internal class BaseViewModelYHRequestRunParamResultRefreshSuccess<T, IRSP : IRsp<T>, P>(val liveData: MyParamLiveData<T, P>?,
                                                  val param: P, val request: BaseViewModel.YHRequest<T, IRSP>) : (IRSP, Boolean) -> Unit {
    override fun invoke(rsp: IRSP, isRefresh: Boolean) {
        liveData?.let {
            it.setValue(it.Param(param, rsp.result))
            }
        request.success?.invoke(rsp.result)
        request.success1?.invoke(rsp)
        }
}
