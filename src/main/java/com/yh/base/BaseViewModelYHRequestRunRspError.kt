/*
 * Error callback for live data of whole responses. Apart from that type it matches the result
 * variant: it posts the Error, then calls request.error.
 */
package com.yh.base

import com.yh.base.bean.Error
import com.yh.base.bean.IRsp
import com.yh.base.livedata.MyLiveData

/**
 * The Error is posted to liveData through postValue, then passed to request.error.
 */
internal class BaseViewModelYHRequestRunRspError<T, IRSP : IRsp<T>>(val liveData: MyLiveData<IRSP>?, val request: BaseViewModel.YHRequest<T, IRSP>) : (Error) -> Unit {
    override fun invoke(error: Error) {
        liveData?.postValue(error)
        request.error?.invoke(error)
        }
}
