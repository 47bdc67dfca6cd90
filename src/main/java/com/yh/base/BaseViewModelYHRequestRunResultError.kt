/*
 * Error callback for live data of plain results. It posts the Error with postValue, whereas the
 * success callbacks use setValue; a null liveData skips only that step.
 */
package com.yh.base

import com.yh.base.bean.Error
import com.yh.base.bean.IRsp
import com.yh.base.livedata.MyLiveData

/**
 * The Error is posted to liveData through postValue, then passed on to request.error.
 */
internal class BaseViewModelYHRequestRunResultError<T, IRSP : IRsp<T>>(val liveData: MyLiveData<T>?, val request: BaseViewModel.YHRequest<T, IRSP>) : (Error) -> Unit {
    override fun invoke(error: Error) {
        liveData?.postValue(error)
        request.error?.invoke(error)
        }
}
