/*
 * Three-argument error callback for result live data. Unlike the other refresh-error callbacks it
 * has no isRefresh check, so a refresh failure also reaches liveData and request.error.
 */
package com.yh.base

import com.yh.base.bean.Error
import com.yh.base.bean.IRsp
import com.yh.base.livedata.MyLiveData

/**
 * Every error is forwarded, including those whose third argument is true, and the Error goes to
 * liveData through postValue.
 */
internal class BaseViewModelYHRequestRunResultRefreshError<T, IRSP : IRsp<T>>(val liveData: MyLiveData<T>?, val request: BaseViewModel.YHRequest<T, IRSP>) : (Int, String, Boolean) -> Unit {
    override fun invoke(code: Int, msg: String, isRefresh: Boolean) {
        val error = Error(code, msg)
        liveData?.postValue(error)
        request.error?.invoke(error)
        }
}
