package com.yh.base

import com.yh.base.bean.IRsp
import com.yh.base.livedata.MyParamLiveData

internal class BaseViewModelYHRequestRunClosure7(
    private val liveData: MyParamLiveData?,
    private val param: Any?,
    private val requestParam: BaseViewModel.YHRequest
): (rsp: IRsp) -> Unit {

    override fun invoke(rsp: IRsp) {
        // Live data gets the result paired with param, before success and then success1 run.
        liveData?.apply { setValue(Param(param, rsp.result)) }
        requestParam.success?.invoke(rsp.result)
        requestParam.success1?.invoke(rsp)
    }
}
