/*
 * Three-argument error callback for response live data. The Error is built from code and msg only
 * in the isRefresh-false branch, and the same instance is posted and passed on.
 */
package com.yh.base

import com.yh.base.bean.Error
import com.yh.base.bean.IRsp
import com.yh.base.livedata.MyLiveData

/**
 * Errors whose third argument is true are dropped. Otherwise the Error is posted and forwarded to
 * request.error.
 */
internal class BaseViewModelYHRequestRunRspRefreshError<T, IRSP : IRsp<T>>(val liveData: MyLiveData<IRSP>?, val request: BaseViewModel.YHRequest<T, IRSP>) : (Int, String, Boolean) -> Unit {
    override fun invoke(code: Int, msg: String, isRefresh: Boolean) {
        if (!isRefresh) {
            val error = Error(code, msg)
            liveData?.postValue(error)
            request.error?.invoke(error)
            }
        }
}
