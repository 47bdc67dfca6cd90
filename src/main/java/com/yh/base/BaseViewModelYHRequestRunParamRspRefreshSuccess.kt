/*
 * Two-argument success callback for param-keyed response live data. isRefresh is never read, so a
 * refreshed answer overwrites the stored pair just as the first one does, and both callbacks run
 * each time.
 */
package com.yh.base

import com.yh.base.bean.IRsp
import com.yh.base.livedata.MyParamLiveData

/**
 * On success, this posts the whole response, paired with param, to liveData, then notifies success
 * and then success1.
 */
internal class BaseViewModelYHRequestRunParamRspRefreshSuccess<T, IRSP : IRsp<T>, P>(val liveData: MyParamLiveData<IRSP, P>?, val param: P, val request: BaseViewModel.YHRequest<T, IRSP>) : (IRSP, Boolean) -> Unit {
    override fun invoke(rsp: IRSP, isRefresh: Boolean) {
        liveData?.let {
            it.setValue(it.Param(param, rsp))
            }
        // success receives only result, while success1 receives the whole response.
        request.success?.invoke(rsp.result)
        request.success1?.invoke(rsp)
        }
}
