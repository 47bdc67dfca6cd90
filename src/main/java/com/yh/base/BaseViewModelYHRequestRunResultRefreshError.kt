package com.yh.base

import com.yh.base.bean.Error
import com.yh.base.bean.IRsp
import com.yh.base.livedata.MyLiveData

/**
 * Every error is forwarded, including those whose third argument is true, and the Error goes to
 * liveData through postValue.
 */
internal class BaseViewModelYHRequestRunResultRefreshError<T, IRSP : IRsp<T>>(val liveData: MyLiveData<T>?, val request: BaseViewModel.YHRequest<T, IRSP>) : (Int, String, Boolean) -> Unit {
    override fun invoke(p1: Int, p2: String, p3: Boolean) {
        val error = Error(p1, p2)
        liveData?.postValue(error)
        request.error?.invoke(error)
        }
}
