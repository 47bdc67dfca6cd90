/*
 * Two-argument success callback for result live data. setValue stores rsp.result, then success
 * gets that same result and success1 gets the whole response.
 */
package com.yh.base

import com.yh.base.bean.IRsp
import com.yh.base.livedata.MyLiveData

internal class BaseViewModelYHRequestRunResultRefreshSuccess<T, IRSP : IRsp<T>>(
    private val liveData: MyLiveData<T>?,
    private val req: BaseViewModel.YHRequest<T, IRSP>
): (IRSP, Boolean) -> Unit {

    override fun invoke(rsp: IRSP, isRefresh: Boolean) {
        // The isRefresh flag is ignored, so first and refresh responses are delivered the same way.
        liveData?.apply { setValue(rsp.result) }
        req.success?.invoke(rsp.result)
        req.success1?.invoke(rsp)
    }
}
