/*
 * One-argument success callback for response live data. The order is liveData, then success with
 * the result, then success1; each is skipped when null.
 */
package com.yh.base

import com.yh.base.bean.IRsp
import com.yh.base.livedata.MyLiveData

/**
 * liveData receives the whole response, not just result, before the success callbacks run.
 */
internal class BaseViewModelYHRequestRunRspSuccess<T, IRSP : IRsp<T>>(val liveData: MyLiveData<IRSP>?, val request: BaseViewModel.YHRequest<T, IRSP>) : (IRSP) -> Unit {
    override fun invoke(rsp: IRSP) {
        liveData?.setValue(rsp)
        request.success?.invoke(rsp.result)
        request.success1?.invoke(rsp)
        }
}
