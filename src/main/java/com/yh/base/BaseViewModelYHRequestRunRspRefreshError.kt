package com.yh.base

import com.yh.base.bean.Error
import com.yh.base.bean.IRsp
import com.yh.base.livedata.MyLiveData

/**
 * Errors whose third argument is true are dropped. Otherwise the Error is posted and forwarded to
 * request.error.
 */
internal class BaseViewModelYHRequestRunRspRefreshError<T, IRSP : IRsp<T>>(val liveData: MyLiveData<IRSP>?, val request: BaseViewModel.YHRequest<T, IRSP>) : (Int, String, Boolean) -> Unit {
    override fun invoke(p1: Int, p2: String, p3: Boolean) {
        if (!p3) {
            val error = Error(p1, p2)
            liveData?.postValue(error)
            request.error?.invoke(error)
            }
        }
}
