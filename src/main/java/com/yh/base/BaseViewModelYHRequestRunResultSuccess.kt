/*
 * One-argument form of the result success callback. Each of liveData, success and success1 is
 * optional and is skipped when null.
 */
package com.yh.base

import com.yh.base.bean.IRsp
import com.yh.base.livedata.MyLiveData

/**
 * liveData receives only result, set synchronously through setValue before success and success1
 * run.
 */
internal class BaseViewModelYHRequestRunResultSuccess<T, IRSP : IRsp<T>>(val liveData: MyLiveData<T>?,
                                                     val request: BaseViewModel.YHRequest<T, IRSP>) : (IRSP) -> Unit {
    override fun invoke(rsp: IRSP) {
        liveData?.setValue(rsp.result)
        request.success?.invoke(rsp.result)
        request.success1?.invoke(rsp)
        }
}
