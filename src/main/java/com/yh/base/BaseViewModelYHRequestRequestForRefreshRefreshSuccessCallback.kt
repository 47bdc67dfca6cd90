/*
 * On a successful requestForRefresh, publishes a RequestData with only flag, so it has no error
 * and no retry, then hands rsp to success.
 */
package com.yh.base

import com.yh.base.bean.IRsp
import com.yh.base.bean.RequestData

internal class BaseViewModelYHRequestRequestForRefreshRefreshSuccessCallback<IRSP : IRsp<*>>(
    private val model: BaseViewModel,
    private val flag: Int,
    private val success: (value: IRSP, isRefresh: Boolean) -> Unit
) : (IRSP, Boolean) -> Unit {

    override fun invoke(rsp: IRSP, isRefresh: Boolean) {
        model.requestLiveData.value = RequestData(flag)
        // isRefresh is always forwarded as false, whatever value arrives.
        success.invoke(rsp, false)
    }
}
