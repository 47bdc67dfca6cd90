/*
 * One-argument success callback for param-keyed live data that holds results. liveData and both
 * callbacks are nullable and skipped when absent, so any subset of the three may be used.
 */
package com.yh.base

import com.yh.base.bean.IRsp
import com.yh.base.livedata.MyParamLiveData

internal class BaseViewModelYHRequestRunParamResultSuccess<T, IRSP : IRsp<T>, P>(
    private val liveData: MyParamLiveData<T, P>?,
    private val param: P,
    private val requestParam: BaseViewModel.YHRequest<T, IRSP>
): (IRSP) -> Unit {

    override fun invoke(rsp: IRSP) {
        // Live data gets the result paired with param, before success and then success1 run.
        liveData?.apply { setValue(Param(param, rsp.result)) }
        requestParam.success?.invoke(rsp.result)
        requestParam.success1?.invoke(rsp)
    }
}
