/*
 * Success callback that stores rsp itself rather than rsp.result. success still gets only the
 * result, so its type stays T, while success1 receives the full IRSP.
 */
package com.yh.base

import com.yh.base.bean.IRsp
import com.yh.base.livedata.MyParamLiveData

/**
 * This single-argument form gives liveData the whole response paired with param, then calls
 * success and success1.
 */
internal class BaseViewModelYHRequestRunParamRspSuccess<T, IRSP : IRsp<T>, P>(val liveData: MyParamLiveData<IRSP, P>?, val param: P, val request: BaseViewModel.YHRequest<T, IRSP>) : (IRSP) -> Unit {
    override fun invoke(rsp: IRSP) {
        liveData?.let {
            it.setValue(it.Param(param, rsp))
            }
        request.success?.invoke(rsp.result)
        request.success1?.invoke(rsp)
        }
}
