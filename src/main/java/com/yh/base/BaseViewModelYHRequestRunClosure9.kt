package com.yh.base

import com.yh.base.bean.IRsp
import com.yh.base.livedata.MyLiveData

internal class BaseViewModelYHRequestRunClosure9(
    private val liveData: MyLiveData?,
    private val req: BaseViewModel.YHRequest
): (rsp: IRsp, cache: Boolean) -> Unit {

    override fun invoke(rsp: IRsp, cache: Boolean) {
        // The cache flag is ignored, so cached and fresh responses are delivered the same way.
        liveData?.apply { setValue(rsp.result) }
        req.success?.invoke(rsp.result)
        req.success1?.invoke(rsp)
    }
}
