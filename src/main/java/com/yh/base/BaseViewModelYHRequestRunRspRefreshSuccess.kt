/*
 * Two-argument success callback for response live data. The whole rsp is stored, then success gets
 * rsp.result and success1 gets rsp, in that order.
 */
package com.yh.base

import com.yh.base.bean.IRsp
import com.yh.base.livedata.MyLiveData

/**
 * liveData receives the whole response through setValue. The Boolean argument is ignored.
 */
internal class BaseViewModelYHRequestRunRspRefreshSuccess<T, IRSP : IRsp<T>>(val liveData: MyLiveData<IRSP>?,
                                                  val request: BaseViewModel.YHRequest<T, IRSP>) : (IRSP, Boolean) -> Unit {
    override fun invoke(rsp: IRSP, isRefresh: Boolean) {
        liveData?.setValue(rsp)
        request.success?.invoke(rsp.result)
        request.success1?.invoke(rsp)
        }
}
